package helper;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.bytedance.novel.pangolin.NovelSDK;

import content.ContentManager;

import listener.InitListener;

/**
 * Novel page helper: the novel SDK is started together with the content SDK, so a caller waits
 * for ContentManager and then takes the novel list fragment.
 */
public class AdCallbackHelper {

    private static final AdCallbackHelper INSTANCE = new AdCallbackHelper();

    public static AdCallbackHelper getInstance() {
        return INSTANCE;
    }

    public void init(Application application, InitListener listener) {
        ContentManager.getInstance().addListener(listener);
    }

    public Fragment getFragment() {
        return NovelSDK.INSTANCE.getNovelFragment();
    }
}
