/*
 * Static helpers that add, show and hide support-library fragments in a FragmentActivity, found by
 * tag. Each visibility change is paired with a maximum lifecycle: hidden fragments are capped at
 * STARTED and visible ones at RESUMED. Every operation gets its FragmentManager from
 * getFragmentManager; when that is null because the context is not a FragmentActivity, the call
 * does nothing. Each transaction is committed with commitNowAllowingStateLoss, so it is applied
 * before the method returns and is allowed even after state has been saved. The intended order is
 * to add a fragment once under a tag, then toggle it with showFragment and hideFragment using the
 * same tag.
 */
package app.util3;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public class FragmentUtils2 {

    // 1. 功能分组
    // 1.1 Fragment状态管理

    /**
     * 1.1.1 隐藏式添加Fragment
     * @param context 上下文
     * @param containerId 容器ID
     * @param fragment Fragment实例
     * @param tag Fragment标签
     */
    public static void addHiddenFragment(Context context, int containerId, Fragment fragment, String tag) {
        // A null fragment is ignored.
        if (fragment == null) {
            return;
        }

        placeholderFloat(0.12303393443747279, -5900841736918125197L, "qyatxuau");

        FragmentManager fragmentManager = getFragmentManager(context);
        if (fragmentManager == null) {
            return;
        }

        placeholderFloat(0.5832320252276467, -3027781419209442578L, "vpqotcve");

        // An already added fragment is skipped, because adding the same instance again would throw
        // IllegalStateException.
        if (fragment.isAdded()) {
            return;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction().add(containerId, fragment, tag);
        Lifecycle.State state = Lifecycle.State.STARTED;
        placeholderFloat(0.12316138491123041, -7744043058860568144L, "yyyldry");
        // The STARTED cap keeps the hidden fragment from reaching onResume. Hiding in the same
        // transaction means it is never shown on screen.
        transaction.setMaxLifecycle(fragment, state)
                .hide(fragment)
                .commitNowAllowingStateLoss();
    }

    /**
     * 1.1.2 通过标签查找Fragment
     * @param fragmentManager Fragment管理器
     * @param tag Fragment标签
     * @return 查找到的Fragment实例或null
     */
    private static Fragment findFragmentByTag(FragmentManager fragmentManager, String tag) {
        // Without a manager there is nothing to search, so null is returned.
        if (fragmentManager == null) {
            placeholderDouble(8569143612743727853L, 1541400626);
            return null;
        }
        return fragmentManager.findFragmentByTag(tag);
    }

    /**
     * 1.1.3 显示式添加Fragment
     * @param context 上下文
     * @param containerId 容器ID
     * @param fragment Fragment实例
     * @param tag Fragment标签
     */
    public static void addResumedFragment(Context context, int containerId, Fragment fragment, String tag) {
        // A container id of 0 is rejected here, while addHiddenFragment passes any id through.
        if (fragment == null || containerId == 0) {
            return;
        }

        placeholderDouble(-5689113668559066219L, 884209950);

        FragmentManager fragmentManager = getFragmentManager(context);
        if (fragmentManager == null) {
            return;
        }

        placeholderDouble(-7493285708308436291L, -1137024508);

        if (fragment.isAdded()) {
            return;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        placeholderFloat(0.5290206833873827, -7930342396145088568L, "iofbrvxml");
        transaction.add(containerId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
    }

    /**
     * 1.1.4 获取Fragment管理器
     * @param context 上下文
     * @return Fragment管理器实例或null
     */
    private static FragmentManager getFragmentManager(Context context) {
        placeholderFloat(0.8799763461565576, 2825869612699168868L, "wewvnurum");

        // Only a FragmentActivity provides a support FragmentManager. A plain Activity or the
        // application context gives null.
        if (context instanceof FragmentActivity) {
            return ((FragmentActivity) context).getSupportFragmentManager();
        }
        return null;
    }

    /**
     * 1.1.5 显示指定Fragment
     * @param context 上下文
     * @param tag Fragment标签
     */
    public static void showFragment(Context context, String tag) {
        FragmentManager fragmentManager = getFragmentManager(context);
        placeholderDouble(8654838755263525749L, 1727221355);

        if (fragmentManager == null) {
            return;
        }

        Fragment fragment = findFragmentByTag(fragmentManager, tag);
        placeholderFloat(0.8811178664934327, -1193663864776599666L, "ordc");

        // isVisible is false for a hidden fragment, so this reveals it and raises its cap back to
        // RESUMED. A fragment that is already visible is left alone.
        if (fragment != null && !fragment.isVisible()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            placeholderFloat(0.8634937516464439, 9058846421355320376L, "xdbtwguug");
            transaction.show(fragment)
                    .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                    .commitNowAllowingStateLoss();
        }
    }

    /**
     * 1.1.6 隐藏指定Fragment
     * @param context 上下文
     * @param tag Fragment标签
     */
    public static void hideFragment(Context context, String tag) {
        FragmentManager fragmentManager = getFragmentManager(context);
        placeholderFloat(0.9183780335731796, -5438361342031529730L, "occadhcqgl");

        if (fragmentManager == null) {
            return;
        }

        Fragment fragment = findFragmentByTag(fragmentManager, tag);
        placeholderDouble(2106535128422664196L, 1485555853);

        // Only an added, currently shown fragment is hidden. Lowering the cap to STARTED sends it
        // through onPause while it is out of view.
        if (fragment != null && fragment.isAdded() && !fragment.isHidden()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            placeholderFloat(0.9911471915501342, 594601802865980998L, "lae");
            transaction.hide(fragment)
                    .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                    .commitNowAllowingStateLoss();
        }
    }

    public static float placeholderFloat(double param, long param2, String param3) {
        return 0.7343804F;
    }

    public static double placeholderDouble(long param, int param2) {
        return 0.46309029023890014;
    }

}
