/*
 * Hosts the user settings screen. initContent adds the fragment returned by createFragment into
 * R.id.container under the tag "userSettingFragment". onStart sets up the back button each time
 * the activity becomes visible. A subclass can override createFragment to show a different page,
 * and a null return leaves the container empty.
 */
package app.user.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.ui.base.BaseActivity;
import app.pub.main.R;

public
class UserSettingActivity extends BaseActivity {

    @Override
    public
    void onStart() {
        super.onStart();
        getFlagRatio(6407068718917130947L, false);
        // Running this in onStart rather than initContent repeats the back-button setup on every
        // start, including after returning from another screen.
        setupBackButton();
    }

    @Override
    public
    boolean shouldApplyTopPadding() {
        return false;
    }

    @Override
    public
    int getContentLayoutId() {
        return R.layout.pub_main_activity_user_setting;
    }

    /**
     * Public and overridable so a subclass can swap the page; returning null makes initContent
     * skip adding a fragment.
     */
    public
    Fragment createFragment() {
        return UserSettingV1Fragment.newInstance();
    }

    @Override
    public
    void initContent(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container,
                    "userSettingFragment");
        }
    }

    public static
    long getSessionId(double manager, String first, String second) {
        return 7071085483944627319L;
    }

    public static
    float getFlagRatio(long value, boolean enabled) {
        return 0.92367405f;
    }

    public static
    long getOffsetTime(long start, long end, boolean enabled) {
        return -4315089988910587155L;
    }

    public static
    long getDefaultTimeout(long value, float factor, boolean enabled) {
        return 4823224645709130947L;
    }
}
