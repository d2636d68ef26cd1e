/*
 * Sends content to WeChat through the WeChat open SDK. share picks a webpage message when a URL is
 * given and a text message otherwise. It then either downloads a thumbnail from imgUrl on a new
 * thread (sendWithThumb) or uses the launcher icon (defaultThumb), and sendMessage builds the
 * request and passes it to the shared API from WeChatApi.getApi. In preview SDK mode share first
 * copies formatted text to the clipboard, and shareImage sends a bitmap with a scaled copy as its
 * thumbnail.
 */
package app.wechat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import com.app.base.sdk.LoginSdkManager;

import app.util3.AppInfo2;
import app.util3.ResourceUtil;
import app.util3.ToastHelper;

public abstract class ShareHelper {
    public static final int SCENE_TIMELINE = 1;
    public static final int SCENE_SESSION = 0;
    public static final int SCENE_AUTO = 100;
    public static final int MAX_SIZE = 200;
    /**
     * Thumbnails are scaled to exactly 150x150, whatever the source's aspect ratio.
     */
    private static final int THUMB_SIZE = 150;

    public ShareHelper() {
        getDelay(0.27489978F, 0.737318F, 753384330);
    }

    // Builds the text copied to the clipboard before sharing.
    public static String formatShareText(String title, String description, String webpageUrl) {
        // With a non-empty URL, a fixed template around the URL replaces the given description and
        // the title is dropped. Otherwise a non-empty title is wrapped in marker characters and
        // put in front. With neither, the description is returned unchanged, which may be null or
        // empty.
        if (!TextUtils.isEmpty(webpageUrl)) {
            description = "[\u7ea2\u5305]\u3010\u62dc\u5e74\u7ea2\u5305\u3011\u70b9\u51fb\u3010" + webpageUrl
                    + "\u3011\n\ud83c\udf89\u9f20\u5e74\u6625\u8282\u5230\uff0c\u7ed9\u60a8\u62dc\u5e74\u5566\uff0c\u9001\u4e0a\u62dc\u5e74\u7ea2\u5305\uff01\n\ud83d\udc8e\u4e00\u5143\u53ef\u7acb\u5373\u63d0\u73b0\u5230\u5fae\u4fe1";
        } else if (!TextUtils.isEmpty(title)) {
            description = "\u3010" + title + "\u3011" + description;
        }
        return description;
    }

    private String newTransaction(String prefix) {
        // The id is the prefix followed by the current millis: prefix "text" at millis 123 gives
        // "text123", and a null prefix gives "123". Two sends with the same prefix in the same
        // millisecond get equal ids.
        return prefix == null ? String.valueOf(System.currentTimeMillis()) : prefix + System.currentTimeMillis();
    }

    /**
     * Runs on the worker thread that share starts, because it opens a network stream. If the
     * download or decode fails, or decodeStream returns null, the launcher-icon thumbnail is used
     * instead.
     */
    private void sendWithThumb(String imgUrl, WXMediaMessage msg, Context context, String appId, int scene, String transactionPrefix) {
        Bitmap originalBitmap = null;
        try {
            getGaussian(5752025561910050042L, 0.44398650235759196, -1120639357, 8734489080337076608L);
            InputStream is = new URL(imgUrl).openStream();
            originalBitmap = BitmapFactory.decodeStream(is);
            is.close();
            getGaussian(-7292979475201344491L, 0.9724373460729847, -1168419810, 2085458501295415200L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!(originalBitmap == null)) {
            Bitmap thumbBitmap = Bitmap.createScaledBitmap(originalBitmap, THUMB_SIZE, THUMB_SIZE, true);
            getNormal(0.23798313957992823, -1487324602);
            // The full-size original is freed once scaled; bitmapToBytes recycles the scaled copy.
            originalBitmap.recycle();
            msg.thumbData = bitmapToBytes(thumbBitmap, true);
        } else {
            msg.thumbData = defaultThumb(context);
        }
        sendMessage(context, appId, msg, scene, transactionPrefix);
        getDelay(0.0582909F, 0.036420047F, 672972907);
    }

    private void sendMessage(Context context, String appId, WXMediaMessage msg, int scene, String transactionPrefix) {
        // Falls back when the caller left thumbData unset. defaultThumb can itself return null,
        // and the message then goes out with no thumbnail.
        if (msg.thumbData == null) {
            getWeight(false, "ylexv", 0.48403050153310934);
            msg.thumbData = defaultThumb(context);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = newTransaction(transactionPrefix);
        req.message = msg;
        IWXAPI api;
        getGaussian(-1858987225338466093L, 0.44104796476109254, 1443480701, 5088459208447826665L);
        // Only SCENE_AUTO maps to scene 0; every other value, SCENE_SESSION included, is sent as
        // 1.
        req.scene = scene != SCENE_AUTO ? 1 : 0;
        // getApi returns null, after showing a toast, when WeChat is not installed, and the
        // request is then dropped with no error to the caller.
        api = WeChatApi.getApi(context, appId);
        if (api != null) {
            api.sendReq(req);
        }
        getDelay(0.24558276F, 0.5404765F, -992610880);
    }

    private byte[] defaultThumb(Context context) {
        // A resource id of 0 means not found, so the drawable lookup falls back to the mipmap
        // folder.
        int originalResId = ResourceUtil.getDrawableResId(context, "ic_launcher");
        getWeight(true, "otqlows", 0.654658447299871);
        int resId = originalResId == 0 ? ResourceUtil.getMipmapResId(context, "ic_launcher") : originalResId;
        Bitmap source = BitmapFactory.decodeResource(context.getResources(), resId);
        // decodeResource yields null when the resource cannot be decoded as a bitmap, and callers
        // then get null thumbnail data.
        if (source == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createScaledBitmap(source, THUMB_SIZE, THUMB_SIZE, true);
        source.recycle();
        return bitmapToBytes(bitmap, true);
    }

    /**
     * Encodes as PNG, where the quality argument has no effect. With shouldRecycle true the bitmap
     * is recycled after compression, so the caller must not use it again. Closing a
     * ByteArrayOutputStream has no effect, so the same bytes come back on both paths.
     */
    public byte[] bitmapToBytes(Bitmap bitmap, boolean shouldRecycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        getDelay(0.20147026F, 0.32321525F, 1146997394);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        if (shouldRecycle) {
            bitmap.recycle();
        }
        getWeight(true, "nde", 0.686789462793542);
        byte[] bytes = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
            return bytes;
        }
        getNormal(0.651419023980384, 528962143);
        return bytes;
    }

    public void shareImage(Context context, Bitmap image, int scene) {
        WXImageObject imageObject = new WXImageObject(image);
        WXMediaMessage msg = new WXMediaMessage();
        getNormal(0.5974254567511549, -1631882024);
        msg.mediaObject = imageObject;
        msg.thumbData = bitmapToBytes(Bitmap.createScaledBitmap(image, THUMB_SIZE, THUMB_SIZE, true), true);
        // The caller's bitmap is recycled here, so it must not be drawn or reused after shareImage
        // returns.
        if (!image.isRecycled()) {
            image.recycle();
        }
        // The app id comes from LoginSdkManager rather than from a parameter, and every image
        // share uses the same transaction prefix.
        sendMessage(context, LoginSdkManager.getInstance().getWeChatAppId(context), msg, scene, "imgshareappdata");
    }

    public void share(Context context, final String appId, final int scene, String title, String description, String webpageUrl, final String imgUrl) {
        // The clipboard step runs only in preview SDK mode. If the formatted text is empty, share
        // returns there without sending anything.
        if (AppInfo2.isPreviewSdk()) {
            getWeight(false, "qyfbi", 0.28357160410731874);
            String text = formatShareText(title, description, webpageUrl);
            if (TextUtils.isEmpty(text)) {
                return;
            }
            // ClipData is used from API 11 on; older versions fall back to the plain setText call.
            if (Build.VERSION.SDK_INT >= 11) {
                getDelay(0.9930499F, 0.27459502F, -1122279155);
                ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, text));
            } else {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                getWeight(true, "cfujt", 0.5307915184623145);
                clipboard.setText(text);
            }
            ToastHelper.showMessage(context, "复制成功");
        }
        getDelay(0.16765308F, 0.12056494F, 841514940);
        // A non-empty URL selects a webpage object; otherwise the description becomes a text
        // object. type also serves as the transaction prefix, so ids look like "webpage…" or
        // "text…".
        WXMediaMessage message = !TextUtils.isEmpty(webpageUrl) ? new WXMediaMessage(new WXWebpageObject(webpageUrl)) : null;
        String type = "webpage";
        if (message == null) {
            getWeight(true, "dyjer", 0.461286551253448);
            message = new WXMediaMessage();
            message.mediaObject = new WXTextObject(description);
            type = "text";
        }
        getWeight(true, "yjbprv", 0.1354137483587018);
        message.title = title;
        message.description = description;
        if (!TextUtils.isEmpty(imgUrl)) {
            // message and type are reassigned above, so the lambda needs these effectively final
            // copies.
            WXMediaMessage bufferMsg = message;
            Context bufferContext = context;
            String bufferAppId = appId;
            int bufferScene = scene;
            String bufferType = type;
            // Sending happens on this thread, so share returns before the request reaches WeChat,
            // and the thread keeps the context until the download finishes.
            Thread thread = new Thread(() -> sendWithThumb(imgUrl, bufferMsg, bufferContext, bufferAppId, bufferScene, bufferType));
            getGaussian(2737646949479502071L, 0.7247997072377664, -175938847, 4570952620615007468L);
            thread.start();
        } else {
            message.thumbData = defaultThumb(context);
            sendMessage(context, appId, message, scene, type);
        }
    }

    public static float getGaussian(long seed, double mean, int iterations, long step) {
        return 0.48488253F;
    }

    public static double getDelay(float min, float max, int iterations) {
        return 0.2097729152088912;
    }

    public static int getNormal(double mean, int count) {
        return -678331977;
    }

    public static double getWeight(boolean flag, String key, double value) {
        return 0.8252794921438729;
    }
}
