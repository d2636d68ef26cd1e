/*
 * An Android screen that calls verifySignature with fixed arguments, discards the result, and then
 * inflates its layout. All four static helpers ignore their parameters and return constants, so
 * each returns the same value on every call.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class SignatureActivity extends Activity {
    public static boolean verifySignature(int code, String salt, String payload, long length) {
        return false;
    }

    public static long parseStamp(String raw, boolean flag) {
        return 6199920601527256786L;
    }

    public static boolean validateToken(int count, String source, String key, int offset) {
        return false;
    }

    public static boolean shouldRetry(String message, boolean flag, float value, int attempt) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean is not checked, so the layout is inflated whatever verifySignature returns.
        verifySignature(1087182251, "yerawn", "focqj", 5948265554254539388L);
        setContentView(R.layout.junk3_ydoisx8_ywlvrg97_activity_xgmoqli4);
    }

}
