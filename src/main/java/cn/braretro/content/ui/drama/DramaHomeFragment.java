/*
 * Shows the DPSdk drama home widget with no page title and no back button, with FendeLinListener
 * as the detail config's ad listener. After the base draw load, setupLayoutWait pads a toolbar
 * view's top by half of getTopInset(). With the title hidden, it first waits on a global layout
 * listener, which waitForLayout removes once the drama layout exists or the retries run out.
 */
package cn.braretro.content.ui.drama;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams;
import com.bytedance.sdk.dp.DPWidgetDrawParams;

import app.fendelin.FendeLinListener;

public class DramaHomeFragment extends TTBaseFragment {

    /**
     * Counts layout passes seen by waitForLayout; nothing in this class resets it.
     */
    private int retryCount;
    /**
     * Kept in a field because removal needs the very object that was added; a fresh method
     * reference would be a different object and stay registered.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public static DramaHomeFragment newInstance() {
        Bundle bundle = new Bundle();
        DramaHomeFragment fragment = new DramaHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_drama_home;
    }

    @Override
    public boolean isCloseAllowed() {
        return false;
    }

    public boolean isShowPageTitle() {
        return false;
    }

    @Override
    public boolean needsToolbarPadding() {
        return true;
    }

    @Override
    public DPWidgetDrawParams buildDrawParams() {
        return null;
    }

    /**
     * Free and lock set values come from the overridable getters below, so a subclass can change
     * them without rewriting this chain.
     */
    public DPDramaDetailConfig createDetailConfig() {
        return DPDramaDetailConfig.obtain("common")
                .freeSet(getFreeSet())
                .lockSet(getLockSet())
                .adListener(new FendeLinListener());
    }

    public int getFreeSet() {
        return -1;
    }

    public int getLockSet() {
        return -1;
    }

    @Override
    public void createDrawWidget() {
        drawWidget = DPSdk.factory().createDramaHome(createParams());
    }

    public DPWidgetDramaHomeParams createParams() {
        return DPWidgetDramaHomeParams.obtain()
                .showPageTitle(isShowPageTitle())
                .showBackBtn(isCloseAllowed())
                .detailConfig(createDetailConfig());
    }

    @Override
    public View getToolbarView() {
        // Tries three views in order and falls back to rootView, so a missing view id still
        // gets padded.
        View target = findViewById(R.id.ttdp_hot_drama_layout);
        if (target == null) {
            target = findViewById(R.id.ttdp_scroll_layout);
        }
        if (target == null) {
            target = findViewById(R.id.ll_toolbar);
        }
        return target == null ? rootView : target;
    }

    /**
     * needsToolbarPadding is true in this class, so the title flag alone picks between padding now
     * and waiting for layout.
     */
    private void setupLayoutWait() {
        if (needsToolbarPadding()) {
            if (isShowPageTitle()) {
                applyTopPadding(getToolbarView());
            } else {
                layoutListener = this::waitForLayout;
                rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            }
        }
    }

    // Waits until the drama layout is inflated (or gives up after 10 layout passes), then pads the toolbar once
    private void waitForLayout() {
        // The test runs before the increment, so without the drama layout the listener is removed
        // on the twelfth pass, when retryCount is 11, and whatever getToolbarView finds is padded,
        // possibly rootView.
        if (findViewById(R.id.ttdp_hot_drama_layout) != null || retryCount > 10) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            applyTopPadding(getToolbarView());
        }
        retryCount++;
    }

    /**
     * Keeps start, end and bottom padding and replaces only the top with half the inset, so an
     * inset of 96 px gives 48 px; a null view is left unchanged.
     */
    public void applyTopPadding(View toolbarView) {
        if (toolbarView == null) {
            return;
        }

        toolbarView.setPadding(toolbarView.getPaddingStart(), getTopInset() / 2, toolbarView.getPaddingEnd(), toolbarView.getPaddingBottom());
    }

    @Override
    public void loadDrawFragment() {
        super.loadDrawFragment();
        setupLayoutWait();
    }
}
