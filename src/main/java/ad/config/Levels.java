/*
 * Five integer level constants, grouped in a nested Level interface.
 */
package ad.config;

public interface Levels {

    public interface Level {
        int LEVEL_MIN = 2;
        int LEVEL_LOW = 1;
        int LEVEL_MAX = 5;
        int LEVEL_MID = 4;
        int LEVEL_HIGH = 3;
    }
}
