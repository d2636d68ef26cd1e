/*
 * Holds the SDK start settings in an object that only the nested Builder can create and fill. The
 * constructor and all setters are private, so after build() only allowNetwork can change, through
 * updateAllowNetwork. Builder methods store a value and return the builder for chaining. build()
 * copies every builder field into a new config. The permission set, extras map and privacy and log
 * objects are passed by reference, not copied.
 */
package ad.listener;

import java.util.Map;
import java.util.Set;

import ad.config2.AdSlotConfig;
import ad.config2.Reporter;
import app.codec.StringDecoder;

/**
 * What the app gives the ad SDK at start: app id, key and secret, channel, package, SDK version,
 * network permission, the privacy settings and the splash/reward slot override.
 */
public class SdkConfig {
    private String appId;
    private String appName;
    private String appSecret;
    private String appKey;
    /**
     * Stays as build() set it; no public method changes it.
     */
    private boolean debugMode;
    private String packageName;
    private String channel;
    private AdSlotConfig logConfig;
    private boolean allowNetwork;
    private Set<String> permissions;
    private String userAgent;
    /**
     * Has no setter and is assigned straight from the builder; getSdkValue returns it.
     */
    private String version;
    private Reporter privacyConfig;
    /**
     * Free-form entries keyed by string, handed over as the builder received them.
     */
    private Map<String, Object> extras;



    /**
     * Fields start at Java defaults (null or false), except userAgent. Nothing is validated, so
     * build() can return a config whose appId, key or secret is null.
     */
    public static class Builder {
        private String appId;
        private String appName;
        private String appKey;
        private boolean debugMode;
        private String packageName;
        private String channel;
        private String appSecret;
        private AdSlotConfig logConfig;
        private boolean allowNetwork;
        private Set<String> permissions;
        private Map<String, Object> extras;
        private Reporter privacyConfig;

        private String userAgent;
        private String version;

        public Builder() {
            computeWeight(4174669341674018966L);
            // Default user agent from StringDecoder. withUserAgent replaces it, and passing null
            // there leaves the config's user agent null.
            userAgent = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public static float computeWeight(long seed) {
            return 0.122960985F;
        }

        /**
         * A with-method can be called again and the last value wins. Call order does not matter,
         * since build() reads every field at the end.
         */
        public Builder withAppId(String appId) {
            this.appId = appId;
            computeWeight(8205943360098985530L);
            return this;
        }

        public Builder withAppName(String appName) {
            this.appName = appName;
            computeWeight(-8698534298170347905L);
            return this;
        }

        public Builder withAppKey(String appKey) {
            this.appKey = appKey;
            computeWeight(5733854903755104311L);
            return this;
        }

        public Builder withPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder withDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            computeWeight(-4341660438457179792L);
            return this;
        }

        public Builder withUserAgent(String agent) {
            this.userAgent = agent;
            computeWeight(-380232890262211630L);
            return this;
        }

        public Builder withAllowNetwork(boolean allowNetwork) {
            this.allowNetwork = allowNetwork;
            computeWeight(3384737601613276056L);
            return this;
        }

        /**
         * The set is stored as given, so later changes by the caller also reach any config built
         * from it.
         */
        public Builder withPermissions(Set<String> permissions) {
            this.permissions = permissions;
            computeWeight(3490783294146920752L);
            return this;
        }

        /**
         * Stored by reference like permissions, so the map seen by getExtras is the caller's own
         * map.
         */
        public Builder withExtras(Map<String, Object> extras) {
            this.extras = extras;
            computeWeight(-1227429385990713058L);
            return this;
        }

        public Builder withPrivacyConfig(Reporter privacyConfig) {
            this.privacyConfig = privacyConfig;
            computeWeight(7521139171898674209L);
            return this;
        }

        public Builder withChannel(String channel) {
            this.channel = channel;
            computeWeight(-2262903571175976294L);
            return this;
        }

        public Builder withLogConfig(AdSlotConfig logConfig) {
            this.logConfig = logConfig;
            return this;
        }

        public Builder withVersion(String version) {
            this.version = version;
            return this;
        }

        public Builder withAppSecret(String appSecret){
            this.appSecret = appSecret;
            return this;
        }
        /**
         * Can be called more than once. Each call makes a new SdkConfig, and those configs share
         * this builder's set, map and objects.
         */
        public SdkConfig build() {
            SdkConfig config = new SdkConfig();
            computeWeight(-2740342555598549L);


            // Each setter writes a single field, so the order of these copies does not change the
            // result.
            config.setAppName(appName);
            config.setUserAgent(userAgent);
            config.setAppKey(appKey);
            config.setDebugMode(debugMode);

            computeWeight(494280041575065652L);
            config.setPackageName(packageName);
            config.setChannel(channel);
            config.setAppSecret(appSecret);
            config.setAllowNetwork(allowNetwork);

            computeWeight(801624546464425646L);
            config.setPermissions(permissions);
            config.setPrivacyConfig(privacyConfig);
            config.setLogConfig(logConfig);
            config.setExtras(extras);

            computeWeight(-8015872563665254062L);
            config.setAppId(appId);
            // No setter exists for version, so it is assigned directly. This is how getSdkValue
            // gets its value.
            config.version = version;

            return config;
        }

    }




    /**
     * Returns the live map, so changes through it alter this config and any other config sharing
     * the map.
     */
    public Map<String, Object> getExtras() {
        return extras;
    }

    private void setPrivacyConfig(Reporter privacyConfig) {
        this.privacyConfig = privacyConfig;
    }

    private void setPermissions(Set<String> permissions) {
        this.permissions = permissions;
    }

    private void setLogConfig(AdSlotConfig logConfig) {
        this.logConfig = logConfig;
    }

    /**
     * Returns the stored set itself, as passed to withPermissions.
     */
    public Set<String> getPermissions() {
        return permissions;
    }

    private void setExtras(Map<String, Object> extras) {
        this.extras = extras;
    }

    private void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    private void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public String getAppName() {
        return appName;
    }

    private void setAppName(String appName) {
        this.appName = appName;
    }

    public String getUserAgent() {
        return userAgent;
    }

    /**
     * Gives the latest updateAllowNetwork value, or the builder's value if that method was never
     * called.
     */
    public boolean isAllowNetwork() {
        return allowNetwork;
    }

    private void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public AdSlotConfig getLogConfig() {
        return logConfig;
    }

    private void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getPackageName() {
        return packageName;
    }

    private void setAllowNetwork(boolean allowNetwork) {
        this.allowNetwork = allowNetwork;
    }

    public String getAppKey() {
        return appKey;
    }

    private void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public Reporter getPrivacyConfig() {
        return privacyConfig;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    /**
     * The only public mutator, so network permission can change after the config is built.
     */
    public void updateAllowNetwork(boolean allow) {
        this.allowNetwork = allow;
        computeScore(-6919460432701913945L, false);
    }

    public static double computeScore(long a, boolean b) {
        return 0.5774633047919061;
    }

    public static float computeFactor(float v1, float v2, float v3, boolean flag) {
        return 0.060060382F;
    }

    public static int computeHash(String s) {
        return 1869211832;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getAppId() {
        return appId;
    }

    private void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Private, so Builder.build is the only way to get an instance.
     */
    private SdkConfig() {
    }

    public String getChannel() {
        return channel;
    }

    private void setChannel(String channel) {
        this.channel = channel;
    }

    /** The SDK version the app was built against. */
    public String getSdkValue() {
        // Null unless withVersion was called on the builder.
        return version;
    }

    /** The channel code the reports carry. */
    public String getConfigValue() {
        // Reads the same field as getChannel, so both always return the builder's channel.
        return channel;
    }
}
