/*
 * Wraps one shared Gson instance. toJson serializes, and both fromJson forms turn blank input or
 * any parse failure into null instead of an exception, so callers need only check for null.
 */
package ads.select;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Gson conversions and the blank-text test used by the request and report code.
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    /**
     * Whitespace-only text counts as blank: "  " trims to empty and returns true.
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        if (isBlank(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Takes the generic type from the token, so lists and maps keep their element types.
     */
    public static <T> T fromJsonType(String json, TypeToken<T> type) {
        return fromJsonType(json, type.getType());
    }

    public static <T> T fromJsonType(String json, Type type) {
        if (isBlank(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
