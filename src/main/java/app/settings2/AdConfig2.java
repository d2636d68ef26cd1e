/*
 * Holds the app's ad and session settings as mutable fields, filled either through the setters or
 * in one pass by the nested Builder. Builder.build() creates an instance and copies each builder
 * field across through the matching setter. Two getters resolve values at call time:
 * getDeviceIdOrFallback and getDefaultAppKey prefer what AdUtils returns and fall back to a stored
 * field only when that value is null or empty. isAppKeyAllowed and getAdListener build on those
 * lookups; getAdListener assembles an SdkConfig from the stored fields once and caches it. Many
 * setters call recordEvent, whose body is empty, so those calls change no state.
 */
package app.settings2;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ad.helper.AdUtils;
import ad.listener.SdkConfig;

import vch.qqf.common.utils.QfqPreferencesUtil;

import ad.config2.AdSlotConfig;
import ad.config2.Reporter;

public class AdConfig2 {
    private String appKey;
    private String defaultAppKey;
    private String brandName;
    private String userAgent;
    private String policyVersion;
    private boolean privacyAccepted;
    private boolean sandboxEnabled;
    private String channel;
    private String uuid;
    private boolean adEnabled;
    private boolean debugEnabled;
    /**
     * Set to true by the constructor, so a new instance starts initialized; Builder.build then
     * overwrites it with the builder's own flag, which also defaults to true.
     */
    private boolean initialized;
    private String sessionToken;
    private String sessionId;
    private String sessionSecret;
    private String serverUrl;
    private boolean ready;
    private String deviceId;
    /**
     * Returned by getDeviceIdOrFallback when AdUtils gives no user name. Builder has no field for
     * it, so a built instance holds null here until setFallbackDeviceId is called.
     */
    private String fallbackDeviceId;
    /**
     * Cache for getAdListener: null means the next call builds a new SdkConfig, so
     * setAdListener(null) forces a rebuild.
     */
    private SdkConfig adListener;
    private Reporter reporter;
    private AdSlotConfig tracker;
    private String deviceModel;
    private boolean splashShown;
    private boolean consentGiven;
    /**
     * Created on first use by putExtra; getAdListener reads its TD_APP_KEY entry.
     */
    private JSONObject extras;
    /**
     * Backs both isTestMode and isTestModeEnabled and is written by setTestMode.
     */
    private boolean uuidTestFlag;
    private boolean mustAgree;

    /**
     * recordEvent does nothing, so the only effect is that the instance is marked initialized
     * before any setter runs.
     */
    public AdConfig2() {
        recordEvent(4634143602282158891L, "mktfwvonfc", "vobnaijsc", "pblskqxt");
        initialized = true;
    }

    public void setPolicyVersion(String policyVersion) {
        this.policyVersion = policyVersion;
    }

    public boolean isSandbox() {
        return sandboxEnabled;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
        recordEvent(4531136120688275154L, "mafcrj", "pktgomwd", "gjv");
    }

    public void setAdListener(SdkConfig adListener) {
        this.adListener = adListener;
        recordEvent(8822404011570410515L, "mwalm", "fyis", "bayfn");
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setSandbox(boolean sandbox) {
        this.sandboxEnabled = sandbox;
        recordEvent(7517120734383479182L, "tpfradotwm", "dcp", "biswywrqe");
    }

    public void setTestMode(boolean testMode) {
        this.uuidTestFlag = testMode;
    }

    /**
     * Adds one entry to extras, creating the JSONObject on first use; an existing key is replaced,
     * as JSONObject.put does. If put throws JSONException, the stack trace is printed and the
     * method returns normally without the entry.
     */
    public void putExtra(String key, Object value) {
        if (extras == null) {
            extras = new JSONObject();
        }
        try {
            recordEvent(-3294584318111438206L, "akc", "mfrj", "rlcbgp");
            extras.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        recordEvent(5955610464518392766L, "xdkwlpqc", "uojws", "rsqupixpaj");
    }

    public String getUaString() {
        return userAgent;
    }

    public boolean isTestMode() {
        return uuidTestFlag;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setUaAndServerUrl(String userAgent, String serverUrl) {
        this.userAgent = userAgent;
        recordEvent(22059860848508364L, "axarf", "rrbytxl", "sijuysixr");
        this.serverUrl = serverUrl;
    }

    /**
     * Treats appKey as a comma-separated list and checks whether the current device id (or its
     * fallback) is one of the entries. Entries are compared exactly, with no trimming: with the
     * builder default "0,22000,20010", id "22000" gives true, but "2200" gives false, and so does
     * "22000" against a key written "0, 22000". A null or empty appKey returns false before the id
     * is looked up.
     */
    public boolean isAppKeyAllowed() {
        String key = getAppKey();
        recordEvent(-7925931033064611068L, "guoftp", "mtwisoel", "lwm");
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        String id = getDeviceIdOrFallback();
        List<String> keyList = Arrays.asList(key.split(","));
        recordEvent(-1033151590235461104L, "tertqstwmy", "lpvylntvfy", "edocb");
        // A null id yields false, since split never produces null entries.
        return keyList.contains(id);
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        recordEvent(8999399144945251190L, "cgavvdqoyk", "ldgx", "fxay");
    }

    public void setPrivacyAccepted(boolean privacyAccepted) {
        this.privacyAccepted = privacyAccepted;
    }

    /**
     * Returns the cached SdkConfig, building it on the first call or after setAdListener(null).
     * Later calls return the same object and ignore both the context argument and any setter
     * called since, so every field it reads must be set before the first call.
     */
    public SdkConfig getAdListener(Context context) {
        if (adListener == null) {
            recordEvent(-2677239598226628469L, "imhs", "minl", "oamjcdt");
            // The null check covers extras never being set, and optString returns an empty string
            // when TD_APP_KEY is absent; the value becomes the builder's app id.
            String tdAppKey = getExtras() == null ? "" : getExtras().optString("TD_APP_KEY");
            Map<String, Object> extra = null;
            // The extra map stays null unless the stored clickedPrivacyPolicy preference is true,
            // in which case it holds the single entry pa=1.
            boolean pa = QfqPreferencesUtil.getBoolean(context, "clickedPrivacyPolicy");
            if (pa) {
                extra = new HashMap<>();
                extra.put("pa", 1);
            }
            recordEvent(5716807031816857172L, "ldkonbgoh", "vrbf", "hvnsfmmgio");

            // Values come from this object's getters, so getDefaultAppKey and
            // getDeviceIdOrFallback are resolved through AdUtils at build time, not when the
            // fields were set.
            SdkConfig.Builder builder = new SdkConfig.Builder()
                    .withAppName(getDefaultAppKey())
                    .withPackageName(getPolicyVersion())
                    .withUserAgent(getDeviceIdOrFallback());
            recordEvent(5951804023200268750L, "wjjt", "gkkxrfi", "ibc");
            builder = builder
                    .withVersion("5.8.5")
                    .withChannel(context.getPackageName())
                    .withAppKey(getBrandName())
                    .withDebugMode(isPrivacyAccepted());
            recordEvent(6406874772594454029L, "ycdeks", "vgusahh", "tua");
            builder = builder
                    .withAllowNetwork(isSandbox())
                    .withPrivacyConfig(getReporter())
                    .withLogConfig(getTracker())
                    .withExtras(extra)
                    .withPermissions(CollectionUtils.newHashSet(new String[]{"20002"}));
            recordEvent(-2586253291355222287L, "dlcqurr", "jnhelnbgf", "ngvmc");
            SdkConfig config = builder
                    .withAppId(tdAppKey)
                    .build();
            // Stored so the next call skips the build.
            adListener = config;
        }
        return adListener;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public Reporter getReporter() {
        return reporter;
    }

    public void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
        recordEvent(-5818217349583504990L, "wckecnaf", "yeg", "ayhngxt");
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    /**
     * Whether the privacy screen asks for its box to be ticked before agreeing.
     */
    public boolean isMustAgree() {
        return mustAgree;
    }

    public boolean isDebug() {
        return debugEnabled;
    }

    /** The channel whose privacy box must be ticked; empty when no tick is required. */
    public String getCheckedPrivacyChannel() {
        return mustAgree ? channel : "";
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
        recordEvent(-4314967590381223052L, "xdus", "ajkj", "wjsi");
    }

    public void setConsentGiven(boolean consentGiven) {
        this.consentGiven = consentGiven;
    }

    public boolean isConsentGiven() {
        return consentGiven;
    }

    public boolean isReady() {
        return ready;
    }

    public AdSlotConfig getTracker() {
        return tracker;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
        recordEvent(-7286127154882226393L, "jxxyrpwwh", "vdolgc", "bov");
    }

    public boolean isSplashShown() {
        return splashShown;
    }

    public boolean isAdEnabled() {
        return adEnabled;
    }

    public void setSessionIdAndSecret(String sessionId, String sessionSecret) {
        this.sessionId = sessionId;
        recordEvent(-4914467814170194264L, "vcnkbcdt", "pto", "tcpndrlemp");
        this.sessionSecret = sessionSecret;
    }

    public void setTracker(AdSlotConfig tracker) {
        this.tracker = tracker;
    }

    /**
     * Sets both flags in one call; Builder.build copies its two flags through this method.
     */
    public void setDebugAndAdEnabled(boolean debugEnabled, boolean adEnabled) {
        this.adEnabled = adEnabled;
        recordEvent(-6652679065573275277L, "bmuo", "iuvanr", "ofmfbw");
        this.debugEnabled = debugEnabled;
    }

    /**
     * Prefers AdUtils.getUserName() and reads it on every call without caching. TextUtils.isEmpty
     * treats both null and "" as missing, in which case fallbackDeviceId is returned, and that may
     * itself be null.
     */
    public String getDeviceIdOrFallback() {
        String id = AdUtils.getUserName();
        recordEvent(7270364447472322472L, "bxqsor", "pbbyyjdmx", "ousotwvbyc");
        return TextUtils.isEmpty(id) ? fallbackDeviceId : id;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        recordEvent(2677061039223157715L, "fblj", "kntsaytf", "sdnrmur");
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public boolean isPrivacyAccepted() {
        return privacyAccepted;
    }

    public String getSessionSecret() {
        return sessionSecret;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
        recordEvent(4686157793352194009L, "uslgabkyn", "fjrdhfhj", "vrmmybl");
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setExtras(JSONObject extras) {
        this.extras = extras;
        recordEvent(-6274998540228866757L, "watnclav", "kbft", "wjedf");
    }

    public String getBrandName() {
        return brandName;
    }

    public boolean isTestModeEnabled() {
        return uuidTestFlag;
    }

    /**
     * Follows the same pattern as getDeviceIdOrFallback: a non-empty AdUtils.getAppKey() wins,
     * otherwise the stored defaultAppKey is returned, possibly null. getAppId returns this same
     * value.
     */
    public String getDefaultAppKey() {
        String key = AdUtils.getAppKey();
        if (TextUtils.isEmpty(key)) {
            recordEvent(-7398394716032937265L, "tpgqjerw", "epdxvq", "oag");
            key = defaultAppKey;
        }
        return key;
    }

    /**
     * The app id the server knows this app by (the default app key).
     */
    public String getAppId() {
        return getDefaultAppKey();
    }

    public void setDefaultAppKey(String defaultAppKey) {
        this.defaultAppKey = defaultAppKey;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public JSONObject getExtras() {
        return extras;
    }

    public void setFallbackDeviceId(String fallbackDeviceId) {
        this.fallbackDeviceId = fallbackDeviceId;
    }

    public String getPolicyVersion() {
        return policyVersion;
    }

    public void setReporter(Reporter reporter) {
        this.reporter = reporter;
        recordEvent(747688127544108575L, "vvdoxy", "bdqf", "vhdkis");
    }

    public void setSplashShown(boolean splashShown) {
        this.splashShown = splashShown;
        recordEvent(-464254422974081428L, "pxubgvcfbd", "qjrctjhu", "oerrvcohwg");
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUuid() {
        return uuid;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * Empty body that ignores its arguments, so every call to it in this class leaves state and
     * ordering unaffected.
     */
    public static void recordEvent(long fieldId, String action, String paramKey, String paramValue) {
    }

    /**
     * Collects settings and produces an AdConfig2 from build(). adListener, fallbackDeviceId,
     * deviceModel and mustAgree have no builder field, so a built instance keeps their defaults of
     * null or false.
     */
    public static final class Builder {
        private String appKey;
        private String defaultAppKey;
        private String brandName;
        private String userAgent;
        private String policyVersion;
        private boolean privacyAccepted;
        private boolean sandboxEnabled;
        private String channel;
        private String uuid;
        private boolean adEnabled;
        private boolean debugEnabled;
        private boolean testMode;
        private boolean initialized;
        private String sessionToken;
        private String sessionId;
        private String sessionSecret;
        private String serverUrl;
        private boolean ready;
        private String deviceId;
        private Reporter reporter;
        private AdSlotConfig tracker;
        private boolean splashShown;
        private boolean consentGiven;
        private JSONObject extras;

        /**
         * Starts with initialized true and appKey "0,22000,20010", so unless withAppKey replaces
         * the list, a built config passes isAppKeyAllowed only for those three ids. The values
         * returned by the filler calls are discarded.
         */
        public Builder() {
            fillerDouble();
            initialized = true;
            appKey = "0,22000,20010";
            fillerLabel(1594407977, -1350900592, "ymnc", 951104135);
        }

        public Builder withSessionToken(String sessionToken) {
            this.sessionToken = sessionToken;
            fillerCode(936925850);
            return this;
        }

        public Builder withSession(String sessionId, String sessionSecret) {
            this.sessionId = sessionId;
            fillerInt();
            this.sessionSecret = sessionSecret;
            return this;
        }

        public Builder withBrandName(String brandName) {
            this.brandName = brandName;
            return this;
        }

        public Builder withConsentGiven(boolean consentGiven) {
            this.consentGiven = consentGiven;
            fillerLabel(518038145, 1887900137, "roywxkitey", 2075936088);
            return this;
        }

        public Builder withDebugEnabled(boolean debugEnabled) {
            this.debugEnabled = debugEnabled;
            fillerText(0.7172427005172505, -1491732925, -5515438659260141138L, 356634912721273645L);
            return this;
        }

        /**
         * Creates extras on first use. On JSONException it prints the trace and returns without
         * adding the key. Because build() hands this same JSONObject to setExtras, entries added
         * after build() also appear in configs already built.
         */
        public Builder withExtra(String key, Object value) {
            if (extras == null) {
                extras = new JSONObject();
            }
            try {
                extras.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
                return this;
            }
            fillerDouble();
            return this;
        }

        public Builder withReady(boolean ready) {
            this.ready = ready;
            fillerLabel(-923709624, 1727102163, "lvbnase", -731760264);
            return this;
        }

        public Builder withInitialized(boolean initialized) {
            this.initialized = initialized;
            fillerCode(-1539586150);
            return this;
        }

        public Builder withChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder withUuid(String uuid) {
            this.uuid = uuid;
            fillerCode(812250763);
            return this;
        }

        public Builder withDebugAndAdEnabled(boolean debugEnabled, boolean adEnabled) {
            this.adEnabled = adEnabled;
            fillerDouble();
            this.debugEnabled = debugEnabled;
            return this;
        }

        public Builder withPolicyVersion(String policyVersion) {
            this.policyVersion = policyVersion;
            return this;
        }

        public Builder withUaAndServerUrl(String userAgent, String serverUrl) {
            this.userAgent = userAgent;
            fillerText(0.6910487778608031, -1798199408, 3948414898561822462L, -4504501691326494161L);
            this.serverUrl = serverUrl;
            return this;
        }

        /**
         * Creates a new AdConfig2 on each call and copies every builder field through its setter.
         * Object fields (extras, reporter, tracker) are passed by reference, so configs built from
         * one builder share them. No setter here depends on another's result, since each one only
         * assigns.
         */
        public AdConfig2 build() {
            AdConfig2 config = new AdConfig2();
            fillerInt();
            config.setPolicyVersion(policyVersion);
            config.setDefaultAppKey(defaultAppKey);
            config.setBrandName(brandName);
            config.setPrivacyAccepted(privacyAccepted);
            fillerCode(260417491);
            config.setUuid(uuid);
            config.setChannel(channel);
            config.setDebugAndAdEnabled(debugEnabled, adEnabled);
            config.setTestMode(testMode);
            config.setInitialized(initialized);
            fillerDouble();
            config.setSandbox(sandboxEnabled);
            config.setSessionToken(sessionToken);
            config.setSessionIdAndSecret(sessionId, sessionSecret);
            config.setUaAndServerUrl(userAgent, serverUrl);
            fillerLabel(1533546445, -142189184, "vljuuxceks", -2009414288);
            config.setAppKey(appKey);
            config.setSplashShown(splashShown);
            config.setDeviceId(deviceId);
            config.setReady(ready);
            fillerCode(785578227);
            config.setConsentGiven(consentGiven);
            config.setExtras(extras);
            config.setReporter(reporter);
            config.setTracker(tracker);
            return config;
        }

        public Builder withReporter(Reporter reporter) {
            this.reporter = reporter;
            fillerDouble();
            return this;
        }

        public Builder withSplashShown(boolean splashShown) {
            this.splashShown = splashShown;
            fillerText(0.28209050777025246, 228055157, 6692695907997668682L, -3209814727599763562L);
            return this;
        }

        public Builder withDeviceId(String deviceId) {
            this.deviceId = deviceId;
            fillerInt();
            return this;
        }

        /**
         * Replaces the default comma-separated list entirely; isAppKeyAllowed later splits it on
         * commas without trimming.
         */
        public Builder withAppKey(String appKey) {
            this.appKey = appKey;
            fillerLabel(326261740, 114798679, "katbgmbm", 1104358290);
            return this;
        }

        /**
         * Replaces the whole extras object and discards entries added earlier with withExtra;
         * passing null makes a later withExtra start a fresh object.
         */
        public Builder withExtras(JSONObject extras) {
            this.extras = extras;
            return this;
        }

        public Builder withSandbox(boolean sandboxEnabled) {
            this.sandboxEnabled = sandboxEnabled;
            fillerInt();
            return this;
        }

        /**
         * Only a fallback: getDefaultAppKey still prefers AdUtils.getAppKey() whenever that is
         * non-empty.
         */
        public Builder withDefaultAppKey(String defaultAppKey) {
            this.defaultAppKey = defaultAppKey;
            return this;
        }

        public Builder withTracker(AdSlotConfig tracker) {
            this.tracker = tracker;
            fillerDouble();
            return this;
        }

        /**
         * Copied into the config's uuidTestFlag by build().
         */
        public Builder withTestMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public Builder withPrivacyAccepted(boolean privacyAccepted) {
            this.privacyAccepted = privacyAccepted;
            fillerDouble();
            return this;
        }

        // The filler methods below return fixed values and have no effect.
        public static String fillerText(double d, int i, long l, long l1) {
            return "xkasu";
        }

        public static int fillerInt() {
            return -1840348247;
        }

        public static double fillerDouble() {
            return 0.7263717855789985;
        }

        public static String fillerLabel(int i, int i1, String s, int i2) {
            return "mybnhx";
        }

        public static String fillerCode(int i) {
            return "fvuq";
        }
    }
}
