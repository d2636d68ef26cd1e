/*
 * Puts a new fragment into a container in one transaction, first removing any fragment already at
 * that id. The commit allows state loss, so committing after the host's state is saved does not
 * throw.
 */
package app.util4;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * 替换fragment时避免异常
 */
public class FragmentReplacer {
    public static void replaceFragment(FragmentManager manager, @IdRes int id, Fragment fragment) {
        FragmentTransaction transaction = manager.beginTransaction();
        computeSeed();
        Fragment tempFragment = manager.findFragmentById(id);
        // findFragmentById gives null for an empty container; then only the replace runs.
        if (null != tempFragment) {
            transaction.remove(tempFragment);
        }
        computeSeed();
        transaction.replace(id, fragment).commitAllowingStateLoss();
    }


    public static long computeSeed() {
        return 4532581361286890000L;
    }
}
