package sdk;

import android.content.Context;

/**
 * Keeps the application context for the ad request refresh; init may be called any number of times.
 */
public class SdkHelper {
    private static final SdkHelper INSTANCE = new SdkHelper();

    private Context context;

    public static SdkHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (this.context == null && context != null) {
            this.context = context.getApplicationContext();
        }
    }

    public synchronized Context getContext() {
        return context;
    }
}
