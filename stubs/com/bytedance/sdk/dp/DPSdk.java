// Stand-in for the ByteDance DP content SDK's DPSdk: no content service here; start succeeds once init was
// called, and the factory hands out plain empty fragments and views.
package com.bytedance.sdk.dp;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * init keeps only the config and ignores the context and config name, and start's answer depends
 * on that one field; the live service likewise reports success only once init has run, whereas the
 * real SDK starts its content and live services there.
 */
public final class DPSdk {
    private static volatile DPSdkConfig config;

    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory() {
        @Override
        public IDPWidget createDraw(DPWidgetDrawParams params) {
            return new EmptyWidget();
        }

        @Override
        public IDPWidget createDramaHome(DPWidgetDramaHomeParams params) {
            return new EmptyWidget();
        }

        @Override
        public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
            return new EmptyWidget();
        }

        @Override
        public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
            return new EmptyWidget();
        }

        @Override
        public void loadVideoCard(DPWidgetVideoCardParams params, Callback callback) {
            Activity activity = params.getActivity();
            main().post(() -> {
                if (activity == null) {
                    callback.onError(-1, "no context for the video card");
                } else {
                    callback.onSuccess(new EmptyElement(new FrameLayout(activity)));
                }
            });
        }
    };

    private static final IDPLiveService LIVE_SERVICE =
            listener -> main().post(() -> listener.onLiveRegistered(config != null));

    private DPSdk() {
    }

    public static void init(Context context, String configName, DPSdkConfig sdkConfig) {
        config = sdkConfig;
    }

    public static void start(StartListener listener) {
        if (listener == null) {
            return;
        }
        main().post(() -> {
            if (config != null) {
                listener.onStartComplete(true, null);
            } else {
                listener.onStartComplete(false, "DPSdk.init was not called");
            }
        });
    }

    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    public static IDPLiveService liveService() {
        return LIVE_SERVICE;
    }

    public interface StartListener {
        void onStartComplete(boolean success, String message);
    }

    private static final class EmptyWidget implements IDPWidget {
        private Fragment fragment = new Fragment();

        @Override
        public Fragment getFragment() {
            return fragment;
        }

        @Override
        public boolean canBackPress() {
            return true;
        }

        @Override
        public void setCurrentPage(int page) {
        }

        @Override
        public void destroy() {
            fragment = null;
        }
    }

    private static final class EmptyElement implements IDPElement {
        private View view;

        EmptyElement(View view) {
            this.view = view;
        }

        @Override
        public View getView() {
            return view;
        }

        @Override
        public void destroy() {
            view = null;
        }
    }
}
