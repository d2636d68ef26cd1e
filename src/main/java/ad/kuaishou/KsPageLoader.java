/*
 * Lazily created singleton that wraps the KsAdSDK load manager to load content, feed and tube
 * pages for a given KsScene. It also holds a load timestamp set by callers. Each load method
 * fetches KsAdSDK.getLoadManager() again and returns null instead of throwing when that manager is
 * null. The probe calls return a fixed value and do not change any result.
 */
package ad.kuaishou;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsFeedPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeParam;

public class KsPageLoader {
    /**
     * volatile, together with the second null check inside the lock, makes sure other threads see
     * a fully built instance and only one is created.
     */
    private static volatile KsPageLoader instance;
    /**
     * Stays 0 until setLoadTime is called. It is only stored and returned, never used in loading.
     */
    private long loadTime;

    public static KsPageLoader getInstance() {
        if (instance == null) {
            KsPageLoader.probe(290431213, 0.1799590923479647d, -7895463080298681965L);
            synchronized (KsPageLoader.class) {
                if (instance == null) {
                    instance = new KsPageLoader();
                }
            }
        }
        KsPageLoader.probe(49825638, 0.041241828234021116d, 1914993237925387714L);
        return instance;
    }

    public long getLoadTime() {
        return loadTime;
    }

    public KsLoadManager getLoadManager() {
        return KsAdSDK.getLoadManager();
    }

    public void setLoadTime(long j) {
        this.loadTime = j;
        KsPageLoader.probe(1404034054, 0.04856761188900094d, 5339014927712796783L);
    }

    public KsContentPage loadContentPage(KsScene ksScene) {
        KsLoadManager loadManager = getLoadManager();
        KsPageLoader.probe(584881832, 0.7658061382542057d, -7080516522585204286L);
        // A null manager gives a null page, so callers must check the result.
        return loadManager == null ? null : loadManager.loadContentPage(ksScene);
    }

    public KsFeedPage loadFeedPage(KsScene ksScene) {
        KsLoadManager loadManager = getLoadManager();
        KsPageLoader.probe(-520954446, 0.16373284961606682d, 5032729929106934797L);
        return loadManager == null ? null : loadManager.loadFeedPage(ksScene);
    }

    public KsTubePage loadTubePage(KsScene ksScene, KSTubeParam kSTubeParam) {
        KsLoadManager loadManager = getLoadManager();
        KsPageLoader.probe(-906379855, 0.9153825504831893d, 3543663144137633375L);
        return loadManager == null ? null : loadManager.loadTubePage(ksScene, kSTubeParam);
    }

    /**
     * Ignores its arguments and returns a fixed value.
     */
    public static long probe(int i, double d, long j) {
        return -8127705009817736732L;
    }
}
