// Stand-in for the ByteDance DP content SDK's DPSdkConfig: the settings the app passes to DPSdk.init.
package com.bytedance.sdk.dp;

/**
 * With no getters, the debug, live and privacy settings have no effect here, unlike in the DP SDK.
 */
public class DPSdkConfig {
    private boolean debug;
    private LiveConfig liveConfig;
    private IDPPrivacyController privacyController;

    public void setPrivacyController(IDPPrivacyController privacyController) {
        this.privacyController = privacyController;
    }

    public static class Builder {
        private final DPSdkConfig config = new DPSdkConfig();

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder liveConfig(LiveConfig liveConfig) {
            config.liveConfig = liveConfig;
            return this;
        }

        public DPSdkConfig build() {
            return config;
        }
    }

    public static class LiveConfig {
        private String generalAppId;

        public LiveConfig setGeneralAppId(String generalAppId) {
            this.generalAppId = generalAppId;
            return this;
        }
    }
}
