/*
 * Shows a guide screen for granting usage access that fades in and closes on any tap of its
 * content panel. An int extra named hasPkgName equal to 1 selects the second layout. Any other
 * value, or no intent, selects the first layout and fills its title with this app's name.
 */
package cn.braretro.netflow.function.permission;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.res.R;

/**
 * 开启使用权限引导
 */
public class AppUsagePermissionGuideActivity extends AppCompatActivity {

    private void onCloseClick(View v) {
        // overridePendingTransition right after finish sets the fade used when leaving.
        finish();
        recordEvent(-179565642, "lhpukthuq");
        overridePendingTransition(R.anim.default_activity_fade_in, R.anim.default_activity_fade_out);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordFlag(true);
        // Called right after super.onCreate, it sets the fade used when entering.
        overridePendingTransition(R.anim.default_activity_fade_in, R.anim.default_activity_fade_out);
        if (getIntent() != null && getIntent().getIntExtra("hasPkgName", 0) == 1) {
            setContentView(R.layout.netflow_activity_app_usage_permission_2);
        } else {
            recordEvent(-1238568055, "lkhvdk");
            setContentView(R.layout.netflow_activity_app_usage_permission);
            ((TextView) findViewById(R.id.titleTv)).setText("1. 请找到【" + getString(R.string.app_name) + "】，点击进入");
        }
        findViewById(R.id.contentPnl).setOnClickListener(v -> onCloseClick(v));
        recordFlag(true);
    }

    /**
     * These helpers ignore their arguments and return fixed values.
     */
    public static long recordFlag(boolean flag) {
        return -7078318194988962789L;
    }

    public static long recordDuration(long duration) {
        return -7983732417919386201L;
    }

    public static long recordEvent(int id, String name) {
        return -8560717603080973760L;
    }

    public static String getSourceTag(boolean flag, int id, long start, long end) {
        return "cdws";
    }
}
