/*
 * Base fragment that waits for the content manager's init callbacks before building a draw-feed
 * widget and placing its fragment into a child container. onCreateView reads the margins and
 * subscribes as a listener. onSuccess, after an optional live-service registration, calls
 * loadDrawFragment, which builds the widget from the subclass's buildDrawParams plus the shared
 * margins, close flag and ad listener. onFailure records the error so that retryRegister, run when
 * the fragment becomes visible, can subscribe again, and pause, resume and visibility calls are
 * forwarded to the widget's fragment.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import content.ContentManager;

import app.util4.FragmentReplacer;

import app.fendelin.FendeLinListener;

import listener.InitListener;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public abstract class TTBaseFragment extends QfqBaseFragment2 implements InitListener {
    public IDPWidget drawWidget;
    private boolean closeable = true;
    /**
     * Null while waiting for a result, true after onSuccess, false after onFailure; retryRegister
     * acts only on false.
     */
    private Boolean registerResult;
    private int adOffset = 0, titleTopMargin = 0;
    private int errorCode;

    /**
     * Ignores the callback once the fragment is destroyed, so no widget is created for a dead
     * fragment.
     */
    @Override
    public void onSuccess() {
        if (isFragmentDestory()) {
            return;
        }
        registerResult = true;
        if (needsLiveRegister()) {
            DPSdk.liveService().registerLiveListener(this::onLiveRegistered);
        } else {
            loadDrawFragment();
        }
    }

    private void onLiveRegistered(boolean result) {
        String format = String.format("直播注册结果：%s", result);
        if (result) {
            loadDrawFragment();
        }
    }

    @IdRes
    public int getContainerId() {
        return R.id.draw_frame;
    }

    public boolean needsToolbarPadding() {
        return false;
    }

    /**
     * If the widget factory returns null nothing is attached; otherwise the widget's fragment
     * replaces whatever the container holds.
     */
    public void loadDrawFragment() {
        createDrawWidget();
        if (drawWidget == null) {
            return;
        }
        FragmentReplacer.replaceFragment(getChildFragmentManager(), getContainerId(), getWidgetFragment());
    }

    @Override
    public void onFailure(int errCode, String errMsg) {
        errorCode = errCode;
        registerResult = false;
    }

    public void createDrawWidget() {
        IDPWidgetFactory widgetFactory = DPSdk.factory();
        DPWidgetDrawParams params = buildDrawParams();
        // hideClose takes the inverse of isCloseAllowed, which is false by default, so the close
        // control is hidden unless a subclass allows it.
        drawWidget = widgetFactory.createDraw(params.hideClose(!isCloseAllowed(), null)
                .adOffset(adOffset)
                .titleTopMargin(titleTopMargin)
                .adListener(new FendeLinListener()));
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without a title_top_margin key the margin defaults to the top inset; without any
            // arguments both values stay 0.
            titleTopMargin = bundle.getInt("title_top_margin", getTopInset());
            adOffset = bundle.getInt("ad_offset", 0);
        }
        ContentManager.getInstance().addListener(this);
        applyToolbarPadding();
    }

    private void applyToolbarPadding() {
        if (!needsToolbarPadding()) {
            return;
        }
        // When there is no ll_toolbar view, this falls back to the first child of the activity
        // content view, using it only if it is a ViewGroup.
        View toolbarView = getToolbarView();
        if (toolbarView == null) {
            ViewGroup container = (ViewGroup) findViewById(android.R.id.content);
            if (container.getChildCount() > 0) {
                final View child = container.getChildAt(0);
                if (child instanceof ViewGroup) {
                    toolbarView = child;
                }
            }
        }
        if (toolbarView == null) {
            return;
        }
        int paddingStart = toolbarView.getPaddingStart();
        int paddingTop = toolbarView.getPaddingTop();
        int paddingEnd = toolbarView.getPaddingEnd();
        int paddingBottom = toolbarView.getPaddingBottom();
        int topInset = getTopInset();
        // Adds the inset to the existing top padding, e.g. 8 px padding and a 60 px status bar
        // give 68 px.
        toolbarView.setPadding(paddingStart, paddingTop + topInset, paddingEnd, paddingBottom);
    }

    public View getToolbarView() {
        return findViewById(R.id.ll_toolbar);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (drawWidget != null) {
            drawWidget.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        ContentManager.getInstance().removeListener(this);
        super.onDestroyView();
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        if (isVisible) {
            retryRegister();
        }
    }

    public void retryRegister() {
        // Retries at most once per closeable flag: the flag is cleared here and only setCloseable
        // can set it again, and a 404 error code never triggers a retry. Resetting registerResult
        // to null marks the retry as pending.
        if (registerResult != null && !registerResult && closeable && errorCode != 404) {
            closeable = false;
            registerResult = null;
            ContentManager.getInstance().addListener(this);
        }
    }

    public int getTopInset() {
        int statusBarHeight = QfqDensityUtil.getStatusBarHeight(getActivity());
        if (statusBarHeight == 0) {
            // A status bar height of 0 falls back to 20 dp converted to pixels.
            statusBarHeight = QfqDensityUtil.dip2px(getActivity(), 20);
        }
        return statusBarHeight;
    }

    public boolean needsLiveRegister() {
        return false;
    }

    public boolean isCloseAllowed() {
        return false;
    }

    public void setCloseable(boolean visibility) {
        closeable = visibility;
    }

    public Fragment getWidgetFragment() {
        return drawWidget == null ? null : drawWidget.getFragment();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // 清除已保存的子 Fragment 状态，重建时不恢复
        outState.putParcelable("android:support:fragments", null);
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getWidgetFragment() != null) {
            getWidgetFragment().setUserVisibleHint(isVisibleToUser);
        }
    }

    public abstract DPWidgetDrawParams buildDrawParams();

}
