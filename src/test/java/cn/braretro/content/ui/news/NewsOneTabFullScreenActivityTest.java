/*
 * Checks the one-tab news variant. Its module starts NewsOneTabFullScreenActivity, whose host
 * frame holds a NewsOneTabFullScreenFragment that puts the feed into news_one_tab_frame and sets
 * pageLoaded to TRUE. The order is the same as in the other tab tests: initializers and sign-in,
 * selection on a bare activity, then building from the recorded intent.
 */
package cn.braretro.content.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.usage.UsageDevice;
import cn.braretro.content.R;
import content.ContentStart;

@RunWith(RobolectricTestRunner.class)
public class NewsOneTabFullScreenActivityTest {

    @Test
    public void theOneTabNewsTabOpensItsPageWhichHoldsTheSdkNewsFeed() throws Exception {
        ContentStart.initializers();
        ContentStart.signIn();
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // This JSON differs from the full-screen news module only in its name, and the name is
        // what leads to this activity.
        ContentStart.module("{\"name\":\"TT_NEWS_ONE_TAB_FULL_SCREEN\",\"title\":\"资讯\",\"action\":1}").onModuleSelected(main, true, false);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsOneTabFullScreenActivity.class.getName(), next.getComponent().getClassName());

        NewsOneTabFullScreenActivity page = Robolectric.buildActivity(NewsOneTabFullScreenActivity.class, next).setup().get();
        Fragment news = page.getSupportFragmentManager().findFragmentById(R.id.fragment_news_one_tab_host);
        assertTrue(news instanceof NewsOneTabFullScreenFragment);
        // This variant's feed goes into news_one_tab_frame rather than news_frame.
        UsageDevice.waitFor(() -> news.getChildFragmentManager().findFragmentById(R.id.news_one_tab_frame) != null);
        assertEquals(Boolean.TRUE, ((NewsOneTabFullScreenFragment) news).pageLoaded);
    }
}
