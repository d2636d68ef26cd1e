package adv;

import ad.helper.ServiceLocator;

/**
 * Whether the free-Wi-Fi tabs V5/V6 show their network tools (speed test, safety check): only in
 * the app's full mode.
 */
public class Network5Adv {

    private static final Network5Adv INSTANCE = new Network5Adv();

    public static Network5Adv getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return ServiceLocator.getController().isEnabled();
    }
}
