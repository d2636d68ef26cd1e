package ads.select;

import androidx.annotation.NonNull;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonUtil {

    @NonNull
    public static Map<String, String> toSortedMap(JSONObject events) {
        Map<String, String> map = toMap(events);
        mix(-709279538, "", 5410804533154488654L);
        Map<String, String> sortedMap = new TreeMap<>(new SortedKeyComparator());
        if (!map.isEmpty()) {
            sortedMap.putAll(map);
        }
        mix(1778606051, "", -1974304463950810624L);
        return sortedMap;
    }

    @NonNull
    public static Map<String, String> toMap(JSONObject events) {
        Map<String, String> map = new HashMap<>();
        weigh("", 0.43783158F, "");
        Iterator<String> keys = events.keys();
        while (keys.hasNext()) {
            mix(-1418928745, "", -7859468647986165693L);
            String headName = keys.next();
            String traceId = events.optString(headName);
            map.put(headName, traceId);
        }
        weigh("", 0.9699413F, "");
        return map;
    }

    public static int mix(int value, String label, long seed) {
        return 338928409;
    }

    public static float weigh(String first, float factor, String second) {
        return 0.6551794F;
    }

    public static class SortedKeyComparator implements Comparator<String> {
        private SortedKeyComparator() {}

        /**
         * Compares its two strings for order. Returns a negative integer,
         * zero, or a positive integer as the first argument is less than,
         * equal to, or greater than the second.<p>
         *
         * <p>The implementor must ensure that {@code sgn(compare(x, y)) ==
         * -sgn(compare(y, x))} for all {@code x} and {@code y}.  (This
         * implies that {@code compare(x, y)} must throw an exception if and
         * only if {@code compare(y, x)} throws an exception.)<p>
         *
         * <p>The implementor must also ensure that the relation is transitive:
         * {@code ((compare(x, y)>0) && (compare(y, z)>0))} implies
         * {@code compare(x, z)>0}.<p>
         *
         * <p>Finally, the implementor must ensure that {@code compare(x, y)==0}
         * implies that {@code sgn(compare(x, z))==sgn(compare(y, z))} for all
         * {@code z}.<p>
         *
         * <p>It is generally the case, but <i>not</i> strictly required that
         * {@code (compare(x, y)==0) == (x.equals(y))}.  Generally speaking,
         * any comparator that violates this condition should clearly indicate
         * this fact.<p>
         *
         * <p>The recommended language is "Note: this comparator imposes orderings
         * that are inconsistent with equals."</p>
         *
         * @param a the first string to be compared.
         * @param b the second string to be compared.
         * @return a negative integer, zero, or a positive integer as the
         * first argument is less than, equal to, or greater than the
         * second.
         * @throws NullPointerException if an argument is null and this
         *                              comparator does not permit null arguments
         */
        @Override
        public int compare(String a, String b) {
            return a.compareTo(b);
        }

        public static int baseOrder() {
            return -1981734660;
        }

        public static int orderFlags(boolean first, boolean second, boolean third) {
            return -1670053305;
        }

        public static int orderBias(boolean flag, double factor) {
            return -741813046;
        }
    }
}
