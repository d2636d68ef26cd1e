/*
 * Render-tree node around a WebView and an optional progress bar. The WebViewClient set in the
 * constructor re-applies the sound setting and tells the listener each time a page finishes, so
 * muting also reaches media of pages loaded later; the other methods pass straight through to the
 * WebView or the bar.
 */
package app.widget;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.vivo.ad.model.b;
import com.vivo.mobilead.model.BackUrlInfo;

import app.render.ViewNode;
import app.reward.HashUtils;

/**
 * The web node of a render tree: loads an ad's web page, with an optional progress bar.
 */
public class WebViewWrapper extends ViewNode {
    private final WebView webView;
    private final ProgressBar progressBar;
    private HashUtils webListener;
    private boolean soundEnabled = true;

    public WebViewWrapper(String name, WebView webView, ProgressBar progressBar) {
        super(name, webView);
        this.webView = webView;
        this.progressBar = progressBar;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Media elements exist only once the page has loaded, so the mute script runs
                // again here.
                applySound();
                if (webListener != null) {
                    webListener.onPageFinished(url);
                }
            }
        });
    }

    /** Loads the ad's web page, if it has one. */
    public void loadAd(b ad, String source, BackUrlInfo backUrlInfo, int adPosition, int sourceIndex) {
        // The page address is ad.N(); a null ad or an empty address leaves the current page as it
        // is.
        if (ad == null || TextUtils.isEmpty(ad.N())) {
            return;
        }
        webView.loadUrl(ad.N());
    }

    public void setScrollOffset(int offset) {
        webView.scrollTo(0, offset);
    }

    public void refresh() {
        webView.reload();
    }

    public void pause() {
        webView.onPause();
    }

    public void resume() {
        webView.onResume();
    }

    public void stop() {
        webView.stopLoading();
    }

    /** A playable page may start its media without a tap. */
    public void setPlayable(boolean playable) {
        // JavaScript is switched on either way; playable true drops the need for a user gesture
        // before media plays.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(!playable);
    }

    public void setSoundEnabled(boolean enabled) {
        soundEnabled = enabled;
        applySound();
    }

    private void applySound() {
        // The flag is inlined into the script: with sound off it sets m.muted=true on each video
        // and audio element present at that moment.
        webView.evaluateJavascript("document.querySelectorAll('video,audio').forEach(function(m){m.muted="
                + !soundEnabled + ";});", null);
    }

    public void setWebListener(HashUtils listener) {
        this.webListener = listener;
    }

    /** Shows the load progress; the bar goes away at 100. */
    public void setProgress(int progress) {
        if (progressBar == null) {
            return;
        }
        progressBar.setProgress(progress);
        progressBar.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
    }

    public void setVisible(boolean visible) {
        // INVISIBLE keeps the view's space in the layout.
        webView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
