// Stand-in for the Vivo ad SDK's ad list item view (obfuscated name "b" as the app uses it): a plain frame; no
// Vivo ad is shown here, so it never reports a click.
package com.vivo.mobilead.unified.base.view.x;

import android.content.Context;
import android.widget.FrameLayout;

public class b extends FrameLayout {
    private final int position;
    private com.vivo.ad.model.b ad;
    private Object itemClickListener;

    public b(Context context, int position) {
        super(context);
        this.position = position;
    }

    /** Binds an ad to the item. */
    public void 㪾(com.vivo.ad.model.b ad) {
        this.ad = ad;
    }

    /** The listener type is the app's own (app.listener.ItemClickListener); it is kept and never called. */
    public void setOnADWidgetItemClickListener(Object listener) {
        this.itemClickListener = listener;
    }
}
