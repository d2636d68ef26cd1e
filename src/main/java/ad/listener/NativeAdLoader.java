/*
 * Contract for native ads from the ByteDance openadsdk: loadNativeAd delivers the ad object
 * through NativeCallback as a generic value, registerViewForInteraction binds the caller's views
 * to it, and release frees it.
 */
package ad.listener;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.List;

public interface NativeAdLoader {

    void loadNativeAd(NativeCallback listener);
    /**
     * Takes separate view lists for clickable, bottom eCPM and hidden views, together with the
     * SDK's interaction listener and its mediation view binder.
     */
    void registerViewForInteraction(Activity activity, ViewGroup targetViews,
                                    List<View> clickView,
                                    List<View> bottomEcpmView,
                                    List<View> hideView,
                                    TTNativeAd.AdInteractionListener listener,
                                    IMediationViewBinder m);

    void release();
    public interface NativeCallback {

        @MainThread
        <T> void onAdShow(T mTTNativeAd);

        @MainThread
        void onError(int code, String message);

        @MainThread
        void onAdClicked();

    }
}
