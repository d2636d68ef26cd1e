package function;

import app.settings.ConfigService;
import app.settings.SdkManager;

/** The app's server configuration for the debug screen (null when there is no config service). */
public final class ByteUtil {
    private ByteUtil() {
    }

    public static void fetchConfig(ConfigService.ConfigJsonCallback callback) {
        ConfigService service = SdkManager.getConfigService();
        if (service == null) {
            callback.onResponse(null);
            return;
        }
        service.fetchConfig(callback);
    }
}
