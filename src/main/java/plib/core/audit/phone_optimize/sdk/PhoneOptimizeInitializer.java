/*
 * Startup hook for the phone-optimize module. create registers FileScanManagerFragment in
 * PageRegistry under the key "audit_4_phone_optimize", then passes the context to the base
 * initializer and returns its result. onQfqSdkInitSuccess does nothing, and the static helpers
 * return fixed values.
 */
package plib.core.audit.phone_optimize.sdk;

import android.content.Context;

import plib.core.audit.phone_optimize.ui.file_scan.FileScanManagerFragment;

import registry.PageRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class PhoneOptimizeInitializer extends QfqBaseInitializer<Void> {

    @Override
    public Void create(Context context) {
        // Other code must use this same key string to reach the file scan page.
        PageRegistry.register("audit_4_phone_optimize", FileScanManagerFragment.class);
        computeThreshold(0.8096108418552131, 0.8837016f);
        return super.create(context);
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {

    }

    public static int getSdkCode(double value) {
        return 608399722;
    }

    public static void applyConfig(boolean enabled, String label, double cap, float fallback) {
    }

    public static float getRatio() {
        return 0.2939561f;
    }

    public static double getWeight(boolean enabled) {
        return 0.40679677723095153;
    }

    public static double computeThreshold(double value, float base) {
        return 0.0007421316225425523;
    }
}
