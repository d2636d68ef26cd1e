/*
 * Supplies the single-tab variant of the full-screen news feed. It has the same two paths as the
 * other feed modules: an embedded fragment from createFragment, or NewsOneTabFullScreenActivity
 * started from onModuleSelected. The activity starts only after the base handling, for a user or
 * animated selection whose configured action is 1.
 */
package app.modules;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.news.NewsOneTabFullScreenActivity;
import cn.braretro.content.ui.news.NewsOneTabFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class NewsOneTabFullScreenModule extends QfqFragmentModule {
    public static float ratioValue(){return 0.4643972f;}public static long delayFor(boolean first,boolean second,boolean third,float factor){return 1059436568117785036L;}public static String labelForDelay(long value){return "nmpbfs";}

    @Override
    public Fragment createFragment() {
        return NewsOneTabFullScreenFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isUserScene, boolean isInAnim) {
        super.onModuleSelected(context, isUserScene, isInAnim);
        delayFor(true,false,false,0.81014186f);

        // The trigger flags are ORed and then ANDed with the action test. An animated selection
        // with action 1 launches; a user selection with action 0 does not.
        if ((isInAnim || isUserScene) && config.getAction() == 1) {
            // The cast to Activity is guarded, so a non-Activity context skips the launch and
            // raises no ClassCastException.
            if (context instanceof Activity) {
                Activity wrapperActivity = (Activity) context;
                Intent intent = new Intent(context, NewsOneTabFullScreenActivity.class);
                wrapperActivity.startActivity(intent);
            }
        }
        delayFor(false,false,false,0.073889494f);
    }

}
