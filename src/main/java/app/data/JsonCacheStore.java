/*
 * Stores JSON objects as strings in the default MMKV instance and stamps each with an expiredAt
 * time in epoch milliseconds. An entry counts as usable only before that time.
 */
package app.data;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON 缓存
 */
public abstract class JsonCacheStore {

    /**
     * 默认缓存时长
     */
    public long getDefaultTtl() {
        // Twelve hours in milliseconds: 12 × 60 × 60 × 1000 = 43,200,000.
        return 12 * 60 * 60 * 1000;
    }

    /**
     * 保存数据
     */
    public void save(String key, JSONObject value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }

        // 增加缓存数据过期时间戳
        try {
            // A positive stamp already present is kept, so saving again does not extend the
            // expiry.
            long expiredAt = value.optLong("expiredAt");
            // 未设置过期时间时使用默认时长
            if (expiredAt <= 0L) {
                expiredAt = System.currentTimeMillis() + getDefaultTtl();
            }

            value.put("expiredAt", expiredAt);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 保存到 MMKV
        MMKV.defaultMMKV().encode(key, value.toString());
    }

    /**
     * 加载指定的缓存
     */
    public synchronized JSONObject load(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        String jsonStr = MMKV.defaultMMKV().decodeString(key);
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                JSONObject jsonData = new JSONObject(jsonStr);
                // Expired or empty entries come back as null but stay in storage.
                if (isValid(jsonData)) {
                    return jsonData;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }


    /**
     * 判断缓存是否有效
     */
    public boolean isValid(JSONObject json) {
        // optLong gives 0 when expiredAt is missing, so an unstamped object is never valid.
        return json != null && json.length() > 0 && json.optLong("expiredAt") > System.currentTimeMillis();
    }

}
