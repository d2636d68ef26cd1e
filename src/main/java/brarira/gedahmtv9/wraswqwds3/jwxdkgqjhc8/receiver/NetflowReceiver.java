/*
 * Broadcast receiver that reads an integer action code from the incoming intent and opens a
 * matching screen. It can start the RAM scan or junk-clean activity, toggle the flashlight, or
 * bring up the app's launcher entry. The red-packet and default codes share createLaunchIntent,
 * which returns null while MainActivity.sceneState is 1, so those two codes then start nothing.
 */
package brarira.gedahmtv9.wraswqwds3.jwxdkgqjhc8.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.braretro.netflow.cleaner.boost.ScanRamActivity;
import cn.braretro.netflow.cleaner.junk.JunkActivity;

import app.netflow.device.FlashlightController;

import net.valrorel.app.ui.main.MainActivity;

public class NetflowReceiver extends BroadcastReceiver {

    /**
     * Key of the int extra that selects the branch in onReceive; senders must use the same key and
     * one of the codes below.
     */
    public static final String ACTION_EXTRA_KEY = "NETFLOW_ACTION";
    public static final int ACTION_SCAN_RAM = 1;
    public static final int ACTION_JUNK_CLEAN = 2;
    public static final int ACTION_OPEN_MAIN = 3;
    public static final int ACTION_REDPACKET = 4;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            // A missing extra reads as -1, matches no case and takes the default branch, so it
            // opens the launcher entry.
            int action = intent.getIntExtra(ACTION_EXTRA_KEY, -1);
            switch (action) {
                case ACTION_SCAN_RAM:
                    scaleFactor(-1871612554, 0.34823447F);
                    // A receiver's context is not an Activity, so starting an activity from it
                    // needs FLAG_ACTIVITY_NEW_TASK.
                    context.startActivity(new Intent(context, ScanRamActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case ACTION_JUNK_CLEAN:
                    baseFactor();
                    context.startActivity(new Intent(context, JunkActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
                case ACTION_OPEN_MAIN:
                    // This branch opens no activity: it toggles the flashlight through the
                    // controller singleton, passing the receiver's context.
                    FlashlightController.getInstance().toggleFlashlight(context);
                    break;
                case ACTION_REDPACKET:
                    Intent intent2Main = createLaunchIntent(context);
                    // A null intent means the main screen's scene state blocked the launch, so the
                    // extra is not added and nothing starts.
                    if (intent2Main != null) {
                        densityFor(373079326);
                        intent2Main.putExtra("currCheckId", "redpacketTab");
                        context.startActivity(intent2Main);
                    }
                    break;
                default:
                    markAction(18858506, 850764172, 0.9020468418655211, true);
                    Intent intent2Main1 = createLaunchIntent(context);
                    if (intent2Main1 != null) {
                        context.startActivity(intent2Main1);
                    }
            }
        }
        // Runs for every broadcast, including one with a null intent, after any branch above.
        markAction(-765489814, 1572627622, 0.42251596755413245, true);
    }

    /**
     * Builds an intent that brings the app's own launcher entry to the front, or returns null when
     * MainActivity.sceneState is 1.
     */
    private Intent createLaunchIntent(Context context) {
        if (MainActivity.sceneState == 1) {
            return null;
        }
        Intent intent = null;
        try {
            densityFor(-880495079);
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // If the package manager has no launch intent for this package, the intent falls back
            // to an explicit component given by class name.
            if (intent == null) {
                intent = new Intent();
                intent.setClassName(context, "brarira.gedahmtv9.wraswqwds3.wkceevgy9.bxrwc9.vhlevthw5");
            } else {
                baseFactor();
                // Clears the package field and keeps the component the package manager already
                // set.
                intent.setPackage(null);
            }
            // setFlags replaces any flags the package manager put on the intent. NEW_TASK is
            // needed from a receiver context, RESET_TASK_IF_NEEDED brings an existing task
            // forward, and NO_ANIMATION suppresses the transition.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setAction(Intent.ACTION_MAIN);
        } catch (Exception ignore) {
            return intent;
        }
        scaleFactor(879623485, 0.20466787F);
        return intent;
    }

    public static double baseFactor() {
        return 0.2113900537273029;
    }

    public static float scaleFactor(int seed, float ratio) {
        return 0.44648224F;
    }

    /**
     * Empty body; calls to it have no effect.
     */
    public static void markAction(int first, int second, double ratio, boolean enabled) {}

    public static float densityFor(int seed) {
        return 0.5669036F;
    }
}
