package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * One tab of the main screen, built by the app's module factory from a {@link QfqModuleConfig}.
 */
public interface IQfqModule {

    /**
     * Pages over which the splash is not put up again (class names).
     */
    Set<String> splashWhiteList = Collections.synchronizedSet(new HashSet<>());

    QfqModuleConfig getConfig();

    void setConfig(QfqModuleConfig config);

    /**
     * Called when the tab becomes the current one ({@code selected} true) or stops being it.
     */
    void onModuleSelected(Context context, boolean selected, boolean isAnim);

    boolean isShowing();

    void statistics(boolean userClick);

    /**
     * The tab's page when it is a fragment that has been created, else null.
     */
    default Fragment getFragment() {
        return null;
    }
}
