/*
 * Holds shared constants in nested classes: request status values 0 to 3, priority levels where
 * high is 0 and low is 1, and ad type numbers for splash and banner.
 */
package ad.base;

public class Codes {

    public static final class Status {
        public static Integer ok = 0;
        public static Integer pending = 1;
        public static Integer failed = 2;
        public static Integer closed = 3;
    }

    public static final class Priority {
        public static int low = 1;
        public static int high = 0;
    }

    public static final class AdType {
        public static int splashType = 1;
        public static int bannerType = 2;
    }
}
