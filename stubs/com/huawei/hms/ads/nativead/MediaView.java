// Stand-in for the Huawei HMS ads SDK's MediaView: a plain frame; there is no native ad here, so it has no
// media adapter.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    /** The adapter that plays the bound ad's media; none without an ad. */
    public <T> T getMediaViewAdapter() {
        return null;
    }
}
