/*
 * Holds a snapshot of device environment facts: OS version, root, USB debugging, charging,
 * emulator, Wi-Fi, VPN, hook and accessibility flags, plus a list of Xposed strings, a list of
 * accessibility service entries, and the md5 and opt strings. Each field is written by a setter
 * and read back by a getter with no checks or derivation. Whoever fills it decides what each value
 * means and must keep the flags consistent with one another.
 */
package ad.config2;

import java.util.List;

public class EnvironmentInfo {

    private String md5;

    /**
     * 手机操作系统版本号
     */
    private int osVersion;

    /**
     * 是否root过
     */
    private boolean isRoot;

    /**
     * 是否进行USB调试
     */
    private boolean isUsbDebug;

    /**
     * 是否true 设备在充电
     */
    private boolean isCharging;

    /**
     * 是否模拟器
     */
    private boolean isSimulator;

    /**
     * 当前网络是否是wifi
     */
    private boolean isWifi;

    /**
     * 当前ip代理
     */
    private boolean isVpn;

    /**
     * 是否Xposed框架
     */
    private boolean isHook;

    /**
     * 辅助功能信息
     */
    private boolean isAccessibility;

    /**
     * xposed 检测信息
     */
    private List<String> xposedInfo;

    /**
     * Separate from isHook: nothing here derives either flag from the other or from xposedInfo, so
     * each must be set on its own.
     */
    private boolean runInXposed;

    /**
     * Each entry describes one service; the overall isAccessibility flag is not computed from the
     * entries' isEnabled values.
     */
    private List<AccessibilityInfo> accessibilityServices;

    /**
     * 规则版本
     */
    private String opt;

    /**
     * Returns the stored list reference itself, so changes made through it show in this object; it
     * is null if setAccessibilityServices was never called.
     */
    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    public String getMd5() {
        return md5;
    }

    public String getOpt() {
        return opt;
    }

    /**
     * An int with no range check; it is 0 when never set.
     */
    public int getOsVersion() {
        return osVersion;
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    public boolean isAccessibility() {
        return isAccessibility;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public boolean isHook() {
        return isHook;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public boolean isVpn() {
        return isVpn;
    }

    public boolean isWifi() {
        return isWifi;
    }

    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
    }

    public void setHook(boolean hook) {
        isHook = hook;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
    }

    public void setRoot(boolean root) {
        isRoot = root;
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
    }

    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes to that list show through
     * getXposedInfo.
     */
    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
    }

    /**
     * A static nested class, so entries can be created without an EnvironmentInfo and then passed
     * in as a list through setAccessibilityServices.
     */
    public static class AccessibilityInfo {

        private String appName;
        private String desc;
        private String packageName;
        private String serviceName;
        private boolean isEnabled;

        public String getAppName() {
            return appName;
        }

        public String getDesc() {
            return desc;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getServiceName() {
            return serviceName;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }
    }
}
