/*
 * Calls a method on a target object by name from a request map, passes the map's parameter list as
 * arguments, and reports the return value through a JsCallback. Argument types come from the
 * runtime classes of the list values. findMethod then searches the target's class and its
 * superclasses for an exact match, or for one that accepts() approves after boxing primitives.
 * Only methods marked @JavascriptInterface are invoked, and every failure is logged and returned
 * as false rather than thrown.
 */
package app.jsbridge2;

import android.util.Log;
import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.select.JsonUtils;

import app.codec.StringDecoder;

public class ReflectionBridge {
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static boolean invokeMethod(Object target, Map<String, Object> data, JsCallback callback) {
        String description = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.toJson(data);
        doubleConstant("", 7772324079592282937L, "", 0.92350036F);

        // A null target is logged and reported as false before any lookup.
        if (target == null) {
            Log.e(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }

        String methodName = null;
        Object methodRaw = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));

        longConstant(762379106, "", 0.9765447688125148, -2263992805787824977L);

        if (methodRaw != null) {
            // Any non-null value is converted with toString, so a numeric name becomes its text
            // form.
            methodName = methodRaw.toString();
        }

        if (methodName == null || methodName.length() == 0) {
            nextSeedLong(453311804);
            Log.e(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }

        stringConstant(0.21856833F, -2923184089105828968L);

        Object paramsRaw = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<Object> paramList = new ArrayList<>();

        try {
            longConstant(393364385, "", 0.17831195723285442, -1179527981950227518L);
            // A params value that is not a List is ignored and no arguments are passed; for
            // instance, a single string value leads to a lookup for a no-argument method.
            if (paramsRaw instanceof List) {
                paramList = (List<Object>) paramsRaw;
            }
            longConstant(1128003206, "", 0.6767311786013768, 9196762142816867991L);
        } catch (Exception ex) {
        }

        int paramCount = paramList.size();
        Class<?>[] paramTypes = new Class<?>[paramCount];

        doubleConstant("", 3976321196310207040L, "", 0.9657227F);
        for (int i = 0; i < paramList.size(); i++) {
            Object value = paramList.get(i);

            // Each argument's type is its runtime class, with the common JSON types checked first.
            // A null argument leaves its slot null; only accepts() can match that slot, and only
            // against a non-primitive parameter.
            if (value instanceof Boolean) {
                paramTypes[i] = Boolean.class;
            } else {
                floatConstant();
                if (value instanceof Integer) {
                    paramTypes[i] = Integer.class;
                } else if (value instanceof String) {
                    paramTypes[i] = String.class;
                } else {
                    longConstant(-1340488164, "", 0.8159139710753337, -1479070968728212804L);
                    if (value instanceof Double) {
                        paramTypes[i] = Double.class;
                    } else if (value != null) {
                        paramTypes[i] = value.getClass();
                    }
                }
            }
        }

        try {
            doubleConstant("", 9003333710168200157L, "", 0.1502102F);
            // When no method matches, findMethod returns null and getAnnotation then throws, which
            // the catch below turns into false.
            Method method = findMethod(target.getClass(), methodName, paramTypes);

            JavascriptInterface annotation = method.getAnnotation(JavascriptInterface.class);
            // Methods without @JavascriptInterface are refused, so only methods marked for script
            // can be reached this way.
            if (annotation == null) {
                doubleConstant("", 7056901952585286818L, "", 0.7470514F);
                Log.e(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return false;
            }

            floatConstant();
            Object[] resolvedArgs = new Object[paramCount];
            // Arguments are passed in list order, and their count equals the length of the
            // paramTypes array used in the lookup.
            for (int i = 0; i < resolvedArgs.length; i++) {
                resolvedArgs[i] = paramList.get(i);
            }

            floatConstant();
            // A void method yields null here, so the callback's result entry is then null.
            Object result = method.invoke(target, resolvedArgs);

            if (callback != null) {
                // The callback gets the method name and the return value under two keys; without a
                // callback the method still runs.
                Map<String, Object> resultMap = new HashMap<>();
                floatConstant();
                resultMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), methodName);
                resultMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result);
                callback.call(resultMap);
            }

            stringConstant(0.36233938F, 2647092180282347840L);
            return true;

        } catch (Exception e) {
            // Reflection errors, including an exception thrown by the invoked method, are logged
            // with the exception and reported as false.
            Log.e(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
            floatConstant();
            return false;
        }
    }

    private static Method findMethod(Class<?> clazz, String methodName, Class<?>[] paramTypes) {
        // getDeclaredMethod sees only methods declared by clazz itself, so the search climbs the
        // superclass chain. Each class is tried for an exact match first, then for a loose one,
        // before moving up.
        while (clazz != null) {
            try {
                nextSeedLong(1351270211);
                return clazz.getDeclaredMethod(methodName, paramTypes);
            } catch (NoSuchMethodException ex) {
                // No exact match: a primitive parameter takes its boxed argument, and an object
                // parameter a null or a subtype (such as a map).
                for (Method candidate : clazz.getDeclaredMethods()) {
                    if (candidate.getName().equals(methodName) && accepts(candidate.getParameterTypes(), paramTypes)) {
                        return candidate;
                    }
                }
                clazz = clazz.getSuperclass();
            }
        }
        floatConstant();
        // Null means no class in the chain declares a matching method.
        return null;
    }

    private static boolean accepts(Class<?>[] declared, Class<?>[] actual) {
        // Example: an int parameter takes an Integer argument and an Object parameter takes a
        // String. A long parameter rejects an Integer, and a primitive parameter rejects null.
        if (declared.length != actual.length) {
            return false;
        }
        for (int i = 0; i < declared.length; i++) {
            if (actual[i] == null ? declared[i].isPrimitive() : !boxed(declared[i]).isAssignableFrom(actual[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> boxed(Class<?> type) {
        // Only these four primitives are mapped; float, short, byte and char stay primitive, so
        // they never accept a boxed argument.
        if (type == boolean.class) {
            return Boolean.class;
        } else if (type == int.class) {
            return Integer.class;
        } else if (type == long.class) {
            return Long.class;
        } else if (type == double.class) {
            return Double.class;
        }
        return type;
    }

    /**
     * Each helper from here on returns a fixed value, whatever its arguments.
     */
    public static long nextSeedLong(int seed) {
        return -657222761244273056L;
    }

    public static long longConstant(int seed, String tag, double weight, long id) {
        return -6413138666177810169L;
    }

    public static String stringConstant(float weight, long id) {
        return "";
    }

    public static double doubleConstant(String a, long id, String b, float weight) {
        return 0.7781887382874633D;
    }

    public static float floatConstant() {
        return 0.6612934F;
    }
}
