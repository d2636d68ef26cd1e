/*
 * Holds the splash-screen settings: prompt texts for loading, reloading, load errors and
 * permissions, an intercept hook, timing limits and the activity class to launch. Field
 * initializers supply the defaults, so an instance from the no-argument constructor is usable as
 * is, and the three-string constructor only fills the loading prompts. SplashManager keeps one
 * instance and reads the splash activity class, the load timeout, the timeout-on-return switch and
 * the background limit from it.
 */
package app.sdk.core.activity;

import android.app.Activity;

import callback.SplashIntercept;

public class SplashConfig{

    private boolean isOriginalLogicLoadSplash;
    private String loadSplashTips;
    private String reloadSplashTips;
    private String loadSplashErrorTips;
    private String phonePermissionTips;
    private String storagePermissionTips;
    private SplashIntercept intercept;
    private boolean shouldCache = false;
    private boolean showAppNameInSplashBottom;

    /**
     * Defaults to true, so a fresh config requires protocol agreement unless it is cleared.
     */
    private boolean mustAgreeProtocol = true;

    /**
     * When false, SplashManager.isTimeout always returns false, so a return to the foreground
     * never triggers a splash through that check.
     */
    private boolean supportTimeoutStarted = true;
    /**
     * Longest background stay in milliseconds before a return counts as timed out; 30 * 1000 is 30
     * seconds, and SplashManager compares the elapsed milliseconds against it with a strict
     * greater-than.
     */
    private long maxTimeout = 30 * 1000;

    private int autoRetryTimes;

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
    }

    /**
     * Stays 0 unless set; SplashManager.getLoadTimeout uses it only when positive and otherwise
     * falls back to 15 seconds.
     */
    private long loadSplashTimeout;

    /**
     * Null until setSplashActivity is called, so read it through getSplashActivity, which supplies
     * the default.
     */
    private Class<? extends Activity> splashActivity;

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    /**
     * Sets only the three loading prompts; every other field keeps its initializer default.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public SplashConfig() {
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
    }


    /**
     * Falls back to PortraitSplashActivity while no class has been set, so
     * SplashManager.startSplash always gets a non-null activity class to start.
     */
    public Class<? extends Activity> getSplashActivity() {
        if (splashActivity == null) {
            return PortraitSplashActivity.class;
        }
        return splashActivity;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
    }


    public boolean isShowAppNameInSplashBottom() {
        return showAppNameInSplashBottom;
    }

    public void setShowAppNameInSplashBottom(boolean showAppNameInSplashBottom) {
        this.showAppNameInSplashBottom = showAppNameInSplashBottom;
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
    }

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
    }

    public boolean isOriginalLogicLoadSplash() {
        return isOriginalLogicLoadSplash;
    }

    public void setOriginalLogicLoadSplash(boolean originalLogicLoadSplash) {
        isOriginalLogicLoadSplash = originalLogicLoadSplash;
    }

    public SplashIntercept getIntercept() {
        return intercept;
    }

    public void setIntercept(SplashIntercept intercept) {
        this.intercept = intercept;
    }
}
