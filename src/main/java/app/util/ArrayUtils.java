package app.util;

import java.util.Arrays;
import java.util.List;

public class ArrayUtils {
    public static <T> List<T> asList(T[] ts) {
        return Arrays.asList(ts);
    }
}
