/*
 * Holds one ad's display fields plus an optional nested description of the app it promotes, and
 * renders them as text through toString. The outer fields and the AppInfo fields are public and
 * written directly, with no validation. The static helpers ignore their arguments and return fixed
 * values, so nothing here depends on call order or shared state.
 */
package ad.config2;

import androidx.annotation.NonNull;

import app.codec.StringDecoder;

public class AdInfo {

    public String adTag;
    /**
     * May be null; toString then passes null for each app-derived argument instead of throwing.
     */
    public AppInfo app;
    public String imageUrl;
    public String source;
    public String targetUrl;
    public String title;

    /**
     * The template comes from StringDecoder.decode on the two byte arrays at each call.
     * String.format throws MissingFormatArgumentException if that template asks for more than the
     * six arguments passed. Null arguments formatted with %s appear as the text null.
     */
    @NonNull
    @Override
    public String toString() {
        // Reads four fields of app, passing null for each when app is null.
        // Arguments go in this order: app name, version, download URL,
        // package name, title, adTag.
        return String.format(
                StringDecoder.decode(
                        new byte[] {
                            (byte) 0xfe, 19, (byte) 0xef, 45, (byte) 0xfe, 14, (byte) 0xfa, 89,
                            (byte) 0xba, 16, (byte) 0xbf, 2, (byte) 0xef, 19,
                            (byte) 0xc9, 6, (byte) 0xed, 16, (byte) 0xf6, 12,
                            (byte) 0xf1, 89, (byte) 0xba, 16, (byte) 0xbf, 7,
                            (byte) 0xf0, 20, (byte) 0xf1, 54, (byte) 0xed, 15,
                            (byte) 0xa5, 70, (byte) 0xec, 67, (byte) 0xef, 2,
                            (byte) 0xfc, 8, (byte) 0xfe, 4, (byte) 0xfa, 45,
                            (byte) 0xfe, 14, (byte) 0xfa, 89, (byte) 0xba, 16,
                            (byte) 0xbf, 23, (byte) 0xf6, 23, (byte) 0xf3, 6,
                            (byte) 0xa5, 70, (byte) 0xec, 67,
                            (byte) 0xfe, 7, (byte) 0xcb, 2, (byte) 0xf8, 89,
                            (byte) 0xba, 16
                        },
                        new byte[] {(byte) 0x9f, 99}),
                app == null ? null : app.appName,
                app == null ? null : app.appVersion,
                app == null ? null : app.appDownloadUrl,
                app == null ? null : app.appPackageName,
                title,
                adTag);
    }

    /**
     * Returns the same constant whatever index is given.
     */
    public static int adPriorityOf(int index) {
        return -1607891637;
    }

    public static double adExpireRatio(long timestamp) {
        return 0.4029501437232247d;
    }

    public static long adSessionSeed(int index) {
        return 1248253396149173102L;
    }

    public static String describeAdSource(double weight, long seed, boolean flag, int index) {
        return "gxutujvm";
    }

    public static double defaultAdWeight() {
        return 0.8274665171259082d;
    }

    /**
     * Plain holder for the promoted app; appDeveloperName is stored but is not among the values
     * toString formats.
     */
    public static class AppInfo {

        public String appDeveloperName;
        public String appDownloadUrl;
        public String appName;
        public String appPackageName;
        public String appVersion;

        public static float appRatingScore(boolean enabled, String first, String second) {
            return 0.8882363f;
        }

        public static int appInstallCount(boolean enabled, float ratio, int count) {
            return 370345965;
        }

        public static float appSizeScale() {
            return 0.14235449f;
        }
    }
}
