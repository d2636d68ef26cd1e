// Stand-in for the Kuaishou SDK's KsLoadManager: hands out the content pages (empty ones here).
package com.kwad.sdk.api;

import com.kwad.sdk.api.tube.KSTubeParam;

public interface KsLoadManager {

    KsContentPage loadContentPage(KsScene scene);

    KsFeedPage loadFeedPage(KsScene scene);

    KsTubePage loadTubePage(KsScene scene, KSTubeParam param);
}
