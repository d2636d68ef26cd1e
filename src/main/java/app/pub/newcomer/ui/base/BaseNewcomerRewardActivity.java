package app.pub.newcomer.ui.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.pub.newcomer.R;
import app.ui.base.BaseActivity;

/**
 * Base of the newcomer reward pages: counts down the seconds of the "countdown" extra (3 when
 * absent) in R.id.tv_countdown, then hides it, labels the action button and leaves countdown
 * below 0, the sign that the reward can be taken.
 */
public abstract class BaseNewcomerRewardActivity extends BaseActivity {
    public int countdown;
    private final Handler tickHandler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;

    /** The countdown text for the current value of countdown. */
    public abstract String getCountdownTitle();

    /** The action button's text once the countdown is over. */
    public abstract String getActionLabel();

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        countdown = getIntent().getIntExtra("countdown", 3);
        tick();
    }

    private void tick() {
        TextView countdownView = findViewById(R.id.tv_countdown);
        if (countdown > 0) {
            if (countdownView != null) {
                countdownView.setVisibility(View.VISIBLE);
                countdownView.setText(getCountdownTitle());
            }
            countdown--;
            tickHandler.postDelayed(tick, 1000);
        } else {
            hideCountdown();
        }
    }

    public void hideCountdown() {
        countdown = -1;
        View countdownView = findViewById(R.id.tv_countdown);
        if (countdownView != null) {
            countdownView.setVisibility(View.GONE);
        }
        View action = findViewById(R.id.btn_action);
        if (action instanceof TextView) {
            ((TextView) action).setText(getActionLabel());
        }
    }

    @Override
    public void onDestroy() {
        tickHandler.removeCallbacks(tick);
        super.onDestroy();
    }
}
