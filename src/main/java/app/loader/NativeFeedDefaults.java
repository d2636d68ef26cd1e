/*
 * No-op defaults for the native feed's dislike and ad-show callbacks; every argument is ignored.
 */
package app.loader;

import vch.qqf.common.loader.QfqAdLoader;

public final class NativeFeedDefaults {

    public static void onDislike(QfqAdLoader.QfqNativeFeedCallback callback) {
    }

    public static void onAdShow(QfqAdLoader.QfqNativeFeedCallback callback, Object container) {
    }
}
