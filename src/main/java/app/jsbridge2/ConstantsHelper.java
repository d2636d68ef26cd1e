/*
 * Static helpers that each return one fixed value of their type, whatever arguments are passed;
 * none of them reads its parameters or keeps any state.
 */
package app.jsbridge2;

public final class ConstantsHelper {
    public static float floatConstant(boolean flag) {
        return 0.22678262F;
    }

    public static double doubleConstant(double value, long id, double bias, boolean flag) {
        return 0.7048686161918278D;
    }

    public static boolean boolConstant(String tag, boolean flag, long id, String mode) {
        return true;
    }

    public static long longConstant(float weight, boolean flag) {
        return -5304874247786821497L;
    }
}
