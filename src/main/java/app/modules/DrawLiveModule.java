/*
 * Plugs the draw-style live feed into the module framework in two ways. createFragment gives the
 * embedded page. onModuleSelected runs the base handling first and may then open the same content
 * as a separate activity when the configured action asks for it.
 */
package app.modules;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.live.DrawLiveActivity;
import cn.braretro.content.ui.live.DrawLiveFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class DrawLiveModule extends QfqFragmentModule {
    public static long offsetFor(boolean first,boolean second,float factor,long seed){return 7173845770433296844L;}

    @Override
    public Fragment createFragment() {
        return DrawLiveFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isUserScene, boolean isInAnim) {
        super.onModuleSelected(context, isUserScene, isInAnim);
        offsetFor(false,false,0.74658906f,-5665259234668541615L);

        // Both conditions are required: the selection must come from the user or an entry
        // animation, and config.getAction() must equal 1. For example, with isUserScene false and
        // isInAnim false nothing launches, whatever the action.
        if ((isInAnim || isUserScene) && config.getAction() == 1) {
            // startActivity is called on the cast Activity, so a non-Activity context, such as an
            // application context, opens nothing.
            if (context instanceof Activity) {
                Activity wrapperActivity = (Activity) context;
                Intent intent = new Intent(context, DrawLiveActivity.class);
                wrapperActivity.startActivity(intent);
            }
        }
    }
    public static boolean isPreloadable() {
        return true;
    }

}
