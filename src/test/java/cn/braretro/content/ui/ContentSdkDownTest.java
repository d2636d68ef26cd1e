/*
 * Replaces DPSdk.start with a shadow that reports a failed start, then opens the novel and video
 * content tabs and checks how each handles it. instrumentedPackages lets Robolectric apply the
 * shadow to the SDK's classes. The test waits for the first toast, checks its text, checks that
 * neither tab added its content fragment, and checks that only one toast was shown.
 */
package cn.braretro.content.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import app.usage.UsageDevice;
import cn.braretro.content.R;
import cn.braretro.content.ui.noval.NovelListFragment;
import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;
import cn.braretro.netflow.wifi.MainScreen;
import content.ContentStart;

/** The content SDK never starts (say, no network): the content tabs stay without content, the novel tab says so. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ContentSdkDownTest.NoStart.class, instrumentedPackages = "com.bytedance.sdk.dp")
public class ContentSdkDownTest {

    @Implements(DPSdk.class)
    public static class NoStart {
        @Implementation
        protected static void start(DPSdk.StartListener listener) {
            // Posted to the main looper rather than called at once, so the listener hears the
            // result later, as from an asynchronous start.
            new Handler(Looper.getMainLooper()).post(() -> listener.onStartComplete(false, "network error"));
        }
    }

    @Test
    public void theNovelTabSaysItsContentFailedAndTheVideoTabStaysEmpty() throws Exception {
        ContentStart.initializers();
        ContentStart.signIn();
        NovelListFragment novel = NovelListFragment.newInstance();
        MainScreen.tab(novel);
        DrawVideoFullScreenFragment video = DrawVideoFullScreenFragment.newInstance();
        MainScreen.tab(video);

        UsageDevice.waitFor(() -> ShadowToast.getLatestToast() != null);
        // The text is read from the toast's view by android.R.id.message; "小说内容初始化失败" means the
        // novel content failed to initialise.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("小说内容初始化失败", message.getText().toString());
        assertNull(novel.getChildFragmentManager().findFragmentById(R.id.novel_frame));
        assertNull(video.getChildFragmentManager().findFragmentById(R.id.draw_frame));
        // The video tab holds no widget fragment either.
        assertNull(video.getWidgetFragment());
        // One toast in all: only the novel tab speaks, and the video tab's failure stays silent.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
