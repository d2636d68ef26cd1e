// Stand-in for the Vivo ad SDK's deep-link settings of an ad (the app never names this type, only calls
// b.c().f(), so the name here is descriptive).
package com.vivo.ad.model;

public class DeeplinkInfo {
    private int deeplinkType = 1;

    /** Deep-link type. */
    public int f() {
        return deeplinkType;
    }
}
