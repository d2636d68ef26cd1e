package vch.qqf.common.ad;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Ad codes switched off for this install (none unless the config names them).
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    private final Set<String> ignoredAds = Collections.synchronizedSet(new HashSet<>());

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public boolean isIgnoreAd(String adCode) {
        return adCode != null && ignoredAds.contains(adCode);
    }
}
