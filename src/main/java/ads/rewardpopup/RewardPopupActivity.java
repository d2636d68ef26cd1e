/*
 * Reads an AdInfo from the intent, fills the pop-up's title, description, reward and icon from it,
 * and waits for the user. Close finishes at once. Accept hands the ad type and code to
 * AdManager2.loadVideoByType and finishes when its callback answers, whatever the result; with no
 * ad code it finishes straight away.
 */
package ads.rewardpopup;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import ad.promo.model.AdInfo;
import app.ad.sdk.manager.AdManager2;
import app.codec.StringDecoder;

import com.netflow.goldmedalgem.R;

/**
 * Reward pop-up opened by web pages: shows the reward on offer and, when the user accepts, the
 * ad of the pop-up's ad code (type 5 full screen, else reward video), then closes.
 */
public class RewardPopupActivity extends Activity {
    private AdInfo adInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object extra = getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing or wrongly typed extra, including null, closes the pop-up before any layout is
        // set.
        if (!(extra instanceof AdInfo)) {
            finish();
            return;
        }
        adInfo = (AdInfo) extra;
        setContentView(R.layout.ads_reward_popup);
        ((TextView) findViewById(R.id.ads_popup_title)).setText(adInfo.title);
        ((TextView) findViewById(R.id.ads_popup_desc)).setText(adInfo.desc);
        TextView reward = findViewById(R.id.ads_popup_reward);
        // Example: hasReward 1, rewardCount "50" and rewardUnit null show "50"; hasReward 0 or an
        // empty count hides the row.
        if (adInfo.hasReward == 1 && !TextUtils.isEmpty(adInfo.rewardCount)) {
            reward.setText(adInfo.rewardCount + (adInfo.rewardUnit == null ? "" : adInfo.rewardUnit));
        } else {
            reward.setVisibility(View.GONE);
        }
        ImageView icon = findViewById(R.id.ads_popup_icon);
        if (!TextUtils.isEmpty(adInfo.iconUrl)) {
            // Glide loads the icon tied to this activity's lifecycle; an empty URL hides the view
            // instead.
            Glide.with(this).load(adInfo.iconUrl).into(icon);
        } else {
            icon.setVisibility(View.GONE);
        }
        findViewById(R.id.ads_popup_close).setOnClickListener(v -> finish());
        Button accept = findViewById(R.id.ads_popup_accept);
        accept.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(adInfo.adCode)) {
                // The activity stays open while the ad runs and closes only when the callback
                // fires, whether it succeeded or not.
                AdManager2.loadVideoByType(this, adInfo.adType, adInfo.adCode, (success, message) -> finish());
            } else {
                finish();
            }
        });
    }
}
