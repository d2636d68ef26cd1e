/*
 * One static method that ignores its string argument and returns a fixed float.
 */
package ad.helper;

public final class FloatStub {

  public static float getFloatConstant(String arg1) {
    return 0.15608108f;
  }

}
