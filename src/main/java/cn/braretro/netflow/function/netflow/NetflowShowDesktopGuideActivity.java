package cn.braretro.netflow.function.netflow;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.braretro.netflow.cleaner.boost.ScanRamActivity;
import cn.braretro.netflow.cleaner.junk.JunkActivity;

import resource.netflow.app.R;

import app.ui.base.BaseActivity;

import app.annotation.BundleAnnotation;

import coin.CoinInfo;

import vch.qqf.common.bottom_tab.BottomTabManager;

public class NetflowShowDesktopGuideActivity extends BaseActivity {
    @Override
    public int getContentLayoutId() {
        return R.layout.netflow_activity_desktop;
    }

    @Override
    public boolean shouldApplyTopPadding() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initContent(@Nullable @BundleAnnotation Bundle state) {
        findViewById(R.id.rotateIv).setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.netflow_rotate_anim));

        findViewById(R.id.contentPnl).setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), "brarira.gedahmtv9.wraswqwds3.wkceevgy9.bxrwc9.vhlevthw5");
            startActivity(intent.putExtra("NETFLOW_ACTION", 4));
            finish();
        });

        findViewById(R.id.phoneAccelerationPnl).setOnClickListener(v -> {
            startActivity(new Intent(getApplicationContext(), ScanRamActivity.class));
            finish();
        });

        findViewById(R.id.garbageCleanPnl).setOnClickListener(v -> {
            startActivity(new Intent(getApplicationContext(), JunkActivity.class));
            finish();
        });

        findViewById(R.id.speedMeasurementPnl).setOnClickListener(v -> {
            BottomTabManager.getInstance().putValue("qfq_web_speedtest");
            finish();
        });

        findViewById(R.id.closeBtn).setOnClickListener(v -> finish());

        // refresh the coin text every second
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    TextView textView = findViewById(R.id.coinTv);
                    textView.setText(TextUtils.isEmpty(CoinInfo.coinText) ? "获取金币" : CoinInfo.coinText);
                    handler.postDelayed(this, 1000);
                } catch (Exception e) {
                }
            }
        });
    }
}
