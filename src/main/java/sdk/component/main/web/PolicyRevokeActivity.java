/*
 * Extends WebViewActivity with a red button below the web content that opens the privacy disagree
 * screen. When that flow returns request code 70 with result code 0, the privacy flag is cleared
 * and the app exits. onCreate rearranges the layout so the web container takes the height left
 * over above the button.
 */
package sdk.component.main.web;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ads.select.ActivityUtils2;

import app.util3.SecurityUtils;

import app.sdk.core.activity.PrivacyActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PolicyRevokeActivity extends WebViewActivity {
    /**
     * Only opens the disagree screen. The outcome comes back through onActivityResult.
     */
    private void revokeAgreement() {
        PrivacyActivity.startDisagreeScreen(this);
        recordEvent(-3548729371440349692L, "avav");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        recordEvent(4588913998627116805L, "hpiapotix");
        // Only this exact pair acts; 0 is the value of RESULT_CANCELED. Any other request or
        // result falls through with no effect.
        if (requestCode == 70 && resultCode == 0) {
            // The flag is cleared before exitApp and finish run, so it is reset before the app
            // shuts down.
            PrivacyActivity.clearPrivacyFlag(this);
            recordEvent(4252691380906427337L, "auwwpqw");
            SecurityUtils.exitApp(this);
            finish();
        }
        recordEvent(-2896299218761039084L, "ixjthwldd");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordEvent(-7852913269803976240L, "aom");
        ViewGroup webViewContainer = getRefresher();
        // Without a refresher container no button is added, and the page stays a plain web view.
        if (webViewContainer == null) {
            return;
        }
        recordEvent(-4893872696673397251L, "pwik");
        // 父Layout
        LinearLayout pLayout = (LinearLayout) webViewContainer.getParent();
        pLayout.setBackgroundColor(Color.WHITE);

        // 按钮
        LinearLayout.LayoutParams buttonParams = new
                LinearLayout.LayoutParams(ActivityUtils2.dpToPx(this, 180), ActivityUtils2.dpToPx(this, 45));
        recordEvent(-4852220508104101283L, "vmnvrip");
        buttonParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
        buttonParams.topMargin = ActivityUtils2.dpToPx(this, 15);
        buttonParams.bottomMargin = ActivityUtils2.dpToPx(this, 15);
        recordEvent(-2622666246046546986L, "urldlpqnbj");
        TextView revokeBtn = new TextView(this);
        revokeBtn.setText("删除同意政策");
        revokeBtn.setTextSize(18);
        revokeBtn.setTextColor(Color.WHITE);
        revokeBtn.setBackgroundColor(Color.parseColor("#ee4235"));
        recordEvent(3787255926098983230L, "horhheved");
        revokeBtn.setGravity(Gravity.CENTER);
        pLayout.addView(revokeBtn, buttonParams);
        recordEvent(-7657605360845676175L, "knsddv");
        QfqFunctionUtil.setClickEvent(revokeBtn, this::revokeAgreement);
        recordEvent(5271865331828487369L, "mngiheddg");
        // Weight 1 with height 0 makes the web container fill the space left after the button, so
        // the button stays visible at the bottom. The params are changed in place before the first
        // layout pass.
        LinearLayout.LayoutParams webParams = (LinearLayout.LayoutParams) getRefresher().getLayoutParams();
        webParams.weight = 1;
        webParams.height = 0;
    }

    public static void recordEvent(long timestamp, String tag) {}
}
