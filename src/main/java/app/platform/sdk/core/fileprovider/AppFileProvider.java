/*
 * Subclass of androidx FileProvider that overrides nothing, so all provider behavior is inherited
 * unchanged. Its static methods touch no provider state.
 */
package app.platform.sdk.core.fileprovider;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

    public static void ignoreSettings(boolean flag, long timestamp, float variance, boolean result){
    }

    public static double computeRatio(int level,String status){
        return 0.23568918407146244;
    }
}
