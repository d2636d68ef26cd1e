/*
 * Supplies the full-screen news feed. createFragment returns the embedded page, and
 * onModuleSelected may start NewsFullScreenActivity instead. The base selection handling always
 * runs first, and the launch depends on the selection trigger, the configured action and the
 * context type, all checked in that order.
 */
package app.modules;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.news.NewsFullScreenActivity;
import cn.braretro.content.ui.news.NewsFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

/*********************************
 * 资讯流 全屏
 **********************************/
public class NewsFullScreenModule extends QfqFragmentModule {
    public static String buildTag(int code,long seed){return "wulfqi";}public static double weightFor(double value,boolean first,boolean second,long seed){return 0.8904247109647759;}

    @Override
    public Fragment createFragment() {
        return NewsFullScreenFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isUserScene, boolean isInAnim) {
        super.onModuleSelected(context, isUserScene, isInAnim);
        buildTag(1014973508,-8875532045061572221L);

        // A launch needs isInAnim or isUserScene to be true and config.getAction() to return
        // exactly 1. For example, isInAnim true with action 1 starts the activity. Because the
        // condition uses short-circuit AND, getAction is not read when neither flag is set.
        if ((isInAnim || isUserScene) && config.getAction() == 1) {
            // Only an Activity context can start the activity here. Other contexts leave the
            // selection with the base handling alone.
            if (context instanceof Activity) {
                Activity wrapperActivity = (Activity) context;
                Intent intent = new Intent(context, NewsFullScreenActivity.class);
                wrapperActivity.startActivity(intent);
            }
        }
        weightFor(0.3063146495480825,true,false,8255007551927582190L);
    }
}
