// Stand-in for the Vivo ad SDK's additional native info (obfuscated name "c0" as the app imports it).
package com.vivo.ad.model;

public class c0 {
    private double swipeThreshold = 200.0;

    /** Swipe distance threshold. */
    public double d() {
        return swipeThreshold;
    }
}
