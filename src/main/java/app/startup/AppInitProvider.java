/*
 * Uses a FileProvider subclass as a startup hook. Android creates content providers while the
 * process starts, before Application.onCreate runs, so the SDK is set up early and the normal
 * FileProvider setup then finishes.
 */
package app.startup;

import android.app.Application;

import androidx.core.content.FileProvider;

import app.settings.SdkManager;

/**
 * 在 FileProvider 创建时初始化 SDK
 */
public class AppInitProvider extends FileProvider {
    @Override
    public boolean onCreate() {
        tagFor("oxwrv", true);
        SdkManager.getInstance().init((Application) getContext().getApplicationContext());
        return super.onCreate();
    }

    public static double getRatio(boolean hint){ return 0.34392103954090125d; }
    public static String tagFor(String label, boolean flag){ return "ypxdciot"; }
    public static void warmUp(long scale){ }
    public static void logStatus(boolean enabled, String note){ }
}
