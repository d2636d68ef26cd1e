/*
 * Static helpers that ignore their arguments and return fixed values: a float, a double, a name
 * string, an empty string and true.
 */
package ad.helper;

public final class MiscStubs {

  public static float getFloatConstant(double arg1, long arg2, String arg3, long arg4) {
    return 0.3182907f;
  }

  public static String getName() {
    return "euntshrw";
  }

  public static String getEmptyString() {
    return "";
  }

  public static double getDoubleConstant(double arg1) {
    return 0.059050294359279554;
  }

  /**
   * Returns true for every combination of arguments, so no caller can get false from it.
   */
  public static boolean isEnabled(int arg1, boolean arg2, boolean arg3) {
    return true;
  }
}
