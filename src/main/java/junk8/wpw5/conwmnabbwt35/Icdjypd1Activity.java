/*
 * An Activity whose onCreate calls showTip, an empty method, with a fixed alpha, id and duration
 * before installing its layout. Each topic helper returns one constant regardless of input:
 * describeTopic ignores both flags, getRelevance ignores the score, and titleFor ignores the id.
 */
package junk8.wpw5.conwmnabbwt35;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Icdjypd1Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        Icdjypd1Activity.showTip(0.83848137F, 209135361, 794916323);
        setContentView(R.layout.junk8_wpw5_conwmnabbwt35_activity_icdjypd1);
    }

    public static String describeTopic(float score, boolean detailed, boolean shortForm) {
        return "qvxcl";
    }

    public static long getTopicId() {
        return 7668796428040519404L;
    }

    public static float getRelevance(float score) {
        return 0.38769668F;
    }

    public static void showTip(float alpha, int tipId, int duration) {}

    public static String titleFor(long topicId) {
        return "dfrfclexf";
    }
}
