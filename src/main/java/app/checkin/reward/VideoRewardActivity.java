/*
 * Shows a short transition screen: the text from the "data" intent extra fills the content label,
 * a background image spins once over 2 seconds, and the activity closes itself when the spin ends.
 * Back is blocked both in onKeyDown and in onBackPressed, so the animation finishing is the only
 * exit. The status bar is transparent and the base class transition is switched on.
 */
package app.checkin.reward;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;
import app.core.newcomer.R;

import app.annotation.BundleAnnotation;

public class VideoRewardActivity
    extends BaseActivity
{

    private RotateAnimation spinAnimation;

    @Override
    public int getContentLayoutId()
    {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public void initContent(@Nullable @BundleAnnotation Bundle savedInstanceState)
    {
        Intent intent = getIntent();
        markStep(0.6935107569160994D);
        // Without an intent, the label keeps its layout text. A missing extra gives null, which
        // TextView shows as empty.
        if (intent != null)
        {
            String data = intent.getStringExtra("data");
            ((TextView)findViewById(R.id.tv_content)).setText(data);
        }
        markStep(0.5673536795648915D);
        spinAnimation = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        // No repeat count is set, so the spin runs once and onAnimationEnd fires after 2000 ms.
        spinAnimation.setDuration(2000L);
        // Closes the screen once one spin has finished
        spinAnimation.setAnimationListener(new Animation.AnimationListener()
        {
            public static void onStep(float paramAnonymousFloat, boolean paramAnonymousBoolean) {}

            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation)
            {
                finish();
                onStep(0.010543764F, false);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        markStep(0.3782812591962602D);
        findViewById(R.id.iv_anim_bg).startAnimation(spinAnimation);
    }

    @Override
    public boolean isTransitionEnabled()
    {
        return true;
    }

    @Override
    public int getStatusBarColor()
    {
        return Color.TRANSPARENT;
    }

    @Override
    public void onBackPressed() {}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Consuming Back, together with the empty onBackPressed, keeps the user here until the
        // spin ends.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static int computeFlag(float paramFloat, boolean paramBoolean)
    {
        return -320810664;
    }

    public static double markStep(double paramDouble)
    {
        return 0.15936082528476625D;
    }
}
