package app.wifi.dialog;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

import app.R;

import java.util.Random;

import app.ad.sdk.manager.AdManager2;

import app.netflow.device.ActivityRouter;

import app.dialog.BaseDialog;

import app.ads3.SyntaxHelper;
import app.ads3.VideoListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class FakeWifiDialog extends BaseDialog {
    private Handler handler;
    private Random random;
    private ImageView iconView;
    private int stepIndex;
    private ImageView[] stepIcons;
    private TextView[] infoTexts;
    private Animation rotateAnim;
    private LottieAnimationView freeTagView;
    private LinearLayout connectingPanel;
    private ImageView positiveBtnIcon;
    private TextView positiveBtnText;

    public FakeWifiDialog(@NonNull Activity context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.netflow_dialog_fake_wifi;
    }

    @Override
    public void setupContent() {
        random = new Random();
        handler = new Handler();
        iconView = findViewById(R.id.image_iv);
        freeTagView = findViewById(R.id.free_tag_iv);
        positiveBtnIcon = findViewById(R.id.positive_btn_iv);
        positiveBtnText = findViewById(R.id.positive_btn_tv);
        connectingPanel = findViewById(R.id.connecting_pnl);
    }

    @Override
    public void onNegativeAction() {

    }

    @Override
    public void onPositiveAction() {

    }

    public void showOverloaded(String title) {
        iconView.setImageResource(R.drawable.netfow_icon_fake_wifi_normal);
        titleView.setText(title);
        messageView.setText("当前网络通道连接人数过多\n尝试为您接入高速通道");
        messageView.setVisibility(View.VISIBLE);
        positiveBtnText.setText("高速通道连接");
        positiveBtnIcon.setVisibility(View.VISIBLE);
        positiveButton.setBackgroundResource(R.drawable.netflow_btn_dialog_fake_wifi_confirm);
        positiveButton.setVisibility(View.VISIBLE);
        setButtonText("取消");
        freeTagView.setVisibility(View.VISIBLE);
        freeTagView.playAnimation();
        connectingPanel.setVisibility(View.GONE);
        QfqFunctionUtil.setClickEvent(positiveButton, this::connectFreeWifi);
        show();
    }

    private void connectFreeWifi() {
        positiveButton.setOnClickListener(null);
        positiveBtnText.setText("通道连接中...");
        positiveBtnIcon.setVisibility(View.GONE);
        positiveButton.setBackgroundResource(R.drawable.netflow_btn_dialog_fake_wifi_confirm_disable);
        AdManager2.loadFullScreenVideoByCode(activityRef.get(), "freewifi_fullscreen", new VideoListener() {
            @Override
            public void onResponse(boolean success, String errMessage) {
                resetConnecting();
            }

            @Override
            public void onVideoShow() {

            }

            @Override
            public void onVideoSkip() {
                VideoListener.super.onVideoSkip();
            }
        });
    }

    private void setButtonText(String text) {
        ((TextView) negativeButton).setText(text);
    }

    private void resetConnecting() {
        stepIndex = 0;
        if (stepIcons == null) {
            stepIcons = new ImageView[3];
            infoTexts = new TextView[3];
            rotateAnim = AnimationUtils.loadAnimation(getContext(), R.anim.netflow_connecting_wifi_rotate_anim);
            rotateAnim.setDuration(300);
            setStepInfo(0, R.id.connecting_info1, "正在检查WiFi环境");
            setStepInfo(1, R.id.connecting_info2, "与高速通道建立通讯");
            setStepInfo(2, R.id.connecting_info3, "正在排队，尝试连接");
        }
        for (int i = 0; i < infoTexts.length; i++) {
            stepIcons[i].setImageResource(i == 0 ?
                    R.mipmap.fake_wifi_dialog_ic_status_connecting_small : R.mipmap.fake_wifi_dialog_ic_status_connect_wait_small);
        }
        connectingPanel.setVisibility(View.VISIBLE);
        iconView.setImageResource(R.drawable.netfow_icon_fake_wifi_connecting);
        iconView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.netflow_connecting_wifi_rotate_anim));
        positiveBtnIcon.setVisibility(View.GONE);
        positiveButton.setVisibility(View.GONE);
        freeTagView.cancelAnimation();
        freeTagView.setVisibility(View.GONE);
        messageView.setVisibility(View.GONE);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (stepIndex > 0) {
                    int lastIndex = stepIndex - 1;
                    stepIcons[lastIndex].clearAnimation();
                    stepIcons[lastIndex].setImageResource(R.mipmap.fake_wifi_dialog_ic_status_connect_success_small);
                }
                if (stepIndex < stepIcons.length) {
                    stepIcons[stepIndex].setImageResource(R.mipmap.fake_wifi_dialog_ic_status_connecting_small);
                    stepIcons[stepIndex].startAnimation(rotateAnim);
                    stepIndex++;
                    handler.postDelayed(this, random.nextInt(101) + 1100);
                } else {
                    handler.removeCallbacks(this);
                    failConnecting();
                }
            }
        });
    }

    private void setStepInfo(int index, @IdRes int resId, String text) {
        stepIcons[index] = findViewById(resId).findViewById(R.id.image_iv);
        infoTexts[index] = findViewById(resId).findViewById(R.id.title_tv);
        infoTexts[index].setText(text);
    }

    private void failConnecting() {
        iconView.clearAnimation();
        iconView.setImageResource(R.drawable.netfow_icon_fake_wifi_failure);
        connectingPanel.setVisibility(View.GONE);
        messageView.setText("附近免费WIFI连接数已满\n请稍后再试");
        messageView.setVisibility(View.VISIBLE);
        positiveBtnText.setText("优化网络");
        positiveButton.setBackgroundResource(R.drawable.netflow_btn_dialog_fake_wifi_confirm);
        QfqFunctionUtil.setClickEvent(positiveButton, this::onConfirmClick);
        positiveButton.setVisibility(View.VISIBLE);
        setButtonText("稍后再试");
    }

    private void onConfirmClick() {
        dismiss();
        ActivityRouter.openWiFiOptimizerDefault(activityRef.get());
    }

    @Override
    public void dismiss() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (iconView != null) {
            iconView.clearAnimation();
        }
        if (stepIcons != null) {
            for (int idx = 0; idx < stepIcons.length; idx++) {
                stepIcons[idx].clearAnimation();
            }
        }
        if (freeTagView != null && freeTagView.isAnimating()) {
            freeTagView.cancelAnimation();
        }
        try {
            if (!isShowing()) {
                return;
            }
            super.dismiss();
        } catch (Exception ignored) {
        }
    }
}
