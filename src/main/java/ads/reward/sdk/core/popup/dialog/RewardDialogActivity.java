/*
 * Shows a centered text notice built in code and closes it on a main-thread timer. onCreate first
 * looks for a ContentInfo among the intent extras and finishes at once if there is none. Otherwise
 * it shows the account description when present and schedules finish, and onDestroy cancels that
 * pending call.
 */
package ads.reward.sdk.core.popup.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.Serializable;

import ad.promo.model.ContentInfo;

/**
 * The reward notice shown before a page's reward ad: the account text of the content config,
 * closing itself after the config's seconds (3 when unset). The ContentInfo comes as the
 * intent's only serializable extra.
 */
public class RewardDialogActivity extends Activity {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContentInfo info = readInfo();
        if (info == null) {
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView text = new TextView(this);
        text.setTextSize(18);
        text.setGravity(Gravity.CENTER);
        if (info.accountInfo != null && info.accountInfo.accountDesc != null) {
            text.setText(info.accountInfo.accountDesc);
        }
        root.addView(text);
        setContentView(root);
        // Example: a time of 5 closes the notice after 5000 ms; a missing ad config, or a time of
        // 0 or less, falls back to 3000 ms.
        int seconds = info.adConfig != null && info.adConfig.time > 0 ? info.adConfig.time : 3;
        handler.postDelayed(this::finish, seconds * 1000L);
    }

    private ContentInfo readInfo() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return null;
        }
        // Scans every extra and returns the first ContentInfo found, so the key name does not
        // matter; Bundle key order is not defined, so with two such extras either could be picked.
        for (String key : extras.keySet()) {
            Serializable value = extras.getSerializable(key);
            if (value instanceof ContentInfo) {
                return (ContentInfo) value;
            }
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        // Drops the pending finish so the handler does not keep a reference to the activity after
        // it is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
