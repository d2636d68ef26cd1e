/*
 * Subclasses the androidx FileProvider and overrides nothing, so file URI sharing works exactly as
 * the library provides. The static helpers only return fixed values.
 */
package brarira.gedahmtv9.wraswqwds3.provider;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
    public static long seedFor(boolean enabled, int count, String text, boolean strict) {
        return -3521624778907856048L;
    }

    public static String tagFor(boolean enabled, long time) {
        return "efapk";
    }

    public static int hashFor(String text, int count, long time, boolean strict) {
        return 1238761506;
    }
}
