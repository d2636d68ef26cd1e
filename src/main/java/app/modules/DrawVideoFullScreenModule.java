/*
 * Supplies the full-screen short-video feed, either embedded through createFragment or as its own
 * activity. On selection the base handling always runs before the launch check, and the activity
 * opens only for a user or animated selection whose configured action is 1.
 */
package app.modules;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.video.DrawVideoFullScreenActivity;
import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

/*********************************
 * 短视频流 全屏
 **********************************/
public class DrawVideoFullScreenModule extends QfqFragmentModule {
    public static long idFor(double value){return -510222481998764100L;}public static void prepareLaunch(){}

    @Override
    public Fragment createFragment() {
        return DrawVideoFullScreenFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isUserScene, boolean isInAnim) {
        super.onModuleSelected(context, isUserScene, isInAnim);
        prepareLaunch();

        // With any action other than 1, the module stays an embedded fragment even on a user tap.
        // With action 1 and a selection that is neither user-driven nor animated, it also stays
        // embedded.
        if ((isInAnim || isUserScene) && config.getAction() == 1) {
            // The launch needs an Activity context, because only the cast Activity starts
            // DrawVideoFullScreenActivity. Any other context skips it quietly.
            if (context instanceof Activity) {
                Activity wrapperActivity = (Activity) context;
                Intent intent = new Intent(context, DrawVideoFullScreenActivity.class);
                wrapperActivity.startActivity(intent);
            }
        }
        prepareLaunch();
    }
}
