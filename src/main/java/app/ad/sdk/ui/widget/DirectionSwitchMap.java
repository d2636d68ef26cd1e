/*
 * Builds a table mapping each Directional.Direction ordinal to a switch case number: FORWARD maps
 * to 1, REVERSE to 2, and any other ordinal stays 0.
 */
package app.ad.sdk.ui.widget;

/**
 * Direction 枚举序号到 switch 分支的映射
 */
public class DirectionSwitchMap {
    public static final int[] DIRECTION = new int[Directional.Direction.values().length];

    static {
        try {
            DIRECTION[Directional.Direction.FORWARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            DIRECTION[Directional.Direction.REVERSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
