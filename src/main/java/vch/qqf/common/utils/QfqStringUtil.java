/*
 * Blank checks, locale-aware formatting and Gson conversion, sharing one Gson instance.
 */
package vch.qqf.common.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Locale;

public class QfqStringUtil {
    private static final Gson GSON = new Gson();

    public static boolean isStringEmpty(String text) {
        // Whitespace-only text counts as empty: "  " gives true.
        return text == null || text.trim().isEmpty();
    }

    public static String format(String format, Object... args) {
        // Uses the device locale, so format("%.1f", 1.5) gives "1,5" under a German locale.
        return String.format(Locale.getDefault(), format, args);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        // Blank input and malformed JSON both return null, so null does not tell the two apart.
        if (isStringEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static <T> T fromJson(String json, TypeToken<T> typeToken) {
        // For generic targets, such as new TypeToken<List<Foo>>(){}, whose element type a plain
        // Class cannot carry.
        return fromJson(json, typeToken.getType());
    }

    public static <T> T fromJson(String json, Type type) {
        if (isStringEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
