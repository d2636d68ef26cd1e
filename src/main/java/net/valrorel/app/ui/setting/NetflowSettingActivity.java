package net.valrorel.app.ui.setting;

import com.app.sdk.activity.SettingsActivity;

/**
 * The settings screen opened from the main screen ("native_netflow_setting"): app version and logo
 * with the settings switch, as {@link SettingsActivity} shows them.
 */
public class NetflowSettingActivity extends SettingsActivity {
}
