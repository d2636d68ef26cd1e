// Stand-in for the ByteDance novel SDK's NovelConfig: the settings the app passes to the novel SDK.
package com.bytedance.novel.pangolin;

import com.bytedance.novel.pangolin.data.INovelInitListener;

/**
 * Stores every setting in a private field, but only the init listener, which NovelSDK.attach
 * calls, can be read back; the ids, app details and channel the real novel SDK starts with go
 * nowhere here.
 */
public class NovelConfig {
    private String appId;
    private String appName;
    private String appVersionName;
    private int appVersionCode;
    private String channel;
    private String jsonFileName;
    private String preAdCodeId;
    private String midAdCodeId;
    private String excitingAdCodeId;
    private String interstitialCodeId;
    private String bannerAdCodeId;
    private String endAdCodeId;
    private INovelInitListener initListener;

    public INovelInitListener getInitListener() {
        return initListener;
    }

    public static class Builder {
        private final NovelConfig config = new NovelConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder appVersionName(String appVersionName) {
            config.appVersionName = appVersionName;
            return this;
        }

        public Builder appVersionCode(int appVersionCode) {
            config.appVersionCode = appVersionCode;
            return this;
        }

        public Builder channel(String channel) {
            config.channel = channel;
            return this;
        }

        public Builder jsonFileName(String jsonFileName) {
            config.jsonFileName = jsonFileName;
            return this;
        }

        public Builder preAdCodeId(String id) {
            config.preAdCodeId = id;
            return this;
        }

        public Builder midAdCodeId(String id) {
            config.midAdCodeId = id;
            return this;
        }

        public Builder excitingAdCodeId(String id) {
            config.excitingAdCodeId = id;
            return this;
        }

        public Builder interstitialCodeId(String id) {
            config.interstitialCodeId = id;
            return this;
        }

        public Builder bannerAdCodeId(String id) {
            config.bannerAdCodeId = id;
            return this;
        }

        public Builder endAdCodeId(String id) {
            config.endAdCodeId = id;
            return this;
        }

        public Builder initListener(INovelInitListener listener) {
            config.initListener = listener;
            return this;
        }

        public NovelConfig build() {
            return config;
        }
    }
}
