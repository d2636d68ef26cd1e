/*
 * Two static methods that ignore every argument and return fixed double and float constants.
 */
package ad.helper;

public final class DoubleStubs {

  public static double getDoubleConstant(boolean arg1, String arg2, double arg3, int arg4) {
    return 0.992959970932177;
  }

  public static float getFloatConstant(String arg1, int arg2) {
    return 0.9827778f;
  }

}
