// Stand-in for the Vivo ad SDK's request exception (obfuscated name "c" as the app imports it): a code and a
// message.
package com.vivo.mobilead.i;

public class c extends Exception {
    private final int code;

    public c(int code, String message) {
        super(message);
        this.code = code;
    }
}
