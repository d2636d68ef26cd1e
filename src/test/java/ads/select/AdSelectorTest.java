/*
 * Checks how AdSelector picks an ad slot from the config loaded into AdSdkManager. Slots are found
 * by ad type for the switched-to platform, and channel lookup with no loaded config finds nothing.
 * Weighted random choice is also checked to follow the configured weights. setUp sets up the
 * shared AdSdkManager singleton before every test.
 */
package ads.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import ad.config2.AdInfo2;
import ad.listener.SdkConfig;
import app.ads.AdSdkManager;

/**
 * Slot choice from the server ad config. Channel names are hidden strings (read as ""), so the
 * configs name their platform with the channel "".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdSelectorTest {

    /**
     * Runs before each test, so each test's setAdConfig starts from a set-up manager with app id
     * "1".
     */
    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AdSdkManager.getInstance().init(app, new SdkConfig.Builder().withAppId("1").build());
    }

    @Test
    public void switchChannelTakesThePlatformSlotOfTheType() {
        AdSdkManager.getInstance().setAdConfig("{\"adTurn\":1,\"switchTo\":1,\"platform\":[{\"channel\":\"\","
                + "\"reward\":\"7\",\"rewardRenderType\":2,\"feed\":\"5\"}]}");

        // Type 4 maps to the reward slot "7" with render type 2, and type 0 maps to the feed slot
        // "5". Type 1 has no slot in this config, yet getAd still returns an AdInfo2, whose adId
        // is null.
        AdInfo2 reward = AdSelector.getAd("check_in_double", 4);
        assertNotNull(reward);
        assertEquals("7", reward.getAdId());
        assertEquals(2, reward.getRenderType());
        assertEquals("5", AdSelector.getAd("check_in_double", 0).getAdId());
        assertNull(AdSelector.getAd("check_in_double", 1).getAdId());
    }

    @Test
    public void channelRoutingBeforeTheConfigIsLoadedFindsNoSlot() throws Exception {
        // Reads the private static singleton field by reflection and sets it to null for this
        // test.
        Field instance = AdSdkManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        Object loaded = instance.get(null);
        instance.set(null, null); // a fresh start: no ad config has been loaded yet
        try {
            assertNull(AdSelector.getAdForChannel("exit_interaction", "csj", 7));
        } finally {
            instance.set(null, loaded);
        }
    }

    @Test
    public void weightedChoiceFavoursTheHeavierChannel() {
        // Weights are numeric strings; "0" against "20" means light should almost never be chosen.
        // The bar of 330 of 400 requires heavy to win more than 82.5% of draws.
        Map<String, String> weights = new HashMap<>();
        weights.put("light", "0");
        weights.put("heavy", "20");
        int heavy = 0;
        for (int i = 0; i < 400; i++) {
            if ("heavy".equals(AdSelector.pickWeightedKey(weights))) {
                heavy++;
            }
        }
        assertTrue("heavy picked " + heavy + " of 400", heavy > 330);
    }

    @Test
    public void weightedChoiceKeepsTheConfiguredRatio() {
        Map<String, String> weights = new HashMap<>();
        weights.put("light", "1");
        weights.put("heavy", "3");
        int light = 0;
        // 4000 draws at one in four give a mean of 1000 with a standard deviation of about 27
        // (sqrt(4000 × 0.25 × 0.75)), so the 850–1150 window is about 5.5 deviations wide on each
        // side.
        for (int i = 0; i < 4000; i++) {
            if ("light".equals(AdSelector.pickWeightedKey(weights))) {
                light++;
            }
        }
        // one in four: about 1000 (one in three, about 1333, if each weight counted once too often)
        assertTrue("light picked " + light + " of 4000", light > 850 && light < 1150);
    }
}
