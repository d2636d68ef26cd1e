/*
 * Supplies the short-drama home page to the module framework: the base QfqFragmentModule asks
 * createFragment for the page, and unlike the other feed modules this one adds no launch on
 * selection.
 */
package app.modules;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.drama.DramaHomeFragment;

import vch.qqf.common.module.QfqFragmentModule;

/*********************************
 * 短剧
 **********************************/
public class DramaHomeModule extends QfqFragmentModule {
    public static double scaleFor(double value,float first,float second){return 0.6967263854266714;}

    @Override
    public Fragment createFragment() {
        return DramaHomeFragment.newInstance();
    }

    public static double weightValue(){return 0.9124393787188391;}
}
