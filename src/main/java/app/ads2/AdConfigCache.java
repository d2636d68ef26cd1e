/*
 * Keeps a per-user-type counter record in the default MMKV store as JSON. saveCounter writes a
 * channel code, a whole-number count and a seconds timestamp under one key, and loadCounts reads
 * two of the stored values back as strings. Reading happens only when the SDK's current ad
 * template has a matching flag value, and records a day old or more are ignored.
 */
package app.ads2;

import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import app.codec.StringDecoder;

import ad.config2.AdConfig2;
import ad.config2.AdTemplate;

import ads.select.JsonUtils;

import app.ads.AdSdkManager;

public class AdConfigCache {
    /**
     * Prefix for the storage key. Both methods append the user type to it, so each user type has
     * its own record and a later save replaces the earlier one.
     */
    private static final String keyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns the counts saved by {@link #saveCounter} when they are less than a day old.
     */
    public static Map<String, String> loadCounts(int userType) {
        // Stays empty unless every check below passes. Callers get an empty map, not null, when
        // there is no config, no template, a different flag, no record, no timestamp, an expired
        // record or a missing value.
        Map<String, String> map = new HashMap<>();
        AdConfig2.AdConfigModel adModel = AdSdkManager.getInstance().getAdConfig();
        if (adModel != null) {
            AdTemplate t = adModel.getTemplate();
            if (t != null) {
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(t.getBrp())) {
                    Map<String, Integer> map2 = JsonUtils.fromJsonType(MMKV.defaultMMKV().getString(keyPrefix + userType, null), new TypeToken<Map<String, Integer>>() {
                    }.getType());
                    if (map2 != null) {
                        Integer savedTime = map2.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (savedTime != null) {
                            // Timestamps are in seconds, so the limit is 86400. A record saved at
                            // 1000 and read at 87400 gives a difference of 86400, which counts as
                            // expired.
                            boolean isExpired = System.currentTimeMillis() / 1000 - savedTime >= 24 * 60 * 60;
                            if (!isExpired) {
                                Integer firstCount = map2.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                Integer secondCount = map2.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (firstCount != null && secondCount != null) {
                                    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstCount.toString());
                                    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondCount.toString());
                                }
                            }
                        }
                    }
                }
            }
        }
        return map;
    }

    /**
     * Maps four decoded channel names to 1 through 4, and anything else, null included, to 5. Each
     * test resets n to 0 before the next comparison.
     */
    private static int toChannelCode(String channel) {
        int n;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            n = 1;
        } else n = 0;
        if (n == 1) return 1;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            n = 2;
        } else n = 0;
        if (n == 2) return 2;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            n = 3;
        } else n = 0;
        if (n == 3) return 3;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            n = 4;
        } else n = 0;
        if (n == 4) return 4;
        else return 5;
    }

    public static void saveCounter(int userType, String channel, String countShowStr) {
        int channelIndex = toChannelCode(channel);
        int countValue;
        try {
            // Parsing as a double accepts decimal text and the cast drops the fraction, so "3.7"
            // stores 3. Null or unparsable text throws and falls back to 0.
            countValue = (int) Double.parseDouble(countShowStr);
        } catch (Exception e) {
            countValue = 0;
        }

        Map<String, Integer> map2 = new HashMap<>();
        map2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channelIndex);
        map2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), countValue);
        // Stored as whole seconds so loadCounts can compare it with the current time divided by
        // 1000.
        map2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) (System.currentTimeMillis() / 1000));

        MMKV.defaultMMKV().putString(keyPrefix + userType, JsonUtils.toJson(map2));
    }
}
