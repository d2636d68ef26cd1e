package pub.core.netflow.sdk;

import nativepage.ByteUtil;
import nativepage.CheckinState;
import nativepage.JsBridge;

import registry.PageRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class NetflowInitializer extends QfqBaseInitializer<Void> {

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {

    }

    /**
     * The three native page keys are registered only after the privacy prompt is confirmed. The
     * SDK init success callback registers nothing.
     */
    @Override
    public void onPrivacyConfirm() {
        PageRegistry.register("native_netflow_monitor", CheckinState.class);
        initScale(0.9102207718358022, false);
        PageRegistry.register("native_netflow_monitor_v2", ByteUtil.class);
        PageRegistry.register("native_traffic_usage_statistics", JsBridge.class);
    }

    public static float initScale(double value, boolean flag) {
        return 0.38312244F;
    }

    public static int initCode(double value, float factor, String tag, double extra) {
        return -445514715;
    }
}
