// Stand-in for the Vivo ad SDK's touch-area bounds (obfuscated name "k" as the app imports it); -1 means unset.
package com.vivo.ad.model;

public class k {
    private float height = -1f;
    private float left = -1f;
    private float bottom = -1f;
    private float width = -1f;
    private float e = -1f;
    private float f = -1f;

    /** Area height. */
    public float a() {
        return height;
    }

    /** Offset from the left edge. */
    public float b() {
        return left;
    }

    /** Offset from the bottom edge. */
    public float c() {
        return bottom;
    }

    /** Area width. */
    public float d() {
        return width;
    }

    public float e() {
        return e;
    }

    public float f() {
        return f;
    }
}
