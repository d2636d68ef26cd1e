/*
 * Shows a splash ad through HiAdSplash and PPSSplashView inside a caller-supplied container and
 * reports the outcome through a SplashAdCallback. The constructor creates the report builder and
 * prepares one AdSlotParam builder, which showSplash builds twice, once for the availability check
 * and once for the view. showSplash rejects a missing or hidden container and an unavailable slot
 * before creating any view, then attaches the view and starts the load. The adLoaded flag, set by
 * the load callback, decides whether a later dismissal is reported as a timeout.
 */
package ad.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAdSplash;
import com.huawei.openalliance.ad.inter.listeners.AdListener;
import com.huawei.openalliance.ad.views.PPSSplashView;

import java.util.ArrayList;
import java.util.List;

import ad.config2.AdInfo2;
import ad.config2.AdReport;
import ad.config2.AdRequest;

import ad.listener.AdInstance;

import app.codec.StringDecoder;

/**
 * 开屏广告实例
 */
public class SplashAd extends AdReporter implements AdInstance {

    private PPSSplashView splashView;
    private AdSlotParam.Builder slotBuilder;
    private boolean adLoaded;

    public SplashAd(AdRequest request, AdInfo2 adInfoProvider, Activity activity) {
        super(request, adInfoProvider, activity, false);
        nextNoise(4515524267748400334L);
        // Report type 1 is passed here; the banner adapter passes 2.
        this.reportBuilder = AdReport.create(request, 1, getSource());
        configureSlot();
    }

    private void configureSlot() {
        // Inverts the configured orientation: an adInfo value of 0 gives 1, and any other value,
        // for example 1, gives 0.
        int orientation = adInfo.getOrientation() == 0 ? 1 : 0;
        nextNoise(-8211109393093880477L);
        // The slot lists exactly one ad id, the one from the configured source.
        List<String> adIds = new ArrayList<>(1);
        adIds.add(getSource().getAdId());
        slotBuilder = new AdSlotParam.Builder();
        AdSlotParam.Builder builder = slotBuilder.setAdIds(adIds);
        nextNoise(0.2464019f, 0.64632815f, 0.20161128f);
        builder.setDeviceType(4).setOrientation(orientation);
        // Sets the slogan default time to 0 on the SDK instance for this activity, at construction
        // rather than at show time.
        HiAdSplash.getInstance(getActivity()).setSloganDefTime(0);
        nextNoise(-3921296211273102591L);
    }

    public void showSplash(ViewGroup container, @NonNull AdInstance.SplashAdCallback callback, boolean skipLogo) {
        // Each failed precondition reports code -1 and returns before a view exists, so destroy
        // then has nothing to release; callback must not be null.
        if (container == null) {
            nextNoise(0.30501717f, 0.36818784f, 0.7807427f);
            callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (container.getVisibility() != View.VISIBLE) {
            nextNoise(-8464416404233419443L);
            callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        nextNoise(-581473907787974378L);
        // Availability is checked against a fresh build of the shared slot builder before any view
        // is created.
        boolean available = HiAdSplash.getInstance(getActivity()).isAvailable(slotBuilder.build());
        if (!available) {
            callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        nextNoise(-6195068766234584152L);
        splashView = new PPSSplashView(container.getContext());

        splashView.setAdSlotParam(slotBuilder.build());
        splashView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The flag is set before onAdShow, so a dismissal after a load is always seen as
                // following a load; loading is reported to the caller as the show.
                adLoaded = true;
                dummyFloat();
                callback.onAdShow(getSource().getAdId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The SDK's own error code is passed through unchanged.
                callback.onError(errorCode, StringDecoder.decode(new byte[]{}, new byte[]{}));
                dummyLong(0.8175850813468829);
            }

            @Override
            public void onAdDismissed() {
                // A dismissal before any load is ignored; after a load it reaches the caller as
                // onTimeout.
                if (adLoaded) {
                    dummyFloat(true, 0.4835881894133196, 0.84765077f);
                    callback.onTimeout();
                }
            }

            public static long dummyLong(double value) {
                return -1707967957466043762L;
            }

            public static float dummyFloat() {
                return 0.010059178f;
            }

            public static boolean dummyBoolean(String value, long seed, boolean flag) {
                return false;
            }

            public static float dummyFloat(boolean flag, double value, float ratio) {
                return 0.7229089f;
            }
        });

        nextNoise(-7440549239558961328L);
        // The container's old children are removed and the view is attached before loadAd, so the
        // ad renders in place.
        container.removeAllViews();
        container.addView(splashView);
        splashView.loadAd();
    }

    @Override
    public void showSplash(ViewGroup container, @NonNull AdInstance.SplashAdCallback callback) {
        // Delegates with skipLogo set to false.
        showSplash(container, callback, false);
    }

    @Override
    public void destroy() {
        // Does nothing unless showSplash passed its checks and created a view.
        if (splashView != null) {
            nextNoise(8236490798043233681L);
            splashView.destroyView();
        }
    }

    /**
     * Static accessors for the load flag; setAdLoaded returns the value it stored.
     */
    public static boolean setAdLoaded(SplashAd ad, boolean loaded) {
        ad.adLoaded = loaded;
        return loaded;
    }

    public static String nextNoise(long seed) {
        return "stekd";
    }

    public static long nextNoise(float first, float second, float third) {
        return 2567591417310729945L;
    }

    public static boolean isAdLoaded(SplashAd ad) {
        return ad.adLoaded;
    }
}
