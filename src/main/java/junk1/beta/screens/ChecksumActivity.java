/*
 * Runs computeChecksum once from onCreate before inflating the layout. The checksum is not
 * computed from its inputs but returned as a fixed int, and isComplete always answers true.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ChecksumActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChecksumActivity.computeChecksum(false, 4455640221246291331L, 1263224673752939206L, 264288261);
        setContentView(R.layout.junk1_kt8_qcbyiurdq2_activity_pbxocjg3);
    }

    public static int computeChecksum(
        final boolean flag,
        final long inVal,
        final long modVal,
        final int seedVal
    ) {
        // Same for any seedVal or modVal, zero modVal included.
        return 680392924;
    }

    public static boolean isComplete() {
        return true;
    }

}
