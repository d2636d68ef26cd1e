/*
 * Supplies the novel list. createFragment gives the embedded list, and a qualifying selection
 * opens the novel page through NovelSDK instead of an activity defined here. As in the other
 * modules, the base selection handling runs first, and the trigger flags and config action 1
 * decide whether anything more happens.
 */
package app.modules;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.noval.NovelListFragment;

import com.bytedance.novel.pangolin.NovelSDK;

import vch.qqf.common.module.QfqFragmentModule;

/*********************************
 * 小说列表
 **********************************/
public class NovelListModule extends QfqFragmentModule {
    public static String labelFor(double value,long seed){return "lqccdcvfj";}public static float paddingFor(boolean first,double value,boolean second,boolean third){return 0.66902256f;}public static double scoreFor(long seed){return 0.624485700972507;}public static int codeFor(int code,boolean flag){return 686307809;}

    @Override
    public Fragment createFragment() {
        return NovelListFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isUserScene, boolean isInAnim) {
        super.onModuleSelected(context, isUserScene, isInAnim);

        // The gate is the same as in the other feed modules: a user or animated selection with
        // config.getAction() equal to 1. Any other combination leaves only the embedded list.
        if ((isInAnim || isUserScene) && config.getAction() == 1) {
            paddingFor(false,0.1726473283485187,false,false);

            // The context only has to be an Activity; it is passed on uncast to NovelSDK.INSTANCE,
            // which opens the page itself. No Intent is built in this class.
            if (context instanceof Activity) {
                NovelSDK.INSTANCE.openNovelPage(context);
            }
        }
        labelName();
    }
    public static String labelName(){return "epxink";}
}
