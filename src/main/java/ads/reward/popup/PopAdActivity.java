/*
 * Shows a popup banner ad in an activity. onCreate reads the ad code and a fullscreen flag from
 * the intent, sizes the ad container for the current orientation, builds an AdRequest and picks an
 * ad through AdSelector. It then binds the views and loads the banner into the container. The
 * close button stays disabled behind a countdown that restarts when the ad is shown. What a tap on
 * close does depends on adType, adClicked and skipEnabled.
 */
package ads.reward.popup;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ads.select.ActivityUtils2;
import ads.select.AdSelector;
import ads.select.DeviceUtils2;

import ad.listener.BannerAdLoader;

import app.codec.StringDecoder;

import app.sdk.core.R;
import ad.config2.AdInfo2;
import ad.config2.AdRequest;

/**
 * 弹窗广告 Activity。
 */
public class PopAdActivity extends AppCompatActivity {

    /**
     * Read from the intent extras; if it is null or empty, the activity finishes.
     */
    private String adCode;
    private boolean fullscreen;

    private BannerAdLoader adController;
    private AdRequest adConfig;
    private AdInfo2 adInfo;

    /** 广告样式 */
    private int adType;

    /**
     * Set by onAdShow; checkAndClose reads it to decide whether a skip tap closes at once.
     */
    private boolean adShown;
    /**
     * Set by onAdClicked; after a click, tapping close always finishes.
     */
    private boolean adClicked;
    /**
     * 跳过倒计时
     */
    private boolean skipEnabled = false;

    /**
     * Width in pixels from computeContainerSize; it feeds both the AdRequest and resizeContainer.
     */
    private int containerWidth;
    private int orientation;

    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;
    private RelativeLayout closeLayout;
    private ImageView closeIcon;
    /**
     * Holds the latest timer so resetCloseTimer can cancel it before starting another.
     */
    private CountDownTimer countDownTimer;
    private TextView countText;

    public PopAdActivity() {
        adShown = false;
        adClicked = false;
        orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
    }


    private CountDownTimer startCountdown(int delayedInSeconds) {
        closeLayout.setEnabled(false);
        // One extra second is added so the last tick can reach zero, e.g. 3 gives (3+1)*1000 =
        // 4000 ms. Zero or a negative value also gives 4000 ms.
        final long delayed = delayedInSeconds > 0 ? (delayedInSeconds + 1) * 1000L : 4000L;
        return countDownTimer = new CountDownTimer(delayed, 1000L) {
            @Override
            public void onTick(long remain) {
                // The cast binds before the division, e.g. 2970 ms becomes 2970 / 1000 = 2.
                int secondsUntilFinished = (int) remain / 1000;
                if (secondsUntilFinished > 0) {
                    countText.setText("" + secondsUntilFinished);
                    closeIcon.setVisibility(View.GONE);
                } else {
                    countText.setText("");
                    closeIcon.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countText.setText("");
                closeIcon.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                // This is the only place in the countdown that makes an INVISIBLE close layout
                // visible again.
                closeLayout.setVisibility(View.VISIBLE);
            }
        };
    }

    private boolean isPortrait() {
        Configuration configuration = getResources().getConfiguration();
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void delayShowClose() {
        // INVISIBLE keeps the layout's space while the button is hidden during the first
        // countdown.
        closeLayout.setVisibility(View.INVISIBLE);
        startCountdown(3).start();
    }

    private void resizeContainer() {
        ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
        // Only the width is changed; the height stays as the layout defines it.
        layoutParams.width = containerWidth;
        adContainer.setLayoutParams(layoutParams);
    }

    private void computeContainerSize() {
        if (isPortrait()) { // 竖屏
            // For example, on a 1080 px screen where dpToPx gives 228 for 76 dp, the width is 852.
            containerWidth = ActivityUtils2.getScreenWidth(this) - ActivityUtils2.dpToPx(this, 76.0F);
            orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        } else { // 横屏
            // In landscape the ad takes half the screen width minus a 47 dp margin.
            containerWidth = ActivityUtils2.getScreenWidth(this) / 2 - ActivityUtils2.dpToPx(this, 47.0F);
            orientation = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private void bindViews() {
        rootLayout = findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = findViewById(R.id.qfq_pop_ad_container);
        closeLayout = findViewById(R.id.qfq_pop_ad_close_rl);
        // Close stays disabled until a countdown tick or onFinish enables it.
        closeLayout.setEnabled(false);
        closeIcon = findViewById(R.id.qfq_pop_ad_close_iv);
        countText = findViewById(R.id.qfq_pop_ad_count_tv);
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adType == 0) {
                    finish();
                } else if (adClicked) {//广告点击
                    finish();
                } else {
                    // When the ad was not clicked, the first tap sets skipEnabled and calls
                    // checkAndClose. A second tap finishes with the fade animation.
                    if (!skipEnabled) { //需要开启跳过
                        skipEnabled = true;
                        checkAndClose();
                    } else {
                        //跳过
                        finish();
                        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
                    }
                }
            }
        });
        // Must run after the lookups above, because applyStyle uses rootLayout and closeLayout.
        applyStyle(fullscreen);
    }

    private void applyStyle(boolean fullscreen) {
        if (fullscreen) {
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private void loadAdConfig() {
        Bundle bundle = getIntent().getExtras();
        adCode = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        fullscreen = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (DeviceUtils2.isNullOrEmpty(adCode)) {
            finish();
            return;
        }

        // Must come before the builder, because containerWidth and orientation are passed into the
        // request.
        computeContainerSize();
        adConfig = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(containerWidth, 0)
                .orientation(orientation)
                .build();
        // If the ad is missing or has an empty id, the activity finishes. If the channel is empty,
        // adType stays 0 and the close button finishes at once.
        adInfo = AdSelector.getAd(adConfig.getAdCode(), 0);
        if (adInfo == null || DeviceUtils2.isNullOrEmpty(adInfo.getAdId())) {
            finish();
        } else {
            if (!DeviceUtils2.isNullOrEmpty(adInfo.getChannel())) {
                adType = AdSelector.getOriginalityStyle(adCode, adInfo.getChannel());
            }
        }
    }

    private void initAdView() {
        bindAdToLayout(adContainer);
        resizeContainer();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so the fade applies when the activity opens.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_pop_ad);
        isPortrait();
        // This must come before bindViews, which reads fullscreen. bindViews in turn must come
        // before initAdView, whose delayShowClose uses closeLayout.
        loadAdConfig();
        bindViews();
        initAdView();
    }

    public void bindAdToLayout(RelativeLayout adContainer) {
        adController = app.ads2.AdLoader.buildDirectAd(adConfig, adInfo, this);
        // If no loader can be built for this ad, the popup closes.
        if (adController == null) {
            finish();
            return;
        }

        adController.showBanner(adContainer, new BannerAdLoader.BannerCallback() {
            @Override
            public void onAdShow() {
                adShown = true;
                //重新读秒
                resetCloseTimer();
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // On error the close layout is made visible at once, but it stays disabled until
                // the running countdown enables it.
                closeLayout.setVisibility(View.VISIBLE);
            }
        });
        // Starts the first countdown right away, without waiting for any banner callback.
        delayShowClose();
    }

    public void resetCloseTimer() {
        // Cancelling the old timer first stops two timers from toggling the same views.
        if (countDownTimer != null)
            countDownTimer.cancel();
        closeLayout.setVisibility(View.VISIBLE);
        startCountdown(3).start();

    }

    private void checkAndClose() {
        // If the ad was never shown, the skip tap closes at once. Otherwise this call returns
        // without closing, and the next tap finishes through the skip branch.
        if (!adShown) {
            finish();
            return;
        }
        try {
            int[] point = new int[2];
            adContainer.getLocationOnScreen(point);
        } catch (Exception e) {
            return;
        }
    }
}
