// Stand-in for the Vivo ad SDK's image materials of an ad (obfuscated name "d0" as the app imports it).
package com.vivo.ad.model;

public class d0 {
    private String url;

    /** Cover image URL. */
    public String d() {
        return url;
    }
}
