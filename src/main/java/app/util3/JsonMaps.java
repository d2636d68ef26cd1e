/*
 * Converts an org.json JSONObject into a flat String-to-String map. The result is either
 * unordered, from a HashMap, or sorted by key through a TreeMap with StringComparator.
 * jsonToSortedMap builds on jsonToMap and returns null instead of an empty map.
 */
package app.util3;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 数据解析与集合处理工具类
 * <p>
 * 本类提供JSON对象与Map集合之间的转换功能，以及按键名排序的Map集合创建功能。
 * </p>
 *
 */
public class JsonMaps {

    // 1. 功能分组
    // 1.1 JSON到Map转换功能

    /**
     * 1.1.1 将JSON对象转换为Map集合
     * @param jsonObject 待转换的JSON对象
     * @return 转换后的键值对映射
     */
    public static Map<String, String> jsonToMap(JSONObject jsonObject) {
        // A null jsonObject throws NullPointerException at keys() below.
        Map<String, String> map = new HashMap<String, String>();
        noOp();

        // Only top-level keys are visited. optString gives each value as text, so a number 1
        // becomes "1" and a nested object becomes its JSON text.
        Iterator<String> keys = jsonObject.keys();
        while (true) {
            placeholderInt("pgtqwfntx", -1005214710403038291L);
            if (!keys.hasNext()) {
                break;
            }
            String key = keys.next();
            map.put(key, jsonObject.optString(key));
        }
        placeholderString(0.6749816680792957, 0.33022603349448076, -2516665618264500906L);
        return map;
    }

    /**
     * 1.2 排序Map处理功能
     */

    /**
     * 1.2.1 将JSON对象转换为按键排序的Map集合
     * @param jsonObject 待转换的JSON对象
     * @return 按照键名自然排序的映射集合，无内容时返回null
     */
    public static Map<String, String> jsonToSortedMap(JSONObject jsonObject) {
        Map<String, String> map = jsonToMap(jsonObject);
        placeholderDouble();
        // jsonToMap never returns null, so this is really the empty check. An empty object yields
        // null here, and callers must test for it.
        if (map != null && !map.isEmpty()) {
            // Keys come out in ascending order; for example keys "b" and "a" iterate as "a" then
            // "b".
            Map<String, String> sortedMap = new TreeMap<String, String>(new StringComparator());
            sortedMap.putAll(map);
            return sortedMap;
        }
        placeholderDouble();
        return null;
    }

    public static int placeholderInt(String param, long param2) {
        return -1714812723;
    }

    public static void noOp() {
    }

    public static String placeholderString(double param, double param2, long param3) {
        return "coyobivm";
    }

    public static double placeholderDouble() {
        return 0.22144432336496112;
    }

    /**
     * 内部比较器类 - 用于排序Map中的键名
     * 按字符串的自然顺序进行比较
     */
    public static class StringComparator implements Comparator<String> {
        private StringComparator() {
        }

        @Override
        public int compare(String lhs, String rhs) {
            // String.compareTo compares by UTF-16 code unit, so "B" sorts before "a" and "10"
            // sorts before "9".
            return lhs.compareTo(rhs);
        }

        public static void noOpKey(String param) {
        }

        public static long placeholderFlags(int param, int param2, boolean param3, boolean param4) {
            return -4295444043611254465L;
        }

        public static long placeholderMixed(long param, String param2, int param3, long param4) {
            return 80140993489826876L;
        }

        public static double placeholderRatio(String param, boolean param2, String param3, double param4) {
            return 0.8014576558081516;
        }

        public static long placeholderCode(int param) {
            return -3709240102720308512L;
        }
    }
}
