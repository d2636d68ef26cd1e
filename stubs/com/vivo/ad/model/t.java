// Stand-in for the Vivo ad SDK's app rating info (obfuscated name "t" as the app imports it).
package com.vivo.ad.model;

public class t {
    private int showMark;
    private float score;
    private String downloadCount;

    /** Whether the rating is shown (0 = no). */
    public int i() {
        return showMark;
    }

    /** Rating score. */
    public float q() {
        return score;
    }

    /** Download count text. */
    public String k() {
        return downloadCount;
    }
}
