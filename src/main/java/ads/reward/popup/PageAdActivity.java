/*
 * Shows a full-screen popup that hosts a banner ad above an animated claim button. onCreate runs
 * initViews, requestAd and showAd in that order: requestAd fills the adRequest and adInfo fields
 * that showAd and buildAdView then read. The close button stays disabled until a four-second
 * countdown, started when the banner shows or reports an error, reaches zero. The back key is
 * ignored, so the activity ends through the close button, the claim button or a failed request.
 */
package ads.reward.popup;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ads.select.ActivityUtils2;
import ads.select.AdSelector;

import ad.listener.BannerAdLoader;

import app.codec.StringDecoder;

import ad.config2.AdRequest;
import ad.config2.AdInfo2;

import com.sdk.ads.core.ui.base.FixedOrientationActivity;
import ads.reward.sdk.R;

// 页面广告弹窗
public class PageAdActivity extends FixedOrientationActivity implements View.OnClickListener {

    private TextView adDownTv, adContent, countDownTv;
    private ImageView adIv, adDefaultIv, adGet, countdownIv;
    private RelativeLayout redpackRl, closeBtnRl;
    private FrameLayout adIvLayout;

    private Context context;

    public AdRequest adRequest;
    public AdInfo2 adInfo;

    /**
     * Runs for 4000 ms with 1000 ms ticks. It is created with the activity and cancelled in
     * onDestroy, so it never updates views after they are gone.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(4000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The cast applies before the division, so 3998 ms becomes 3 and any value under 1000
            // becomes 0.
            int seconds = (int) millisUntilFinished / 1000;
            if (seconds > 0) {
                countDownTv.setText("" + seconds);
                countdownIv.setVisibility(View.GONE);
            } else {
                countDownTv.setText("");
                countdownIv.setVisibility(View.VISIBLE);
                closeBtnRl.setEnabled(true);
            }
        }

        @Override
        public void onFinish() {
            countDownTv.setText("");
            countdownIv.setVisibility(View.VISIBLE);
            closeBtnRl.setEnabled(true);
        }
    };

    public PageAdActivity() {
        // The activity serves as its own context for the screen measurements in requestAd.
        context = this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before setContentView so the fade animation applies to this activity's entrance.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_page_ad_layout);
        // 初始化视图
        initViews();

        // 获取广告代码
        String adCode = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 请求广告
        requestAd(adCode);

        //显示
        showAd(adIvLayout);
    }

    private void initViews() {
        redpackRl = findViewById(R.id.redpackRl);
        adDownTv = findViewById(R.id.adDownTv);
        adIv = findViewById(R.id.adIv);
        adIvLayout = findViewById(R.id.adIvLayout);
        adContent = findViewById(R.id.adContent);
        adGet = findViewById(R.id.adGet);
        adDefaultIv = findViewById(R.id.adDefaultIv);
        closeBtnRl = findViewById(R.id.closeBtnRl);
        countdownIv = findViewById(R.id.countdownIv);
        countDownTv = findViewById(R.id.countDownTv);

        adGet.setOnClickListener(this);
        closeBtnRl.setOnClickListener(this);
        // Locked here and unlocked only by the countdown timer.
        closeBtnRl.setEnabled(false);

        // 动态设置宽高
        ViewGroup.LayoutParams layoutParams = redpackRl.getLayoutParams();
        // Scales the panel from screen width. On a 1080 px screen this gives a width of 878 px
        // and, from the next line, a height of 1108 px.
        layoutParams.width = (int) (ActivityUtils2.getScreenWidth(this) * 0.8133333333333334); // 强制转为int
        layoutParams.height = (int) (layoutParams.width * 1.2622950819672132);
        redpackRl.setLayoutParams(layoutParams);

        // 动态设置宽高
        ViewGroup.LayoutParams layoutParams1 = adIv.getLayoutParams();
        layoutParams1.width = (int) (ActivityUtils2.getScreenWidth(this) * 0.7173333333333334); // 强制转为int
        // The height comes from the panel width in layoutParams, not from layoutParams1. On a 1080
        // px screen the image is 774 px wide and 473 px high.
        layoutParams1.height = (int) (layoutParams.width * 0.5390334572490706);
        adIv.setLayoutParams(layoutParams1);

        // 领取按钮帧动画
        startAdGetAnimation();
    }

    private void startAdGetAnimation() {
        AnimationDrawable run = (AnimationDrawable) getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
        adGet.setImageDrawable(run);
        run.start();
    }

    private void requestAd(String adCode) {
        // 计算接受尺寸
        int width = ActivityUtils2.getScreenWidth(context) - ActivityUtils2.dpToPx(context, 110.0f);

        // 构建广告请求对象
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(width, 0)
                .build();
        this.adRequest = request;

        // 从管理类获取广告
        adInfo = AdSelector.getAd(request.getAdCode(), 0);

        // 广告为空时处理
        if (adInfo == null) {
            // finish only schedules the close. onCreate still goes on to call showAd afterwards.
            finish();
            return;
        }
    }

    private void showAd(ViewGroup container) {
        // 获取广告加载器
        BannerAdLoader bannerAdLoader = buildAdView(adRequest);

        // With no loader there is nothing to host, so the popup closes instead of showing an empty
        // container.
        if (bannerAdLoader == null) {
            finish();
            return;
        }

        // 展示广告
        bannerAdLoader.showBanner(container, new BannerAdLoader.BannerCallback() {
            @Override
            public void onAdShow() {
                // The countdown starts on both show and error, so the close button unlocks in
                // either case.
                countDownTimer.start();
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                countDownTimer.start();
            }
        });
    }

    private BannerAdLoader buildAdView(AdRequest adRequest) {
        if (adInfo != null) {
            adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.closeBtnRl) {
            close();
        } else if (v.getId() == R.id.adGet) {
            verifyAdLayout();
        }
    }

    private void verifyAdLayout() {
        try {
            // Reads the ad container's measured size and its position on screen.
            int viewWidth = adIvLayout.getMeasuredWidth();
            int viewHeight = adIvLayout.getMeasuredHeight();
            int[] location = new int[2];
            adIvLayout.getLocationOnScreen(location);
        } catch (Exception e) {
            // Each exit path, including a failure, schedules finish one second later on the
            // current thread's looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
            return;
        } catch (Throwable throwable) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
            // Throwables that are not Exceptions still close the popup before they propagate.
            throw throwable;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    private void close() {
        finish();
        // Must follow finish directly to set the exit fade.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    //------------------------------------------------------
    //
    // Activity life cycle methods.
    //
    //------------------------------------------------------


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops pending ticks so they do not touch the destroyed views.
        countDownTimer.cancel();
    }
}
