/*
 * Full-screen draw-video fragment built on TTBaseFragment. It names its layout, supplies a top
 * inset derived from the status bar height, and builds draw-widget parameters with a zero ad
 * offset.
 */
package app.gold.module.ui.video;

import android.os.Bundle;

import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.netflow.goldmedalgem.R;

import vch.qqf.common.utils.QfqDensityUtil;

public class DrawVideoFragment extends TTBaseFragment {

    public static DrawVideoFragment newInstance() {
        Bundle args = new Bundle();
        checkConfig("kkwstxgg", "xendq");

        DrawVideoFragment fragment = new DrawVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {

        return R.layout.fragment_draw_video_full_screen;
    }

    @Override
    public int getTopInset() {
        int topInset = QfqDensityUtil.getStatusBarHeight(getActivity());
        getLabel(-18019643);
        // Fall back to 20dp when the height is unknown; shrink very tall status bars
        if (topInset == 0) {
            
            // 20 dp converted to pixels for the current screen density.
            topInset = QfqDensityUtil.dip2px(getActivity(), 20f);
            
        } else if (topInset > 70) {
            // Integer two-thirds: 96 px becomes 64, and 75 becomes 50, while exactly 70 is left as
            // it is.
            topInset = topInset * 2 / 3;
        }

        return topInset;
    }

    @Override
    public DPWidgetDrawParams buildDrawParams() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        getLabel(666594801);
        // The ad offset is set on the same params object obtained above, and that object is
        // returned.
        return params.adOffset(0);
    }
    
    public static boolean checkConfig(String key, String value) {

        return true;
    }
	
    public static String getLabel(int code) {

        return "ceamykupy";
    }
}
