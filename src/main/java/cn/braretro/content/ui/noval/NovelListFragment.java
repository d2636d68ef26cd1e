/*
 * Hosts the novel content inside this fragment once AdCallbackHelper reports that initialization
 * is done. onCreateView starts the init with the application context. On success it takes the
 * fragment from AdCallbackHelper, places it into the novel_frame container through the child
 * fragment manager, and then adds top padding equal to the status bar height. A null fragment or
 * an init failure shows the same short toast instead.
 */
package cn.braretro.content.ui.noval;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.braretro.content.R;

import com.blankj.utilcode.util.ToastUtils;

import app.util4.FragmentReplacer;

import listener.InitListener;

import helper.AdCallbackHelper;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public class NovelListFragment extends QfqBaseFragment2 {

    /**
     * Creates the fragment with an empty argument Bundle, so no state is passed in at
     * construction.
     */
    public static NovelListFragment newInstance() {

        Bundle args = new Bundle();

        NovelListFragment fragment = new NovelListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_novel_list;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        AdCallbackHelper.getInstance().init(getActivity().getApplication(), new InitListener() {
            @Override
            public void onSuccess() {
                // The user may have left the screen while initialization ran.
                if (isFragmentDestory()) {
                    return;
                }
                // The fragment is read only after init succeeds, and null here is treated the same
                // as a failure.
                Fragment fragment = AdCallbackHelper.getInstance().getFragment();
                if (fragment == null) {
                    ToastUtils.showShort("小说内容初始化失败");
                } else {
                    FragmentManager childFragmentManager = getChildFragmentManager();
                    FragmentReplacer.replaceFragment(childFragmentManager, R.id.novel_frame, fragment);
                    FrameLayout frameLayout = (FrameLayout) findViewById(R.id.novel_frame);
                    
                    // Posting defers the padding to a later main-loop pass, when the replaced
                    // fragment's view may already be attached; if the frame still has no child
                    // then, no padding is applied.
                    frameLayout.post(() -> applyStatusBarPadding(frameLayout));
                }
            }

            // Pads only the first child, and only on top, by the status bar height; the frame
            // itself keeps its padding.
            private void applyStatusBarPadding(FrameLayout frameLayout) {
                if (frameLayout.getChildCount() > 0) {
                    View child = frameLayout.getChildAt(0);
                    child.setPadding(0, QfqDensityUtil.getStatusBarHeight(getActivity()), 0, 0);
                }
            }

            // The code and message are not shown, so the user sees the same toast as when the
            // fragment is null.
            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort("小说内容初始化失败");
            }
        });
    }

}
