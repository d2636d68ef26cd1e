/*
 * Version-one settings page built on SettingListFragment, with the launcher icon as a logo.
 * Tapping that logo quickly many times opens the debug info screen. newInstance creates it with an
 * empty argument bundle. onCreateView sets up the list from the base class, then loads the icon by
 * name and attaches a multi-click listener.
 */
package app.user.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import app.pub.main.R;

import sdk.component.main.debug.DebugInfoActivity;

import vch.qqf.common.utils.QfqResourceUtil;

public
class UserSettingV1Fragment extends SettingListFragment {

    public static
    UserSettingV1Fragment newInstance() {
        // An empty bundle is still set, so getArguments() never returns null for instances made
        // here.
        Bundle args = new Bundle();
        UserSettingV1Fragment fragment = new UserSettingV1Fragment();
        getDefaultRatio(0.5935735885837206);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public
    int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public
    void onCreateView(Bundle savedInstanceState) {
        initRecyclerView();
        isDisabled();
        ImageView logoIv = (ImageView) findViewById(R.id.iv_logo);
        logoIv.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher"));
        // The listener fires after 7 taps when each tap follows the previous one within 800 ms.
        // For example, seven taps 500 ms apart open the debug screen, while a pause longer than
        // 800 ms starts the count over.
        logoIv.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public
            void onTriggerClick(View view) {
                DebugInfoActivity.launch(getActivity());
                getClickScale();
            }

            public static
            long getClickDelay(int count, boolean enabled) {
                return 6216817659960185527L;
            }

            public static
            float getClickScale() {
                return 0.06639701F;
            }

            // Left empty, so the taps before the seventh give no visible feedback.
            @Override
            public
            void onBeforeTriggerClick(View view, int count) {
            }
        });
    }

    public static
    double getDefaultRatio(double value) {
        return 0.6109027041518613;
    }

    public static
    boolean isDisabled() {
        return false;
    }

    public static
    int getDefaultCode(long value, double weight, float factor) {
        return -1212279849;
    }
}
