package adsdk;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

import ad.AnimParser;
import ad.helper.ServiceLocator;
import ad.listener.SplashAdLoader;
import app.ad.sdk.manager.AdManager2;

/**
 * The main screen's ad helper: whether ads run, and the exit ad shown when the user leaves.
 */
public class AdSdk {
    private static final Helper HELPER = new Helper();

    public static Helper getHelper() {
        return HELPER;
    }

    public static class Helper {

        public boolean isEnabled() {
            return ServiceLocator.getController().isEnabled();
        }

        /**
         * Shows the exit ad over the top screen; success when it was shown and closed, fail when
         * there is none.
         */
        public void showExitDialog(AnimParser.SequenceListener listener) {
            Activity top = ActivityUtils.getTopActivity();
            if (top == null || !isEnabled()) {
                listener.fail();
                return;
            }
            AdManager2.loadInteractionAdByCode(top, 2, "exit_interaction", false, new SplashAdLoader.SplashCallback() {
                @Override
                public void onAdShow() {
                }

                @Override
                public void onDismiss() {
                    listener.success();
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onError(int code, String message) {
                    listener.fail();
                }
            });
        }
    }
}
