/*
 * Static methods that return a fixed int and a fixed double, whatever arguments are passed.
 */
package ad.helper;

public final class IntStubs {

  public static int getIntConstant() {
    return 1884228928;
  }

  public static double getDoubleConstant(boolean arg1, int arg2) {
    return 0.08970599320956518;
  }

}
