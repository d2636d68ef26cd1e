/*
 * isDisabled reports false in every case, since it reads no state.
 */
package ad.listener;

public final class AdFlags {

    public static boolean isDisabled() {
        return false;
    }
}
