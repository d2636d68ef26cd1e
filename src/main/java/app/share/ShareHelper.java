package app.share;

import android.content.Context;

import app.wechat.WeChatShare;

/** Share entry of the web pages and the share board: scene 100 is a WeChat chat, others Moments. */
public class ShareHelper {
    private static final ShareHelper INSTANCE = new ShareHelper();

    public static ShareHelper getInstance() {
        return INSTANCE;
    }

    public void share(Context context, int scene, String title, String description, String url, String imageUrl) {
        WeChatShare.getInstance().share(context, null, scene, title, description, url, imageUrl);
    }
}
