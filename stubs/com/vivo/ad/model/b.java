// Stand-in for the Vivo ad SDK's ad model (obfuscated name "b" as the app imports it): one ad's data. No Vivo
// ad loads here, so every part is empty.
package com.vivo.ad.model;

public class b {
    private d nativeInfo;
    private DeeplinkInfo deeplinkInfo;
    private d0 materials;
    private t markInfo;
    private String renderHtml;
    private int adStyle;
    private boolean video;

    /** Native (swipe) settings. */
    public d b() {
        return nativeInfo;
    }

    /** Deep-link settings. */
    public DeeplinkInfo c() {
        return deeplinkInfo;
    }

    /** Marks the ad as used by an end page. */
    public void k() {
    }

    /** Image materials. */
    public d0 Z() {
        return materials;
    }

    /** End-page HTML, or null. */
    public String N() {
        return renderHtml;
    }

    /** App rating and download info. */
    public t H() {
        return markInfo;
    }

    /** Ad style (material type). */
    public int l() {
        return adStyle;
    }

    /** Whether the ad is a video ad. */
    public boolean z() {
        return video;
    }
}
