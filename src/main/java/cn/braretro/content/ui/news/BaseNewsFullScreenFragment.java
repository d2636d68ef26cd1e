/*
 * Hosts a DPSdk news widget as a child fragment once ContentManager reports success to this
 * InitListener. onCreateView registers the listener, and onSuccess builds the widget through
 * initWidget and the subclass's createWidget. It then puts the widget's fragment into the
 * getContainerId() frame and pads its first child by the status bar height. onFailure records the
 * code and marks the page failed, and reloadIfNeeded registers again on a later visibility change
 * unless the code was 404 or userVisible is false. Pause, resume and visibility are passed to the
 * widget fragment directly, and onDestroy destroys the widget.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.List;
import java.util.Map;


import content.ContentManager;

import app.fendelin.FendeLinListener;

import listener.InitListener;

import util.ByteUtil;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseNewsFullScreenFragment extends QfqBaseFragment2 implements InitListener {
    /**
     * Gates reloadIfNeeded: it starts true and is cleared when a reload starts, so only one retry
     * happens until setUserVisible sets it again.
     */
    private boolean userVisible = true;
    /**
     * Null before any result or while a reload is pending, TRUE after onSuccess, FALSE after
     * onFailure; reloadIfNeeded acts only on FALSE.
     */
    public Boolean pageLoaded;
    private IDPWidget widget;
    /**
     * Last failure code from onFailure; the value 404 stops reloadIfNeeded from retrying.
     */
    private int errorCode;

    /**
     * Only the first child of the container is padded, and only if it exists when the posted task
     * runs; the top padding is the status bar height, and the other sides are zero.
     */
    private void adjustStatusBarPadding(FrameLayout adFrame) {
        if (adFrame.getChildCount() > 0) {
            View adView = adFrame.getChildAt(0);
            adView.setPadding(0, QfqDensityUtil.getStatusBarHeight(getActivity()), 0, 0);
        }
    }

    @Override
    public void onCreateView(Bundle bundle) {
        // Passes this fragment as the InitListener, so onSuccess or onFailure follows.
        ContentManager.getInstance().addListener(this);
    }

    @Override
    public void onFragmentVisible(boolean isFirstVisible) {
        super.onFragmentVisible(isFirstVisible);
        // The widget exists only after onSuccess, so before that there is nothing to forward.
        if (getWidgetFragment() != null) {
            getWidgetFragment().setUserVisibleHint(isFirstVisible);
        }
        // Runs on every visibility change, so after a failure this is where a reload is attempted.
        reloadIfNeeded();
    }

    @Nullable
    private Fragment getWidgetFragment() {
        return widget == null ? null : widget.getFragment();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getWidgetFragment() != null) {
            getWidgetFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getWidgetFragment() != null) {
            getWidgetFragment().onResume();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clears the saved child fragment state so the widget fragment is not restored;
        // onSuccess creates a new one.
        outState.putParcelable("android:support:fragments", null);
    }

    /**
     * Builds the params and attaches a listener that only logs, except for like and favor changes,
     * then hands the params to the subclass's createWidget and keeps the result in widget.
     */
    private void initWidget() {
        DPWidgetNewsParams params = DPWidgetNewsParams.obtain().offscreenPageLimit(3);
        IDPNewsListener listener = new IDPNewsListener() {

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> list) {
                if (list == null) {
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    log("onDPRequestSuccess i = " + i + ", map = " + list.get(i).toString());
                }
            }

            @Override
            public void onDPRefreshFinish() {
                log("onDPRefreshFinish");
            }

            @Override
            public void onDPNewsItemClick(Map<String, Object> data) {
                log("onDPNewsItemClick map = " + data.toString());
            }

            @Override
            public void onDPVideoPlay(Map<String, Object> data) {
                log("onDPVideoPlay map = " + data.toString());
            }

            @Override
            public void onDPNewsDetailEnter(Map<String, Object> data) {
                log("onDPNewsDetailEnter map = " + data.toString());
            }

            @Override
            public void onDPVideoPause(Map<String, Object> data) {
                log("onDPVideoPause map = " + data.toString());

            }

            @Override
            public void onDPVideoContinue(Map<String, Object> data) {
                log("onDPVideoContinue map = " + data.toString());
            }

            @Override
            public void onDPVideoOver(Map<String, Object> data) {
                log("onDPVideoOver map = " + data.toString());
            }

            @Override
            public void onDPReportResult(boolean result, Map<String, Object> map) {
            }

            @Override
            public void onDPNewsDetailExit(Map<String, Object> data) {
                log("onDPNewsDetailExit map = " + data.toString());
            }

            @Override
            public void onDPRequestStart(@Nullable Map<String, Object> data) {
                log("onDPRequestStart");
            }

            @Override
            public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> map) {
                if (map == null) {
                    log("onDPRequestFail code = " + code + ", msg = " + msg);
                } else {
                    log("onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + map.toString());
                }
            }

            @Override
            public void onDPNewsLike(@Nullable Map<String, Object> data, @Nullable IDPNativeData nativeData) {
                log("onDPNewsLike data = " + nativeData);
                // The like flag on nativeData decides whether the item is added to or removed from
                // ByteUtil's likes; a null item changes nothing.
                if (nativeData == null) {
                    return;
                }
                // 进行数据处理、维护Feeds的喜欢状态
                if (nativeData.isLike()) {
                    ByteUtil.getInstance().addLike(nativeData);
                } else {
                    ByteUtil.getInstance().removeLike(nativeData);
                }
            }

            @Override
            public void onDPNewsFavor(@Nullable Map<String, Object> data, @Nullable IDPNativeData nativeData) {
                log("onDPNewsFavor data = " + nativeData);
                if (nativeData == null) {
                    return;
                }
                // 进行数据处理、维护Feeds的收藏状态
                if (nativeData.isFavor()) {
                    ByteUtil.getInstance().addFavor(nativeData);
                } else {
                    ByteUtil.getInstance().removeFavor(nativeData);
                }
            }
        };
        params.listener(listener);
        FendeLinListener adListener = new FendeLinListener();
        params.adListener(adListener);

        widget = createWidget(params);
    }

    /**
     * Must name a FrameLayout in the content layout, because onSuccess casts the view with this id
     * to FrameLayout.
     */
    public abstract int getContainerId();

    /**
     * Subclasses choose the kind of widget from the shared params and may adjust those params
     * before creating it.
     */
    public abstract IDPWidget createWidget(DPWidgetNewsParams params);

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The widget is null if onSuccess never ran.
        if (widget != null) {
            widget.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters from ContentManager before the view is torn down, pairing the addListener
        // calls in onCreateView and reloadIfNeeded.
        ContentManager.getInstance().removeListener(this);
        super.onDestroyView();
    }

    public void setUserVisible(boolean userVisible) {
        this.userVisible = userVisible;
    }

    @Override
    public void onSuccess() {
        // A result that arrives after the fragment is destroyed is dropped.
        if (isFragmentDestory()) {
            return;
        }
        pageLoaded = Boolean.TRUE;
        // 初始化 widget
        initWidget();
        // getWidgetFragment is null when createWidget returned null or the widget gives no
        // fragment, and then nothing is shown.
        if (getWidgetFragment() != null) {
            // 将 Feeds 添加到布局当中
            getChildFragmentManager().beginTransaction().replace(getContainerId(), getWidgetFragment()).commitAllowingStateLoss();
            FrameLayout adFrame = (FrameLayout) findViewById(getContainerId());
            final FrameLayout finalAdFrame = adFrame;
            // Posted rather than run now, because the commit is asynchronous and the frame may
            // have no child yet at this point.
            adFrame.post(() -> adjustStatusBarPadding(finalAdFrame));
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        errorCode = code;
        pageLoaded = Boolean.FALSE;
    }

    public void reloadIfNeeded() {
        // Example: after onFailure(500, ...) with userVisible true, a visibility change sets
        // userVisible to false and pageLoaded to null, then registers again. A second failure does
        // not retry until setUserVisible(true), and code 404 never retries.
        if (pageLoaded != null && !pageLoaded && userVisible && errorCode != 404) {
            userVisible = false;
            pageLoaded = null;
            // 重新加载内容
            ContentManager.getInstance().addListener(this);
        }
    }
}
