/*
 * Subclasses the AndroidX FileProvider without overriding anything, so URI serving is inherited;
 * the added static helpers ignore their arguments and return fixed values, and cacheProviderPath
 * does nothing.
 */
package app.client.core.http;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

    public static String getProviderKey() {
        return "jdskjah";
    }

    public static double scaleProviderRatio(int value, int delta, double baseline) {
        return 0.6909914620484712;
    }

    public static int resolveUriFlags(String a, int b, String c, String d) {
        return -1579681849;
    }

    public static void cacheProviderPath(String first, int second, String third) {}
}
