/*
 * Shows a sharing panel built from intent extras and routes each button to one action: two
 * ShareHelper share types, an image loaded from SHARE_SRC_LINK, copying text to the clipboard, or
 * closing. initContent must run first, because it reads the extras into the shareMsg and
 * shareSrcLink fields and builds the copy text once. The click handlers then read those fields or
 * captured locals. Both share actions finish the activity after handing off, and the panel opens
 * and closes with a fade transition.
 */
package app.main.ui.page.share;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.netflow.goldmedalgem.R;

import app.ui.base.BaseActivity;

import app.util3.ToastHelper;

import app.share.ShareHelper;

import app.annotation.BundleAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

// 分享面板界面
public class ShareBoardActivity extends BaseActivity {

    /**
     * Both share actions need it; a null or empty message makes them do nothing.
     */
    private String shareMsg;
    /**
     * Image address loaded only when the image button is tapped.
     */
    private String shareSrcLink;

    @Override
    public void initContent(@Nullable @BundleAnnotation Bundle savedInstanceState) {
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        setFlag(false, 2142455804);

        shareMsg = getIntent().getStringExtra("SHARE_MSG");
        shareSrcLink = getIntent().getStringExtra("SHARE_SRC_LINK");
        String shareTitle = getIntent().getStringExtra("SHARE_TITLE");
        String shareUrl = getIntent().getStringExtra("SHARE_URL");
        String shareCoinUrl = getIntent().getStringExtra("SHARE_CoinUrl");
        getFlagValue();

        // Computed once here, so the copy button always copies text built from the extras read at
        // start.
        String shareBody = buildShareText(shareTitle, shareMsg, shareUrl);

        // Title, URL and coin URL are captured locals passed unchanged to the share actions.
        findViewById(R.id.shareWechatTv).setOnClickListener(view -> shareToWechat(shareTitle, shareUrl, shareCoinUrl, view));

        getFlagValue();

        QfqFunctionUtil.setClickEvent(findViewById(R.id.shareWxcircleTv), () -> shareToWxCircle(shareTitle, shareUrl, shareCoinUrl));

        trackEvent(1368147258, false, "ldgiqgitix");

        QfqFunctionUtil.setClickEvent(findViewById(R.id.shareZxingTv), this::loadShareImage);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.shareCopylinkTv), () -> copyLink(shareBody));

        getFlagValue();

        QfqFunctionUtil.setClickEvent(findViewById(R.id.cancleBtn), () -> closeBoard());

        getFlagValue();

    }

    private void shareToWechat(String shareTitle, String shareUrl, String shareCoinUrl, View shareWechatTv) {

        if (TextUtils.isEmpty(shareMsg)) {
            return;
        }

        // This button passes type 100 and the circle button 200; ShareHelper acts on that value.
        ShareHelper.getInstance().share(ShareBoardActivity.this,
                100, shareTitle, shareMsg, shareUrl, shareCoinUrl);

        setFlag(false, -287823919);

        finish();//分享后 自动关闭分享面板

    }

    private String buildShareText(String shareTitle, String shareMsg, String shareUrl) {

        String shareText;
        // A non-empty URL wins and drops title and message: the text is a fixed greeting around
        // the bracketed URL. Else title A and message B give 【A】B, and with neither URL nor title
        // the message alone is used, which may be null.
        if (!TextUtils.isEmpty(shareUrl)) {
            setFlag(false, -193265743);

            shareText = "[红包]【拜年红包】点击【" + shareUrl + "】\n" +
                    "🎉鼠年春节到，给您拜年啦，送上拜年红包！\n" +
                    "\uD83D\uDC8E一元可立即提现到微信";
        } else if (!TextUtils.isEmpty(shareTitle))
            shareText = "【" + shareTitle + "】" + shareMsg;
        else
            shareText = shareMsg;
        return shareText;
    }

    private void shareToWxCircle(String shareTitle, String shareUrl, String shareCoinUrl) {

        if (TextUtils.isEmpty(shareMsg)) {
            return;
        }

        trackEvent(-384173005, false, "xmtxklv");
        ShareHelper.getInstance().share(ShareBoardActivity.this, 200, shareTitle, shareMsg, shareUrl, shareCoinUrl);

        finish();//分享后 自动关闭分享面板
    }

    private void loadShareImage() {
        // The view is made visible before loading so the placeholder shows at once.
        findViewById(R.id.shareBoardZingIv).setVisibility(View.VISIBLE);
        setFlag(true, -577340647);

        // The same placeholder drawable is used while loading and on failure.
        QfqImageUtil.load((ImageView) findViewById(R.id.shareBoardZingIv), shareSrcLink, 0, 0, R.drawable.shape_default_img_bg, R.drawable.shape_default_img_bg);
    }

    private void closeBoard() {
        finish();
        setFlag(false, 1463427890);
        // Called after finish so the fade pair also applies when the panel closes.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    @SuppressLint("ObsoleteSdkInt")
    private void copyLink(String shareBody) {
        // Null or empty text, possible when URL, title and message are all missing, copies nothing
        // and shows no toast.
        if (TextUtils.isEmpty(shareBody))
            return;

        // API 11 and above use ClipData with no label; the else branch uses the older setText
        // call.
        if (Build.VERSION.SDK_INT >= 11) {//大于
            ClipboardManager c = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            setFlag(true, 1768936355);
            ClipData mClipData = ClipData.newPlainText(null, shareBody);
            c.setPrimaryClip(mClipData);
        } else {
            ClipboardManager c = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            trackEvent(-35055081, false, "cydupgxqkv");
            c.setText(shareBody);
        }
        // The toast shows on either branch once the text is set.
        ToastHelper.showMessage(this, "复制成功");
        getFlagValue();
    }

    @Override
    public int getStatusBarColor() {
        // BaseActivity hooks: transparent status bar, no top padding, and the panel layout.
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldApplyTopPadding() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.view_share_board;
    }

    /**
     * trackEvent, getFlagValue and setFlag return fixed values and ignore their arguments; every
     * call site discards the result.
     */
    public static boolean trackEvent(int eventKey, boolean eventValue, String source) {
        return false;
    }

    public static int getFlagValue() {
        return 1921453771;
    }

    public static boolean setFlag(boolean enabled, int hash) {
        return false;
    }
}
