/*
 * Checks that a news page built after ContentStart.initializers() but before signIn() holds no
 * feed and leaves pageLoaded null. Once signIn() is called, the feed fragment must be added to
 * news_frame.
 */
package cn.braretro.content.ui.news;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.usage.UsageDevice;
import cn.braretro.content.R;
import content.ContentStart;

@RunWith(RobolectricTestRunner.class)
public class BaseNewsFullScreenFragmentTest {

    @Test
    public void aNewsPageOpenedBeforeTheContentSdkStartsGetsItsFeedWhenItStarts() throws Exception {
        ContentStart.initializers();
        NewsFullScreenActivity page = Robolectric.buildActivity(NewsFullScreenActivity.class).setup().get();
        NewsFullScreenFragment news = (NewsFullScreenFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment_news_full_screen_host);
        // The wait on an already-true condition comes before the checks, so they look at the page
        // after that wait and not straight after setup.
        UsageDevice.waitFor(() -> true);
        assertNull(news.pageLoaded);
        assertNull(news.getChildFragmentManager().findFragmentById(R.id.news_frame));

        ContentStart.signIn();
        UsageDevice.waitFor(() -> news.getChildFragmentManager().findFragmentById(R.id.news_frame) != null);
    }
}
