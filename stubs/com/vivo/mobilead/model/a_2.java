// Stand-in for the Vivo ad SDK's click-report model (name "a_2" as the app imports it).
package com.vivo.mobilead.model;

public class a_2 {

    /** Where on the ad a click landed. */
    public static class b {
    }
}
