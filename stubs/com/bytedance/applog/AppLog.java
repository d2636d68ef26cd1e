// Stand-in for the ByteDance AppLog analytics SDK: keeps the config and sends nothing (no analytics here).
package com.bytedance.applog;

import android.content.Context;

public final class AppLog {
    private static InitConfig config;

    private AppLog() {
    }

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
        ILogger logger = initConfig.getLogger();
        if (logger != null) {
            logger.log("AppLog started without an analytics service", null);
        }
    }
}
