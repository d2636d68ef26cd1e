/*
 * Shows a DPSdk draw feed with content type 2 and channel type 1 inside fragment_live_preview,
 * with the channel name and follow control hidden. It asks for live registration through
 * needsLiveRegister, and allows closing only when hosted by LivePreviewActivity.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class LivePreviewFragment extends TTBaseFragment {

    public static LivePreviewFragment newInstance() {
        Bundle bundle = new Bundle();
        LivePreviewFragment fragment = new LivePreviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean needsLiveRegister() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_live_preview;
    }

    @Override
    public boolean isCloseAllowed() {
        return getActivity() instanceof LivePreviewActivity;
    }

    @Override
    public DPWidgetDrawParams buildDrawParams() {
        return DPWidgetDrawParams.obtain()
                .drawContentType(2)
                .drawChannelType(1)
                .hideChannelName(true)
                .hideFollow(true);
    }
}
