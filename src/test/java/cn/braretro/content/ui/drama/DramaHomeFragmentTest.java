package cn.braretro.content.ui.drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.usage.UsageDevice;
import cn.braretro.content.R;
import cn.braretro.netflow.wifi.MainScreen;
import content.ContentStart;
import vch.qqf.common.module.QfqFragmentModule;

@RunWith(RobolectricTestRunner.class)
public class DramaHomeFragmentTest {

    @Test
    public void theDramaTabHoldsTheSdkDramaHome() throws Exception {
        ContentStart.initializers();
        ContentStart.signIn();
        QfqFragmentModule module = (QfqFragmentModule) ContentStart.module("{\"name\":\"TT_DRAMA_HOME\",\"title\":\"短剧\",\"action\":0}");
        Fragment page = module.createFragment();
        assertTrue(page instanceof DramaHomeFragment);
        MainScreen.tab(page);

        UsageDevice.waitFor(() -> page.getChildFragmentManager().findFragmentById(R.id.draw_frame) != null);
        assertEquals(((DramaHomeFragment) page).getWidgetFragment(), page.getChildFragmentManager().findFragmentById(R.id.draw_frame));
        // a tab has no back button
        assertFalse(((DramaHomeFragment) page).isCloseAllowed());

        // with no page title the header is set half a status bar down once the SDK's layout is in
        // (this one never brings its drama list, so after ten layout passes)
        View header = page.getView().findViewById(R.id.ll_toolbar);
        int[] passes = {0};
        UsageDevice.waitFor(() -> {
            page.getView().requestLayout();
            return ++passes[0] > 12;
        });
        assertEquals(((DramaHomeFragment) page).getTopInset() / 2, header.getPaddingTop());
    }
}
