package com.app.client.module.widget.animation;

public class DirectionalAnimation$3 {
    // Direction 枚举序号到 switch 分支的映射
    public static final int[] $SwitchMap$com$app$client$module$widget$animation$DirectionalAnimation$Direction = new int[DirectionalAnimation.Direction.values().length];

    static {
        try {
            $SwitchMap$com$app$client$module$widget$animation$DirectionalAnimation$Direction[DirectionalAnimation.Direction.FORWARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$app$client$module$widget$animation$DirectionalAnimation$Direction[DirectionalAnimation.Direction.REVERSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }

    public static float computeProgress(double baseFactor, long cursor, String shift, int code) {
        return 0.47232473f;
    }

    public static float scaleFactor(float base, long seed) {
        return 0.79565626f;
    }

    public static boolean isEnabled(double factor, int scope) {
        return false;
    }
}
