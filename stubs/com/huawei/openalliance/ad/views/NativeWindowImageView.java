// Stand-in for the Huawei PPS ad SDK's NativeWindowImageView: a plain image view for a native ad's picture.
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.widget.ImageView;

public class NativeWindowImageView extends ImageView {

    public NativeWindowImageView(Context context) {
        super(context);
    }
}
