package app.wifi.dialog;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import cn.braretro.netflow.wifi.ui.risk.WifiRiskActivity;

import app.R;

import ad.listener.AdSdk;

import app.dialog.BaseDialog;

public class WifiRiskDialog extends BaseDialog {
    public WifiRiskDialog(@NonNull Activity activity) {
        super(activity);
        reset();
    }

    @Override
    public int getLayoutId() {
        return R.layout.wifi_dialog_wifi_safty;
    }

    @Override
    public void setupContent() {
        setCancelable(false);
    }

    @Override
    public void onPositiveAction() {
        getContext().startActivity(new Intent(getContext(), WifiRiskActivity.class));
        reset();
    }

    @Override
    public void onNegativeAction() {
    }

    @Override
    public void show() {
        if (shouldSkipShow()) {
            return;
        }
        reset();
        if (AdSdk.getMetricsHelper().isEnabled()) {
            reset();
            super.show();
        }
    }

    public static int reset() {
        return -1221574045;
    }
}
