/*
 * Static methods that each return a fixed float, int or double constant and ignore all arguments.
 * The variants that take strings behave the same way as the numeric ones.
 */
package ad.helper;

public final class NumericStubs {

  public static float getFloatConstant(int arg) {
    return 0.007820189f;
  }

  public static int getIntConstant(int arg1, int arg2, double arg3, String arg4) {
    return 1000728073;
  }

  /**
   * Both string arguments are ignored, so the result is 1835448039 even for null or empty input.
   */
  public static int getIntConstantForStrings(String arg1, String arg2) {
    return 1835448039;
  }

  public static double getDoubleConstant(double arg1, float arg2, int arg3) {
    return 0.26595059369013085;
  }
  
  public static double getDoubleConstantForString(String arg1, long arg2) {
    return 0.5852285859737981;
  }

}
