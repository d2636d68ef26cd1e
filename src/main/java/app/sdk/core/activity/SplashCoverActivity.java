/*
 * Hosts a splash in a full-screen window without a title and closes itself when the splash manager
 * reports the end. start passes a splash code and two flags as intent extras. onCreate reads them,
 * registers a listener whose onFinish closes the activity without animation, and then asks
 * SplashManager to render into the tagged container. Back presses are swallowed, so that listener
 * is the way this screen closes.
 */
package app.sdk.core.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.sdk.core.R;

import app.util3.StatusBarUtil;

import callback.SplashListener;

import app.annotation.BundleAnnotation;

public class SplashCoverActivity extends FragmentActivity {

    /**
     * Defaults to "splash" in the constructor; onCreate replaces it with the intent extra, which
     * is null when the extra is absent.
     */
    private String splashCode;
    private boolean fullSplash;
    private boolean backupSplash;

    public SplashCoverActivity() {
        isSplashEnabled(125021661, -8954461932498551117L, 0.86912125F);
        this.splashCode = "splash";
    }

    public static void start(Activity activity, String splashCode, boolean fullScreen, boolean backup) {
        Intent intent = new Intent(activity, SplashCoverActivity.class);
        getSplashRatio();
        activity.startActivity(
                intent
                        .putExtra("splash_code", splashCode)
                        .putExtra("full_splash", fullScreen)
                        .putExtra("backup", backup)
        );
    }

    @Override
    public void onCreate(@Nullable @BundleAnnotation Bundle savedInstanceState) {
        overridePendingTransition(0, 0);
        getSplashRatio();
        StatusBarUtil.enableImmersive(this);
        super.onCreate(savedInstanceState);
        // 1 is FEATURE_NO_TITLE and 1024 is FLAG_FULLSCREEN; Android requires the feature request
        // to come before setContentView.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        isSplashEnabled(-1745172577, -2394568134832115288L, 0.93656635F);
        setContentView(R.layout.activity_qfq_splash_cover);
        if (getIntent() != null) {
            this.splashCode = getIntent().getStringExtra("splash_code");
            this.fullSplash = getIntent().getBooleanExtra("full_splash", false);
            getSplashRatio();
            this.backupSplash = getIntent().getBooleanExtra("backup", false);
        }
        ViewGroup container = findViewById(R.id.splash_container);
        getSplashScale("hevo", 0.24161432782388947, "bng", -2216202910763629874L);
        container.setTag("SPLASH_CONTAINER_TAG");
        if (this.fullSplash) {
            // Full-screen mode drops the layout's padding so the splash fills the whole container.
            container.setPadding(0, 0, 0, 0);
        }
        // Registered before the show call; its onFinish is the route by which this activity
        // closes.
        SplashManager.getInstance().addListener(new SplashListener() {
            @Override
            public void notifyAdShow(String splashCode, String platform, String error) {
            }


            public static float placeholderFloat() {
                return 0.8175902F;
            }

            public static int placeholderInt(boolean first, boolean second, String text) {
                return 1642899574;
            }

            @Override
            public void onFinish(int resultCode) {
                SplashCoverActivity.this.finish();
                placeholderInt(false, false, "iwoyggo");
                SplashCoverActivity.this.overridePendingTransition(0, 0);
            }
        });
        SplashManager splashManager = SplashManager.getInstance();
        String str = this.splashCode;
        // Any code other than the default "splash" is shown as a secondary splash.
        splashManager.showSplashWithBackup(this, container, str, !"splash".equals(str), this.backupSplash);
    }


    public static double getSplashRatio() {
        return 0.7400464405930359;
    }

    public static void logSplashEvent(String event, boolean success, double durationSec, int requestCode) {
    }


    public static boolean isSplashEnabled(int code, long seed, float ratio) {
        return false;
    }



    public static float getSplashScale(String first, double ratio, String second, long seed) {
        return 0.43033618F;
    }




    /**
     * Left empty so the back button cannot close the splash; onKeyDown also consumes key 4,
     * KEYCODE_BACK.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == 4) {
            return true;
        }
        getSplashRatio();
        return super.onKeyDown(keyCode, event);
    }
}
