package cn.braretro.netflow.function.netflow;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import resource.netflow.app.R;

import app.ui.base.BaseActivity;

import app.netflow.device.ActivityRouter;
import app.netflow.device.NetworkUtils2;

import app.annotation.BundleAnnotation;

public class NetflowScanWifiActivity extends BaseActivity {
    private Runnable scanRunnable;

    @Override
    public int getContentLayoutId() {
        return R.layout.netflow_activity_scan_wifi;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public void initContent(@Nullable @BundleAnnotation Bundle state) {
        ImageView animIv = findViewById(R.id.animIv);
        TextView nameTv = findViewById(R.id.nameTv);

        Animation scanAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.netflow_scan_wifi_rotate_anim);
        animIv.startAnimation(scanAnim);

        scanRunnable = () -> updateWifiStatus(animIv,nameTv);
        handler.postDelayed(scanRunnable, 1000);
    }

    private void updateWifiStatus(ImageView animIv,TextView nameTv){
        // network type 4 is WiFi
        boolean isWifi = NetworkUtils2.getNetworkType(getApplicationContext()) == 4;

        if (isWifi) {
            SpannableStringBuilder builder = new SpannableStringBuilder("当前网络速度差");
            builder.append("\n将为您优化网络", new AbsoluteSizeSpan(20, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            setTextView(R.id.titleTv, builder);
            setTextView(R.id.tipTv, "已连接网络").setVisibility(View.VISIBLE);
            findViewById(R.id.outerRingIv).setVisibility(View.INVISIBLE);
            cancelViewAnimation(animIv);

            String ssid = NetworkUtils2.getWifiSsidUnquoted(getApplicationContext());
            if (!"<unknown ssid>".equalsIgnoreCase(ssid)) {
                nameTv.setText(ssid);
            } else {
                nameTv.setText("");
                animIv.setImageResource(R.mipmap.netflow_icon_scan_wifi_unknowssid);
            }
            // open speed optimizer page
            handler.postDelayed(()->openOptimizerAndFinish(),2000);
        } else {
            setTextView(R.id.titleTv, "WiFi未连接");
            nameTv.setText("查找免费WiFi");
            // open fake wifi page
            handler.postDelayed(()->openFakeWifi(animIv),3000);
        }
    }

    private void openOptimizerAndFinish() {
        ActivityRouter.openWiFiOptimizerDefault(this);
        finish();
    }

    private void openFakeWifi(ImageView imageView) {
        cancelViewAnimation(imageView);
        startActivity(new Intent(this, NetFlowFakeWifiActivity.class));
        finish();
    }
}
