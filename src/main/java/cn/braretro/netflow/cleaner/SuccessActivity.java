/*
 * Shows a completion screen reached through the static start method, which packs a title, status
 * text, a two-color background and a feed ad code into the Intent and then finishes the calling
 * activity. The base activity's hooks read those extras back. The toolbar gets the title,
 * initContent starts the success ripple, shows the feed ad and sets the status text, and the
 * status bar colors come from the parsed color pair. A public static flag is 1 while an instance
 * is alive and 0 after it is destroyed.
 */
package cn.braretro.netflow.cleaner;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.braretro.netflow.cleaner.views.SuccessView;

import cleaner.module.res.R;

import com.example.app.view.toolbar.ToolbarView;
import app.ui.base.BaseActivity;
import adsdk.core.ui.widget.FeedAdView;

import app.settings.SdkManager;

import app.annotation.BundleAnnotation;

public class SuccessActivity extends BaseActivity {
    /**
     * 标题
     */
    public static final String EXTRA_TITLE = "TITLE";
    private SuccessView successView;
    public static final String EXTRA_STATUS_TEXT = "STATUS_TEXT";
    //渐变色
    public static final String EXTRA_BACKGROUND = "BACKGROUND";

    /**
     * 信息流广告code
     */
    public static final String EXTRA_AD_CODE = "AD_CODE";

    /**
     * Color.parseColor throws IllegalArgumentException on a malformed string, so both colors must
     * be valid before anything starts; for example "#02BEFF" and "#018AFF" become a two-int array
     * stored under EXTRA_BACKGROUND. The transition override and finish act on the caller, so the
     * caller leaves the back stack once this screen opens.
     */
    public static void start(Activity context, String title, String statusText, String color1, String color2, String adCode) {
        Intent intent = new Intent(context, SuccessActivity.class);
        intent.putExtra(EXTRA_AD_CODE, adCode);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_STATUS_TEXT, statusText);
        int[] bg = new int[]{Color.parseColor(color1), Color.parseColor(color2)};
        intent.putExtra(EXTRA_BACKGROUND, bg);
        context.startActivity(intent);

        context.overridePendingTransition(R.anim.cleaner_activity_scale_in, android.R.anim.fade_out);
        context.finish();

    }

    /**
     * Set to 1 before super.onCreate and reset to 0 only after super.onDestroy, so code reading it
     * sees 1 for the whole lifetime of an instance.
     */
    public static int activeFlag = 0;

    /**
     * Shows the ad only when the session service reports ads enabled and the layout contains the
     * feed view; the ad code comes straight from the extra and is null if the caller left it out.
     */
    private void showFeedAd() {
        if (SdkManager.getSessionService().isAdEnabled()) {
            FeedAdView feedView = (FeedAdView) findViewById(R.id.feed_view);
            if (feedView != null && getIntent() != null) {
                feedView.setVisibility(View.VISIBLE);
                feedView.setAdCode(getIntent().getStringExtra(EXTRA_AD_CODE));
            }
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        activeFlag = 1;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // successView is assigned in initContent, so it can still be null if the activity is
        // destroyed before content setup.
        if (successView != null) {
            successView.stopAnimation();
        }
        super.onDestroy();
        activeFlag = 0;
    }

    @Override
    public int getStatusBarColor() {
        // Uses the first entry, which is either the first of the two colors passed to start or the
        // theme color fallback.
        return getStatusBarColors()[0];
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.cleaner_activity_success;
    }

    @Override
    public ToolbarView setupToolbar() {
        ToolbarView toolbar = super.setupToolbar();
        toolbar.getTitleTv().setText(getIntent() == null ? "" : getIntent().getStringExtra(EXTRA_TITLE));
        return toolbar;
    }

    @Override
    public void initContent(@Nullable @BundleAnnotation Bundle savedInstanceState) {
        successView = findViewById(R.id.success_view);
        successView.startRipple();
        showFeedAd();
        Intent intent = getIntent();
        if (intent != null) {
            String statusText = intent.getStringExtra(EXTRA_STATUS_TEXT);
            //状态文字
            ((TextView) findViewById(R.id.tv_status)).setText(statusText);
        }
    }

    @Override
    public int[] getStatusBarColors() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing intent or a missing extra falls back to a one-element array holding the
            // theme color, so getStatusBarColor still finds an index 0.
            int[] intArrayExtra = intent.getIntArrayExtra(EXTRA_BACKGROUND);
            if (intArrayExtra != null) {
                return intArrayExtra;
            }
        }
        return new int[]{ContextCompat.getColor(this, R.color.main_theme_color)};
    }
}
