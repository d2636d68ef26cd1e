package cn.braretro.netflow.function.netflow;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import resource.netflow.app.R;

import app.ui.base.BaseActivity;

import app.ad.sdk.manager.AdManager2;

import ads.RewardCallback;

import app.util3.WebNavigator;

import app.dialog.BaseDialog;

import app.annotation.BundleAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class NetflowFakeEnhancedSignalSuccessActivity extends BaseActivity {
    private int score;
    private BaseDialog resultDialog;
    private boolean backButtonSetup;

    @Override
    public int getContentLayoutId() {
        return R.layout.netflow_activity_fake_enhanced_signal_result;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean canGoBack() {
        return backButtonSetup;
    }

    @Override
    public boolean shouldShowBackButton() {
        return false;
    }

    @Override
    public void setupBackButton() {
        backButtonSetup = true;
        super.setupBackButton();
    }

    @Override
    public void initContent(@Nullable @BundleAnnotation Bundle state) {
        score = getIntent().getIntExtra("score",0);
        boolean isFaker = false;
        if(score <= 0){
            isFaker = true;
        }
        if(isFaker){
            score = MMKV.defaultMMKV().decodeInt("1d04078fcad24d5e");
        }
        setTextView(R.id.tipTv, QfqStringUtil.format("您目前的信号评分%s分", score));

        handler.postDelayed(()->{showRewardAd();},4000);
        handler.postDelayed(()->{showResultDialog();},2000);

        // 统计
        QfqStatistics.create("wifi_boost_w").params("boost_even_w", "增强结果页展示").params("is_protect_w", isFaker).send();

        // open speed activity
        QfqFunctionUtil.setClickEvent(findViewById(R.id.statusTv), () -> {
            openSpeedTestAndFinish();
        });
    }

    private void openSpeedTestAndFinish(){
        WebNavigator.openSpeedTest(this);
        finish();
    }

    private void loadRewardAd(){
        // 保存分数
        MMKV.defaultMMKV().encode("1d04078fcad24d5e", score);

        // 加载广告
        if(TextUtils.isEmpty(getIntent().getStringExtra("from"))){
            AdManager2.loadRewardedVideoByCode(this,"wifi_boost_reward",this::onRewardCallback);
        }else{
            AdManager2.loadFullScreenVideoByCode(this,"wifi_plus_full",this::onInterstitialCallback);
        }

        // UI control
        findViewById(R.id.statusTv).setVisibility(View.VISIBLE);
        setupBackButton();
    }

    private void showResultDialog(){

        resultDialog = new BaseDialog(activityRef.get()) {
            @Override
            public int getLayoutId() {
                return R.layout.netflow_dialog_fake_enhanced_signal_result;
            }

            @Override
            public void setupContent() {

            }

            @Override
            public void onNegativeAction() {

            }

            @Override
            public void onPositiveAction() {

            }
        };
        resultDialog.setCancelable(false);
        resultDialog.show();
    }

    private void showRewardAd(){
        loadRewardAd();
    }

    public void onInterstitialCallback(boolean isSuccess, String from) {
        if (isSuccess) {
            MMKV.defaultMMKV().encode("18cd61db2fc5e274", System.currentTimeMillis());
        }
        resultDialog.dismiss();
        setupBackButton();
    }

    public void onRewardCallback(boolean isSuccess, String from) {
        if (isSuccess) {
            MMKV.defaultMMKV().encode("18cd61db2fc5e274", System.currentTimeMillis());
        }
        resultDialog.dismiss();
        setupBackButton();
    }

    @Override
    public void onDestroy() {
        if(resultDialog != null){
            resultDialog.dismiss();
        }
        super.onDestroy();
    }
}
