// Stand-in for the Kuaishou ad/content SDK's KsAdSDK: no Kuaishou service here; content pages are plain empty
// fragments.
package com.kwad.sdk.api;

import com.kwad.sdk.api.tube.KSTubeParam;

public final class KsAdSDK {

    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager() {
        @Override
        public KsContentPage loadContentPage(KsScene scene) {
            return new KsContentPage();
        }

        @Override
        public KsFeedPage loadFeedPage(KsScene scene) {
            return new KsFeedPage();
        }

        @Override
        public KsTubePage loadTubePage(KsScene scene, KSTubeParam param) {
            return new KsTubePage();
        }
    };

    private KsAdSDK() {
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
