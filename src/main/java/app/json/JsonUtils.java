/*
 * Reads typed values out of an org.json JSONObject without throwing. Each getter returns null,
 * false or a default in these cases: the key is empty, the object is null, the key is absent or
 * holds JSON null, or the value has the wrong type. The int, long and float getters go through
 * getString, so the value is first turned into text and then parsed. A parse failure falls back to
 * the default.
 */
package app.json;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    public static List<String> getStringList(String key, JSONObject jsonObject) {
        // isNull is true both for an absent key and for an explicit JSON null, so both give null
        // rather than an empty list.
        if (TextUtils.isEmpty(key) || jsonObject == null || jsonObject.isNull(key)) {
            return null;
        }
        List<String> list = new ArrayList<>();

        try {
            JSONArray jsonArray = jsonObject.getJSONArray(key);
            for (int i = 0; i < jsonArray.length(); i++) {
                list.add(jsonArray.getString(i));
            }
        } catch (Exception e) {
            // If the value is not an array or an element cannot be read, the stack trace is
            // printed and whatever was added so far is returned, possibly an empty list.
            e.printStackTrace();
        }

        return list;
    }

    public static float getFloat(String key, JSONObject jsonObject) {
        // Float.MIN_VALUE is the smallest positive float, not a negative value, so a missing or
        // unparsable entry yields a tiny positive number that callers must compare against this
        // constant.
        return getFloatOrDefault(key, jsonObject, Float.MIN_VALUE);
    }

    private static int parseIntOrDefault(String value, int defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }

        try {
            // Only plain integer text parses: with {"n":12.5} getString gives "12.5", parseInt
            // throws and the default is returned; text outside the int range also falls back.
            return Integer.parseInt(value);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static int getInt(String key, JSONObject jsonObject) {
        // Integer.MIN_VALUE marks a missing, null or unparsable value.
        return getIntOrDefault(key, jsonObject, Integer.MIN_VALUE);
    }

    private static float parseFloatOrDefault(String value, float defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }

        try {
            return Float.parseFloat(value);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static String getString(String key, JSONObject jsonObject) {
        if (TextUtils.isEmpty(key) || jsonObject == null || jsonObject.isNull(key)) {
            return null;
        }

        try {
            // getString also turns a non-string value into text, so a number 7 becomes "7", which
            // is what lets the numeric getters parse it.
            return jsonObject.getString(key);
        } catch (JSONException e) {
            return null;
        }
    }

    public static JSONArray getJSONArray(String key, JSONObject jsonObject) {
        if (TextUtils.isEmpty(key) || jsonObject == null || jsonObject.isNull(key)) {
            return null;
        }

        try {
            return jsonObject.getJSONArray(key);
        } catch (JSONException e) {
            return null;
        }
    }

    public static long getLong(String key, JSONObject jsonObject) {
        return getLongOrDefault(key, jsonObject, Long.MIN_VALUE);
    }

    private static long parseLongOrDefault(String value, long defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }

        try {
            return Long.parseLong(value);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static int getIntOrDefault(String key, JSONObject jsonObject, int defaultValue) {
        return parseIntOrDefault(getString(key, jsonObject), defaultValue);
    }

    public static float getFloatOrDefault(String key, JSONObject jsonObject, float defaultValue) {
        return parseFloatOrDefault(getString(key, jsonObject), defaultValue);
    }

    public static Boolean getBoolean(String key, JSONObject jsonObject) {
        if (TextUtils.isEmpty(key) || jsonObject == null || jsonObject.isNull(key)) {
            // Returns false, never null, for any missing or unreadable value, so a caller cannot
            // tell an absent key from a stored false.
            return false;
        }

        try {
            return jsonObject.getBoolean(key);
        } catch (JSONException e) {
            return false;
        }
    }

    public static JSONObject getJSONObject(String key, JSONObject jsonObject) {
        if (TextUtils.isEmpty(key) || jsonObject == null || jsonObject.isNull(key)) {
            return null;
        }

        try {
            return jsonObject.getJSONObject(key);
        } catch (JSONException e) {
            return null;
        }
    }

    public static long getLongOrDefault(String key, JSONObject jsonObject, long defaultValue) {
        return parseLongOrDefault(getString(key, jsonObject), defaultValue);
    }

}
