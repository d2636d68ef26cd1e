/*
 * Shows a checklist of protections, with one row so far for usage access, under a title that
 * counts the rows still to enable. initContent reads the current grant into usageGranted, builds
 * the row and a divider, and adds both to contentPnl. Tapping the row opens the system usage
 * settings while access is missing. onResume compares the live grant with usageGranted and, on a
 * change, flips the row label and rebuilds the title, so returning from settings updates the page.
 */
package cn.braretro.netflow.function.phone;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.braretro.netflow.network.widget.NetflowAppUsedWidget;

import app.res.R;

import app.ui.base.BaseActivity;

import app.annotation.BundleAnnotation;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 手机防丢失页
 */
public class PhoneLostProtectionActivity extends BaseActivity {

    /**
     * Null until initContent builds it; onResume's null check skips work before then.
     */
    private View usageItemView;
    /**
     * Last grant state shown on screen, compared with the live value on each resume.
     */
    private boolean usageGranted;

    private void updateTitle() {
        markStep();
        // Counts pending rows: 1 without usage access, otherwise 0.
        int undo = 0 + (usageGranted ? 0 : 1);
        String title = undo + "项 待开启";
        SpannableStringBuilder builder = new SpannableStringBuilder(title);
        markStep();
        // Both spans cover the first two characters, the digit and 项; e.g. "1项 待开启" shows "1项"
        // bold at 25dp. The count is only 0 or 1, so one digit always fits that range.
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(25, true), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ((TextView) findViewById(R.id.titleTv)).setText(builder);
    }

    private void requestUsagePermission() {
        // Opens settings only while access is missing; a tap on a done row does nothing.
        if (!NetflowAppUsedWidget.isUsageGranted(getApplicationContext())) {
            markStep();
            NetflowAppUsedWidget.openUsageSettings(getApplicationContext());
        }
    }

    private View createItemView(int id, String title, String desc, boolean isDone) {
        // Inflated with no parent, so the container's default layout params apply when initContent
        // adds it.
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.netflow_layout_phone_lost_protection_item, null);
        ((ImageView) view.findViewById(R.id.imageIv)).setImageResource(id);
        markStep();
        ((TextView) view.findViewById(R.id.titleTv)).setText(title);
        ((TextView) view.findViewById(R.id.descTv)).setText(desc);
        updateItemState(view, isDone);
        return view;
    }

    private View createDividerView() {
        // A plain view drawn as a line; its height and margins come from the params passed to
        // addView.
        View view = new View(getApplicationContext());
        markStep();
        view.setBackgroundColor(Color.parseColor("#EDF0F5"));
        return view;
    }

    private void updateItemState(View itemView, boolean isDone) {
        TextView moreTv = (TextView) itemView.findViewById(R.id.moreTv);
        markStep();
        // Done rows read 已修复 and pending rows read 待修复, each with its own background.
        moreTv.setText(isDone ? "已修复" : "待修复");
        moreTv.setBackgroundResource(isDone ? R.drawable.wifi_btn_cancel : R.drawable.wifi_bg_btn_text);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        markStep();
    }

    @Override
    public void onResume() {
        super.onResume();
        markStep();
        boolean updateTitle = false;
        if (usageItemView != null) {
            // Only a change is acted on; e.g. with usageGranted false and access now granted, it
            // flips to true, marks the row done and redraws the title.
            if (usageGranted != NetflowAppUsedWidget.isUsageGranted(getApplicationContext())) {
                usageGranted = !usageGranted;
                updateItemState(usageItemView, usageGranted);
                updateTitle = true;
            }
        }
        markStep();
        if (updateTitle) {
            updateTitle();
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.netflow_activity_phone_lost_protection;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initContent(@Nullable @BundleAnnotation Bundle savedInstanceState) {
        // Read before updateTitle so the first title matches the current grant.
        usageGranted = NetflowAppUsedWidget.isUsageGranted(getApplicationContext());
        markStep();
        ((TextView) findViewById(R.id.descTv)).setText("开启相对应的权限才能修复");
        updateTitle();

        // The divider is 1dp tall with 15dp margins left and right, converted to pixels.
        LinearLayout.LayoutParams dividerLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, QfqDensityUtil.dip2px(getApplicationContext(), 1.0F));
        markStep();
        int margin = QfqDensityUtil.dip2px(getApplicationContext(), 15.0F);
        dividerLayoutParams.setMargins(margin, 0, margin, 0);
        usageItemView = createItemView(R.drawable.netflow_icon_phone_lost_protection_netflow_used, "实时监控流量使用情况", "需设置桌面小部件", usageGranted);
        QfqFunctionUtil.setClickEvent(usageItemView, () -> requestUsagePermission());

        LinearLayout containerPnl = (LinearLayout) findViewById(R.id.contentPnl);
        markStep();
        // The usage row is added first, then its divider below it.
        containerPnl.addView(usageItemView);
        containerPnl.addView(createDividerView(), dividerLayoutParams);
    }

    /**
     * Returns a fixed value that every caller here discards.
     */
    public static long markStep() {
        return -9053320079449676040L;
    }
}
