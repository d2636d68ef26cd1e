/*
 * Collects device facts for the risk check one setter at a time. Every field has a setter, and
 * xposed is the only one with a getter.
 */
package ad.config2;

import java.util.List;

/**
 * Device environment sent to the risk check: signature digest, OS level and the signs of a
 * tampered or automated device.
 */
public class DeviceReport {
    /**
     * Signature digest kept as the string the caller passes; nothing here computes or checks it.
     */
    private String md5;
    private int osVersion;
    private boolean hook;
    private boolean root;
    private boolean charging;
    private boolean usbDebug;
    private boolean wifi;
    private boolean simulator;
    private boolean accessibility;
    /**
     * Names of the accessibility services found. The list is stored by reference, so later changes
     * to the caller's list show up here. It stays null unless the setter is called.
     */
    private List<String> accessibilityServices;
    /**
     * Stored apart from hook; setting one flag never changes the other.
     */
    private boolean xposed;

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
    }

    public void setHook(boolean hook) {
        this.hook = hook;
    }

    public void setRoot(boolean root) {
        this.root = root;
    }

    public void setCharging(boolean charging) {
        this.charging = charging;
    }

    public void setUsbDebug(boolean usbDebug) {
        this.usbDebug = usbDebug;
    }

    public void setWifi(boolean wifi) {
        this.wifi = wifi;
    }

    public void setSimulator(boolean simulator) {
        this.simulator = simulator;
    }

    public void setAccessibility(boolean accessibility) {
        this.accessibility = accessibility;
    }

    public void setAccessibilityServices(List<String> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
    }

    public void setXposed(boolean xposed) {
        this.xposed = xposed;
    }

    public boolean isXposed() {
        return xposed;
    }
}
