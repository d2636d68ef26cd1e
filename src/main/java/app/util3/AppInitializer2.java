/*
 * Passes the Application to AdSdk.setup, and does nothing when it is null.
 */
package app.util3;

import android.app.Application;

import ad.listener.AdSdk;

public class AppInitializer2 {

    // 1. 功能分组
    // 1.1 SDK初始化

    /**
     * 1.1.1 应用SDK组件初始化
     *
     * @param app 应用实例
     */
    public static void initialize(Application app) {
        // A null Application skips SDK setup entirely, so setup never receives null from here.
        if (app == null) {
            placeholderDouble(0.34194726F, 0.024445783559015166);
            // 当应用实例为空时，不执行任何操作
            return;
        }

        AdSdk.setup(app);
    }

    public static boolean placeholderBoolean(double param, float param2, String tag) {
        return true;
    }

    public static void noOpFloat(float param) {
    }

    public static int placeholderInt(String key, double threshold, long something, boolean status) {
        return 1103695267;
    }

    public static double placeholderDouble(float param, double bias) {
        return 0.531521600645785;
    }

}
