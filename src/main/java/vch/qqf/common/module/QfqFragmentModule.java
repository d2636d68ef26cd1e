/*
 * Ties one main-screen tab to a single fragment that it adds once and afterwards only shows or
 * hides. The fragment is cached in a field and, when that is empty, recovered by a tag built from
 * the config's name. The tab-click statistics event also reads the config, so setConfig should run
 * before the module is first selected.
 */
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.netflow.goldmedalgem.R;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A tab whose page is a fragment: selecting the tab shows the fragment in the pager's
 * {@code fragment_container} (creating it the first time), deselecting hides it.
 */
public abstract class QfqFragmentModule implements IQfqModule {
    /**
     * Null is tolerated: the tag then falls back to the class name and statistics sends nothing.
     */
    protected QfqModuleConfig config;
    private Fragment fragment;
    private boolean showing;

    public abstract Fragment createFragment();

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public void setConfig(QfqModuleConfig config) {
        this.config = config;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean isAnim) {
        // Both early returns leave showing unchanged, so a call from the wrong context or a layout
        // without the container is a silent no-op.
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) context;
        if (activity.findViewById(R.id.fragment_container) == null) {
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        String tag = tag();
        // Adopts a fragment the FragmentManager restored after recreation, so selection shows it
        // instead of adding a second copy under the same tag.
        if (fragment == null) {
            fragment = manager.findFragmentByTag(tag);
        }
        if (selected) {
            FragmentTransaction transaction = manager.beginTransaction();
            if (fragment == null) {
                fragment = createFragment();
                // A null from createFragment abandons the uncommitted transaction and leaves
                // showing as it was.
                if (fragment == null) {
                    return;
                }
                transaction.add(R.id.fragment_container, fragment, tag);
            } else {
                transaction.show(fragment);
            }
            // Committing now makes the fragment visible before this returns, and allowing state
            // loss lets it run after the activity has saved its state.
            transaction.commitNowAllowingStateLoss();
            showing = true;
        } else {
            // Hiding is skipped for a fragment that was never added, but the tab still counts as
            // not showing.
            if (fragment != null && fragment.isAdded()) {
                manager.beginTransaction().hide(fragment).commitNowAllowingStateLoss();
            }
            showing = false;
        }
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void statistics(boolean userClick) {
        if (config != null) {
            QfqStatistics.create("tabClick").params("tab_name", config.getTitle()).params("user_click", userClick).send();
        }
    }

    /**
     * For a config named "home" the tag is "qfq_module_home".
     */
    private String tag() {
        return "qfq_module_" + (config == null ? getClass().getName() : config.getName());
    }
}
