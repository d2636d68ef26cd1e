// Stand-in for the Vivo web SDK's CommonWebView: a plain android WebView.
package com.vivo.ic.webview;

import android.content.Context;
import android.webkit.WebView;

public class CommonWebView extends WebView {

    public CommonWebView(Context context) {
        super(context);
    }

    /** Whether the page blocks further loads; never here. */
    public boolean 䎀() {
        return false;
    }
}
