package adsdk.core.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.config.AdRequestBuilder;
import adsdk.core.res.R;
import app.settings.SdkManager;
import events.AdEvents;

/** Frame that a native feed ad of its ad code is bound into; events go to the listener. */
public class NativeFeedAdView extends FrameLayout {

    private AdEvents.AdListener2 listener;
    private String adCode;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        adCode = typedArray.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        typedArray.recycle();
    }

    public void setListener(AdEvents.AdListener2 listener) {
        this.listener = listener;
    }

    /** Requests the native feed; the view stays empty until its ad (with its main image) is bound. */
    public void waitForMainImage() {
        Context context = getContext();
        if (!(context instanceof Activity) || SdkManager.getFeedAdService() == null) {
            if (listener != null) {
                listener.onError(-1, "no feed service");
            }
            return;
        }
        SdkManager.getFeedAdService().bindFeedView(new AdRequestBuilder((Activity) context, this).setMessage(adCode), listener);
    }
}
