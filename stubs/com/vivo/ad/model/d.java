// Stand-in for the Vivo ad SDK's native (swipe) settings of an ad (obfuscated name "d" as the app imports it).
package com.vivo.ad.model;

public class d {
    private boolean swipeEnabled;
    private c0 additionalInfo;
    private int swipeDirection;
    private k imageArea;
    private k videoArea;

    /** Whether swipe-to-open is on. */
    public boolean k() {
        return swipeEnabled;
    }

    /** Additional native info (swipe threshold). */
    public c0 f() {
        return additionalInfo;
    }

    /** Swipe direction: 1 up, 2 right, anything else any. */
    public int g() {
        return swipeDirection;
    }

    /** Image touch area. */
    public k b() {
        return imageArea;
    }

    /** Video touch area. */
    public k e() {
        return videoArea;
    }
}
