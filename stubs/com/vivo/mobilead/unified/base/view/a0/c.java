// Stand-in for the Vivo ad SDK's end-page close callback (obfuscated name "c" as the app imports it).
package com.vivo.mobilead.unified.base.view.a0;

public interface c {

    /** The end page asks to close. */
    void 㙉();
}
