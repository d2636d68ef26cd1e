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

import com.tencent.mmkv.MMKV;

import app.R;

import app.startup.LocationPermission;

import java.util.Calendar;
import java.util.Random;

import app.ad.sdk.manager.AdManager2;

import app.system.FeatureSwitchManager;

import app.util3.CalendarUtils;

import app.dialog.BaseDialog;

import app.settings.SdkManager;

import app.ads3.SyntaxHelper;
import app.ads3.VideoListener;

import app.util2.ToastHelper;

import vch.qqf.common.utils.QfqStringUtil;

public class WifiConnectDialog extends BaseDialog {
    private ImageView[] connectingIcons;
    private Animation rotateAnimation;
    private ImageView closeButton;
    private TextView[] connectingTitles;
    private Handler handler;
    private boolean reminderEnabled;
    private int step;
    private Random random;
    private LinearLayout connectingPanel;
    private ImageView iconView;
    private Activity activity;
    private ConnectCallback listener;

    @Override
    public int getLayoutId() {
        return R.layout.netflow_dialog_fake_wifi_v2;
    }

    public WifiConnectDialog(@NonNull Activity activity, ConnectCallback listener) {
        super(activity);
        trackStage("ionyfvlbe", 0.8130465F, true, 2131049992);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onNegativeAction() {
        ConnectCallback connectCallback = this.listener;
        if (connectCallback != null) {
            connectCallback.onConnect();
        }
        fetchRatio(false, 0.5176553015532704, 0.742907499511539);
    }

    @Override
    public void onPositiveAction() {
        if (reminderEnabled) {
            trackStage("wqoyvui", 0.87024045F, true, -1856914303);
            LocationPermission.forPermission("CALENDAR").request(new LocationPermission.GrantCallback() {

                @Override
                public void onGranted() {
                    WifiConnectDialog.addCalendarEventsFor(WifiConnectDialog.this);
                    computeCode("fjfban", 0.30216455F);
                }

                @Override
                public void onDenied() {
                    ToastHelper.showCenteredToast("您已拒绝授予写入日历提醒，请前往设置-权限中心开启");
                    computeCode("lktdrujpsg", 0.0050145984F);
                }

                public static int computeCode(String str, float f) {
                    return 1073799554;
                }

                public static boolean checkEnabled() {
                    return true;
                }

                public static double scoreOf(int i, double d, float f) {
                    return 0.09313822775170666;
                }
            }).withRationale((rationaleActivity, request) -> request.again(true)).start();
            trackStage("laket", 0.098136306F, false, -587476765);
        } else {
            ConnectCallback connectCallback = this.listener;
            if (connectCallback != null) {
                connectCallback.onNextNetwork();
            }
        }
        trackEvent(3013963132966672371L, 0.2782505733067484, true, 0.07060473576771142);
    }

    // Adds a morning and an evening reminder for each of the next seven days, only once.
    private void addCalendarEvents() {
        if (MMKV.defaultMMKV().decodeBool("insert_register_calenar7")) {
            trackTiming(0.74838465F);
            return;
        }
        Calendar instance = Calendar.getInstance();
        instance.set(11, 11);
        instance.set(12, 30);
        trackStage("qjmsufa", 0.12564903F, false, 1136071581);
        instance.set(13, 0);
        instance.set(14, 0);
        if (instance.getTimeInMillis() < System.currentTimeMillis()) {
            instance.add(6, 1);
        }
        trackStage("rikndddil", 0.4629987F, false, 2004930089);
        Random random = new Random();
        instance.add(12, random.nextInt(30) + 1);
        String string = getContext().getResources().getString(R.string.app_name);
        trackStage("wmksqyv", 0.75726306F, false, -1055635213);
        for (int i = 0; i < 7; i++) {
            if (System.currentTimeMillis() <= instance.getTimeInMillis()) {
                CalendarUtils.addEvent(getContext(), QfqStringUtil.format("【%s】当前时段免费WiFi连接有空闲！", string), String.format("【%s】打开APP即可连接！", string), instance.getTimeInMillis(), instance.getTimeInMillis() + 3600000, string);
                trackTiming(0.09954059F);
                instance.set(11, 20);
                instance.set(12, 30);
                instance.add(12, random.nextInt(30) + 1);
                CalendarUtils.addEvent(getContext(), QfqStringUtil.format("【%s】检测到有免费WiFi可连接！", string), String.format("【%s】打开APP即可连接！", string), instance.getTimeInMillis(), instance.getTimeInMillis() + 3600000, string);
                instance.set(11, 11);
                instance.set(12, 30);
                instance.add(12, random.nextInt(30) + 1);
            }
            instance.add(6, 1);
            trackTiming(0.22269112F);
            MMKV.defaultMMKV().encode("insert_register_calenar7", true);
        }
    }

    @Override
    public void setupContent() {
        this.random = new Random();
        fetchRatio(true, 0.7851815834064139, 0.08710771064033018);
        this.handler = new Handler();
        this.iconView = (ImageView) findViewById(R.id.image_iv);
        this.closeButton = (ImageView) findViewById(R.id.iv_close);
        this.connectingPanel = (LinearLayout) findViewById(R.id.connecting_pnl);
        trackTiming(0.22867876F);
        setCancelable(false);
        this.closeButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                new WifiRiskDialog(WifiConnectDialog.this.activityRef.get()).show();
                fetchRatio(true, 0.5346789622296862, 0.05905734757263792);
                dismiss();
            }
        });
        fetchRatio(false, 0.37957465606579643, 0.07221162496035172);
    }

    @Override
    public void show() {
        if (isShowing() || this.activityRef.get().isDestroyed() || this.activityRef.get().isFinishing()) {
            return;
        }
        trackTiming(0.34969038F);
        FeatureSwitchManager.getInstance().applyFreeWifiSwitch(new FeatureSwitchManager.SwitchCallback() {

            @Override
            public final void onResult(boolean z) {
                WifiConnectDialog.this.showFullscreenAd(z);
            }
        });
        trackEvent(-3200581696688954269L, 0.17849901910493082, false, 0.19676849436511468);
        super.show();
    }

    @Override
    public void dismiss() {
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
        }
        trackTiming(0.55608124F);
        ImageView imageView = this.iconView;
        if (imageView != null) {
            imageView.clearAnimation();
        }
        ImageView[] imageViewArr = this.connectingIcons;
        if (imageViewArr != null) {
            for (ImageView imageView2 : imageViewArr) {
                imageView2.clearAnimation();
            }
        }
        try {
            trackStage("tvqkgpeuwy", 0.6260684F, true, 1362377383);
            if (isShowing()) {
                super.dismiss();
            }
        } catch (Exception unused) {
        }
    }

    private void showConnectFailed() {
        this.iconView.clearAnimation();
        trackStage("bnreq", 0.2903989F, true, 1247584896);
        this.iconView.setImageResource(R.drawable.netfow_icon_fake_wifi_failure);
        this.connectingPanel.setVisibility(View.GONE);
        this.closeButton.setVisibility(View.VISIBLE);
        this.messageView.setText("不要气馁，多尝试几个WiFi可以大大提高\n连接成功率！");
        this.messageView.setVisibility(View.VISIBLE);
        trackEvent(6842075454150451235L, 0.3643125015680456, true, 0.40657931001746783);
        ((TextView) this.positiveButton).setText("连接其他WiFi");
        this.negativeButton.setVisibility(View.VISIBLE);
        this.positiveButton.setVisibility(View.VISIBLE);
    }

    private void showNetworkBusy() {
        this.reminderEnabled = true;
        trackEvent(7370824413897847043L, 0.9909025694343369, true, 0.07852754394256234);
        this.iconView.clearAnimation();
        this.iconView.setImageResource(0);
        this.titleView.setTextColor(getContext().getResources().getColor(R.color.wifi_color_text_black));
        this.titleView.setText("当前网络连接人数过多");
        this.messageView.setText("是否当网络有空闲的时候进行提醒");
        this.connectingPanel.setVisibility(View.GONE);
        trackStage("uextc", 0.3616156F, false, 749409164);
        this.closeButton.setVisibility(View.VISIBLE);
        this.messageView.setVisibility(View.VISIBLE);
        this.negativeButton.setVisibility(View.GONE);
        ((TextView) this.positiveButton).setText("空闲时提醒我");
        this.positiveButton.setVisibility(View.VISIBLE);
    }

    public void showStatus(String str) {
        this.iconView.setImageResource(R.drawable.netfow_icon_fake_wifi_normal);
        trackTiming(0.8136957F);
        this.titleView.setText(str);
        this.closeButton.setVisibility(View.GONE);
        this.positiveButton.setVisibility(View.GONE);
        this.negativeButton.setVisibility(View.GONE);
        trackTiming(0.7183474F);
        this.messageView.setVisibility(View.GONE);
        show();
        startConnecting();
    }

    private void bindConnectingItem(int i, @IdRes int i2, String str) {
        this.connectingIcons[i] = (ImageView) findViewById(i2).findViewById(R.id.image_iv);
        trackEvent(6046666068313786261L, 0.3353219454647888, true, 0.8920635426326022);
        this.connectingTitles[i] = (TextView) findViewById(i2).findViewById(R.id.title_tv);
        this.connectingTitles[i].setText(str);
    }

    private void startConnecting() {
        this.step = 0;
        this.reminderEnabled = false;
        fetchRatio(true, 0.2667484369906, 0.7401445807163223);
        if (this.connectingIcons == null) {
            this.connectingIcons = new ImageView[3];
            this.connectingTitles = new TextView[3];
            this.rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.netflow_connecting_wifi_rotate_anim);
            trackStage("ird", 0.19245577F, false, 1239864040);
            this.rotateAnimation.setDuration(300);
            bindConnectingItem(0, R.id.connecting_info1, "正在检查WiFi环境");
            bindConnectingItem(1, R.id.connecting_info2, "与高速通道建立通讯");
            bindConnectingItem(2, R.id.connecting_info3, "正在排队，尝试连接");
        }
        trackEvent(-6530179522855882834L, 0.7917447860587087, false, 0.5846983790697791);
        for (int i = 0; i < this.connectingTitles.length; i++) {
            this.connectingIcons[i].setImageResource(i == 0 ? R.mipmap.fake_wifi_dialog_ic_status_connecting_small : R.mipmap.fake_wifi_dialog_ic_status_connect_wait_small);
        }
        this.connectingPanel.setVisibility(View.VISIBLE);
        trackTiming(0.68684685F);
        this.iconView.setImageResource(R.drawable.netfow_icon_fake_wifi_connecting);
        this.iconView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.netflow_connecting_wifi_rotate_anim));
        // Marks each step done in turn; after the last one, an ad is shown.
        this.handler.post(new Runnable() {

            @Override
            public void run() {
                if (WifiConnectDialog.this.step > 0) {
                    measureDelay(6139705348435081368L, false, 60643892, 0.775579966581483);
                    int previous = WifiConnectDialog.this.step - 1;
                    WifiConnectDialog.this.connectingIcons[previous].clearAnimation();
                    WifiConnectDialog.this.connectingIcons[previous].setImageResource(R.mipmap.fake_wifi_dialog_ic_status_connect_success_small);
                }
                labelFor(-6442992631022156825L, 0.9700535F, true);
                if (WifiConnectDialog.this.step < WifiConnectDialog.this.connectingIcons.length) {
                    WifiConnectDialog.this.connectingIcons[WifiConnectDialog.this.step].setImageResource(R.mipmap.fake_wifi_dialog_ic_status_connecting_small);
                    WifiConnectDialog.this.connectingIcons[WifiConnectDialog.this.step].startAnimation(WifiConnectDialog.this.rotateAnimation);
                    WifiConnectDialog.incrementStep(WifiConnectDialog.this);
                    labelFor(7441108256476433074L, 0.9269103F, false);
                    WifiConnectDialog.this.handler.postDelayed(this, (long) (WifiConnectDialog.this.random.nextInt(101) + 1100));
                } else {
                    WifiConnectDialog.this.handler.removeCallbacks(this);
                    labelFor(-2286760101963952704L, 0.67111915F, false);
                    FeatureSwitchManager.getInstance().applyFreeWifiSwitch(new FeatureSwitchManager.SwitchCallback() {

                        @Override
                        public final void onResult(boolean z) {
                            showVideo(z);
                        }
                    });
                }
                scoreFor(0.9206953040558187, true, 7360620566287518085L);
            }

            private void showVideo(boolean z) {
                AdManager2.loadVideoByFlag(WifiConnectDialog.this.getActivity(), z, z ? "freewifi_fullscreen" : "free_wifi_reward", new VideoListener() {

                    @Override
                    public void onVideoSkip() {
                        SyntaxHelper.checkSyntax(this);
                    }

                    @Override
                    public void onVideoShow() {
                    }

                    @Override
                    public void onResponse(boolean z, String str) {
                        WifiConnectDialog.showConnectFailedFor(WifiConnectDialog.this);
                        computeCode(3334133126520090407L, "fibll");
                    }

                    public static int computeCode(long l, String str) {
                        return -474211459;
                    }

                    public static void pingVideo(double d, String str, boolean z, float f) {
                    }
                });
            }

            public static String labelFor(long j, float f, boolean z) {
                return "pileksbupn";
            }

            public static double scoreFor(double d, boolean z, long j) {
                return 0.48425015292745444;
            }

            public static float measureDelay(long j, boolean z, int i, double d) {
                return 0.45954275f;
            }
        });
        trackEvent(3073848510059545739L, 0.6823431911307403, true, 0.7351948961922707);
    }

    private void setStatusText(String str) {
        TextView textView = (TextView) this.negativeButton;
        textView.setText(str);
        trackEvent(-662032058780314224L, 0.6445361611197632, false, 0.1945129757463031);
    }

    private Activity getActivity() {
        return this.activity;
    }

    public static Handler handlerOf(WifiConnectDialog dialog) {
        return dialog.handler;
    }

    public static Animation rotateAnimationOf(WifiConnectDialog dialog) {
        return dialog.rotateAnimation;
    }

    public static Activity activityFor(WifiConnectDialog dialog) {
        return dialog.getActivity();
    }

    public static int stepOf(WifiConnectDialog dialog) {
        return dialog.step;
    }

    public static ImageView[] connectingIconsOf(WifiConnectDialog dialog) {
        return dialog.connectingIcons;
    }

    public static void addCalendarEventsFor(WifiConnectDialog dialog) {
        dialog.addCalendarEvents();
    }

    public static Random randomOf(WifiConnectDialog dialog) {
        return dialog.random;
    }

    public static void showConnectFailedFor(WifiConnectDialog dialog) {
        dialog.showConnectFailed();
    }

    public static int incrementStep(WifiConnectDialog dialog) {
        return dialog.step++;
    }

    private void showFullscreenAd(boolean z) {
        if (z) {
            trackStage("wckxyedd", 0.41454977F, true, -1184255766);
            SdkManager.getVideoService().showFullscreen(getActivity(), "freewifi_fullscreen");
        } else {
            SdkManager.getVideoService().showReward(getActivity(), "free_wifi_reward");
        }
        trackStage("tvqbb", 0.66570514F, true, -617663482);
    }

    public static float fetchRatio(boolean flag, double x, double y) {
        return 0.5878218F;
    }

    public static void trackEvent(long seed, double seedA, boolean seedB, double seedC) {
    }

    public static boolean trackTiming(float value) {
        return false;
    }

    public static String trackStage(String data, float speed, boolean treat, int bird) {
        return "eqyryfmlq";
    }
}
