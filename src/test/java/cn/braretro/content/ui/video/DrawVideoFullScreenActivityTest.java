package cn.braretro.content.ui.video;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.braretro.content.R;
import content.ContentManager;
import app.usage.UsageDevice;
import vch.qqf.common.bean.QfqSdkInfo;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DrawVideoFullScreenActivityTest {

    @Test
    public void videoPageHostsTheFullScreenVideoFragment() throws Exception {
        // The content SDK is started by its initializer once the house SDK is up
        ContentManager.getInstance().initWithContext(RuntimeEnvironment.getApplication(), true, new QfqSdkInfo());
        DrawVideoFullScreenActivity activity = Robolectric.buildActivity(DrawVideoFullScreenActivity.class).setup().get();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_draw_video_host);
        assertTrue(fragment instanceof DrawVideoFullScreenFragment);
        assertNotNull(fragment.getView().findViewById(R.id.draw_frame));
        assertTrue(((DrawVideoFullScreenFragment) fragment).isCloseAllowed());
        // once the content SDK has started, the SDK's video feed is put into the frame
        UsageDevice.waitFor(() -> fragment.getChildFragmentManager().findFragmentById(R.id.draw_frame) != null);
    }
}
