package cn.braretro.content.ui.noval;

import static org.junit.Assert.assertTrue;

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
public class NovelListFragmentTest {

    @Test
    public void theNovelTabHoldsTheNovelSdkPage() throws Exception {
        ContentStart.initializers();
        ContentStart.signIn();
        QfqFragmentModule module = (QfqFragmentModule) ContentStart.module("{\"name\":\"TT_NOVEL_LIST\",\"title\":\"小说\",\"action\":0}");
        Fragment page = module.createFragment();
        assertTrue(page instanceof NovelListFragment);
        MainScreen.tab(page);

        // once the content SDK (which starts the novel SDK) is up, the novel page is put in
        UsageDevice.waitFor(() -> page.getChildFragmentManager().findFragmentById(R.id.novel_frame) != null);
    }
}
