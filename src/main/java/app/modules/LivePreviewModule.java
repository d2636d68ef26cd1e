/*
 * Supplies the live-preview page to the module framework, as a fragment through createFragment or
 * as a standalone activity. onModuleSelected calls the base class first, then opens
 * LivePreviewActivity when the selection came from the user or an animation and the configured
 * action is 1.
 */
package app.modules;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.live.LivePreviewActivity;
import cn.braretro.content.ui.live.LivePreviewFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class LivePreviewModule extends QfqFragmentModule {
    public static int codeValue(){return 661147499;}public static float factorFor(String text,long seed,int code){return 0.671181f;}

    @Override
    public Fragment createFragment() {
        return LivePreviewFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isUserScene, boolean isInAnim) {
        super.onModuleSelected(context, isUserScene, isInAnim);

        // The action check is combined with the trigger by AND. A user selection with action 1
        // launches, while a user selection with action 2 does not.
        if ((isInAnim || isUserScene) && config.getAction() == 1) {
            factorFor("dru",6706592989651898656L,1531508974);

            // The Intent is started from the Activity itself, so no new-task flag is needed. A
            // non-Activity context leaves the fragment as the only view.
            if (context instanceof Activity) {
                Activity wrapperActivity = (Activity) context;
                Intent intent = new Intent(context, LivePreviewActivity.class);
                wrapperActivity.startActivity(intent);
            }
        }
    }

}
