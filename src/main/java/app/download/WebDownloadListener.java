/*
 * Hands a download started in an ad's web page to whatever app opens the URL, such as a browser or
 * download app. The listener does not fetch the file itself.
 */
package app.download;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import com.vivo.ad.model.b;

/**
 * A download started from an ad's web page is handed to the system (browser or download app).
 */
public class WebDownloadListener implements DownloadListener {
    private final Context context;
    private final WebView webView;
    private final b ad;
    private final int deeplinkType;
    private final String sourceChannel;

    public WebDownloadListener(Context context, WebView webView, b ad, int deeplinkType, String sourceChannel) {
        this.context = context;
        this.webView = webView;
        this.ad = ad;
        this.deeplinkType = deeplinkType;
        this.sourceChannel = sourceChannel;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                long contentLength) {
        // With no URL or no context there is nothing to open, so the request is dropped.
        if (url == null || context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK is required when the context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If no installed app can open the URL, the download is dropped silently and nothing is
        // reported.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
