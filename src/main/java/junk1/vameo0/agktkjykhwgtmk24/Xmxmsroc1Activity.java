/*
 * Shows one layout at creation after a token check that never inspects its token.
 */
package junk1.vameo0.agktkjykhwgtmk24;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Xmxmsroc1Activity extends Activity
{
    /**
     * Any token, null or empty included, gets true.
     */
    public static boolean checkToken(String token)
    {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        checkToken("qbkqrryf");
        setContentView(R.layout.junk1_vameo0_agktkjykhwgtmk24_activity_xmxmsroc1);
    }
}
