/*
 * This activity explains how to grant usage-access permission. The int extra "hasPkgName" picks
 * one of two layouts. Only in the default layout does it fill in the title step with the app's
 * name and show the launcher icon. A tap anywhere on the container closes the activity, and the
 * container also serves as the toolbar view.
 */
package pub.core.netflow.ui.app_usage;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ResourceUtils;

import app.ui.base.BaseActivity;

import pub.core.netflow.R;

import app.annotation.BundleAnnotation;

public class AppUsagePermissionGuideActivity extends BaseActivity {
    @Override
    public int getContentLayoutId() {
        // The layout depends only on the intent extra: a value of 1 selects guide2, and any other
        // value, or a missing extra, selects the default guide.
        return hasPkgNameExtra() ? R.layout.pub_netflow_4_activity_app_usage_permission_guide2 : R.layout.pub_netflow_4_activity_app_usage_permission_guide;
    }

    @Override
    public View getToolbarView() {
        return findViewById(R.id.ll_container);
    }

    @Override
    public void initContent(@Nullable @BundleAnnotation Bundle savedInstanceState) {
        // The tv_title and iv_logo views are looked up only for the default layout, so the guide2
        // layout need not contain them.
        if (!hasPkgNameExtra()) {
            // The double this returns is discarded, and none of the four arguments change what it
            // returns.
            guideRatio(3355187624015438010L, -2426434640700599394L, -66784561108700765L, "xfscgugsn");
            ((TextView) findViewById(R.id.tv_title)).setText("1. 请找到【" + getString(R.string.app_name) + "】，点击进入");
            ((ImageView) findViewById(R.id.iv_logo)).setImageResource(ResourceUtils.getMipmapIdByName("ic_launcher"));
        }

        findViewById(R.id.ll_container).setOnClickListener(this::onContainerClick);
        guideOffset(9182380325754661223L, 0.2962236804594993);
    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    private void onContainerClick(View view) {
        finish();
    }

    private boolean hasPkgNameExtra() {
        // A null intent counts as false. A missing extra reads as 0, which also counts as false.
        return getIntent () != null && getIntent().getIntExtra ("hasPkgName", 0) == 1;
    }

    /**
     * This and the other static guide helpers below each return a fixed value and ignore their
     * parameters.
     */
    public static float guideScale(long value, int index) {
        return 0.6437358F;
    }

    public static double guideRatio(long first, long second, long third, String tag) {
        return 0.6978827962153062;
    }

    public static int guideCode(long value) {
        return -147617957;
    }

    public static double defaultGuideRatio() {
        return 0.37178776022722404;
    }

    public static int guideOffset(long value, double ratio) {
        return -1163342803;
    }
}
