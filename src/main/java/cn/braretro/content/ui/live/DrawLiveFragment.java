/*
 * Shows a DPSdk draw feed with content type 3 and ad offset 0 inside fragment_draw_live, and
 * allows the close control only when the host activity is a DrawLiveActivity.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DrawLiveFragment extends TTBaseFragment {

    public static DrawLiveFragment newInstance() {
        Bundle bundle = new Bundle();
        DrawLiveFragment fragment = new DrawLiveFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_live;
    }

    @Override
    public boolean isCloseAllowed() {
        // When the fragment is embedded in any other activity, it reports that closing is not
        // allowed.
        return getActivity() instanceof DrawLiveActivity;
    }

    @Override
    public DPWidgetDrawParams buildDrawParams() {
        return DPWidgetDrawParams.obtain()
                .adOffset(0)
                .drawContentType(3);
    }
}
