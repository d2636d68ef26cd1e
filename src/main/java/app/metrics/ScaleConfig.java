/*
 * Two scale-size constants, a marker annotation kept only in source and dropped at compile time,
 * and computeScale, which returns one fixed value whatever its arguments.
 */
package app.metrics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ScaleConfig {

    public static final int SCALE_SMALL = 1;
    public static final int SCALE_LARGE = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnlyMarker {
    }

    public static float computeScale(int windowLength, boolean ignoreCase,
                                     String shift, long seed) {
        return 0.6726F;
    }
}
