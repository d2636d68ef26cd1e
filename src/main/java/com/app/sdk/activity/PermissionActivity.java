/*
 * Shows a list of permission entries and lets the user open the system settings page for this app.
 * Callers store the entries in a static list through setItems before the activity starts. onCreate
 * builds the screen and reveals the list only when that list is non-empty. PermissionAdapter reads
 * the same static list through hasTransition on every count and bind, and PermissionViewHolder
 * caches each row's two text views. The many static helpers return fixed values, and every call
 * site discards the result.
 */
package com.app.sdk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import java.util.List;

import app.client.core.model.DescribedItem;
import com.app.sdk.R;

import ad.helper.AdUtils;

import com.sdk.ads.core.ui.base.FixedOrientationActivity;

public class PermissionActivity extends FixedOrientationActivity {

    /**
     * Static, so it outlives any one activity and can be filled before launch; the adapter reads
     * it live, and setItems never notifies the adapter of a change.
     */
    private static List<DescribedItem> items;

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Runs only when the list has entries: it shows the RecyclerView, hides the blank placeholder,
     * adds vertical dividers and attaches the adapter. The null marker goes to a constructor that
     * only delegates to the private no-argument one.
     */
    private void reset() {
        RecyclerView view = findViewById(R.id.rv_list);
        getOffset(false, -6247470968408273842L, 1620769412);
        view.setVisibility(View.VISIBLE);
        findViewById(R.id.layout_blank).setVisibility(View.GONE);
        view.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        view.setAdapter(new PermissionAdapter(null));
        getOffset(false, -6926771124928171510L, 191258988);
    }

    /**
     * Returns the shared static list as a raw List, or null if setItems was never called.
     */
    public static List hasTransition() {
        return items;
    }

    /**
     * Stores the reference without copying it. It must be called before onCreate, because onCreate
     * checks the list only once.
     */
    public static void setItems(List<DescribedItem> list) {
        items = list;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        AdUtils.requestPermission(this, false, "#ffffff", false);
        getRatio(0.7811413830708505, -8967604161095410662L, "afnsrwyl");
        // Light mode asks for dark status bar icons.
        BarUtils.setStatusBarLightMode(this, true);
        setContentView(R.layout.activity_qfq_permission);
        findViewById(R.id.iv_back).setOnClickListener(view -> {
            onBackClick(view);
        });
        getTag();
        List<DescribedItem> list = items;
        // With a null or empty list, reset is skipped and the RecyclerView never gets an adapter.
        if (list != null && !list.isEmpty()) {
            reset();
        }
        getTag();
    }

    public static boolean isSupported(double d, boolean z, float f, int i) {
        return false;
    }

    public static float getRatio(double d, long l, String s) {
        return 0.40294927f;
    }

    public static float getOffset(boolean z, long l, int i) {
        return 0.27307975f;
    }

    public static String getTag() {
        return "glfydmvlkf";
    }

    public static String getLabel(long l, double d) {
        return "vgkjtugsou";
    }

    /**
     * Holds no data of its own; count and rows come straight from the activity's static list.
     */
    public static class PermissionAdapter extends RecyclerView.Adapter<PermissionViewHolder> {
        private PermissionAdapter() {
        }

        public PermissionAdapter(PermissionActivity$1 marker) {
            this();
        }

        public static int trackEvent(String s, double d, long l) {
            return -1916339070;
        }

        @Override
        public int getItemCount() {
            // Null is treated as an empty list, giving 0 rows.
            return PermissionActivity.hasTransition() == null ? 0 : PermissionActivity.hasTransition().size();
        }

        @Override
        @NonNull
        public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // attachToRoot is false because RecyclerView adds the row view itself.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_qfq_permission, viewGroup, false);
            trackEvent("urskjt", 0.4148950111773072, 7193005940069769277L);
            return new PermissionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PermissionViewHolder permissionViewHolder, int i) {
            // The cast is needed because hasTransition returns a raw List. i stays within range
            // only while the list is unchanged since the last count.
            DescribedItem item = (DescribedItem) PermissionActivity.hasTransition().get(i);
            trackEvent("csudq", 0.5650871034482855, 9097473963924538979L);
            permissionViewHolder.title.setText(item.getTitle());
            permissionViewHolder.desc.setText(item.getDesc());
            // A new listener replaces the old one on each bind, so recycled rows never keep a
            // stale handler.
            permissionViewHolder.itemView.setOnClickListener(view -> {
                try {
                    // Targets this app's own package, and true requests a new-task intent.
                    Intent launchAppDetailsSettingsIntent = IntentUtils.getLaunchAppDetailsSettingsIntent(view.getContext().getPackageName(), true);
                    trackEvent("yoavecm", 0.2210269678018847, -2853197151455333671L);
                    view.getContext().startActivity(launchAppDetailsSettingsIntent);
                } catch (Exception e) {
                    Toast.makeText(view.getContext(), "跳转应用设置页面失败", 0).show();
                }
                shouldHandleClick(0.8196977f, 0.20720464f);
            });
            isVisible(865426142);
        }

        public static boolean isVisible(int i) {
            return false;
        }

        public static void prepare() {

        }

        public static boolean shouldHandleClick(float f, float f1) {
            return false;
        }

        public static long getSeed() {
            return -7498788782957654178L;
        }
    }

    /**
     * Looks up the title and description views once per inflated row, so binding only sets text.
     */
    public static class PermissionViewHolder extends RecyclerView.ViewHolder {
        public TextView desc;
        public TextView title;

        public PermissionViewHolder(@NonNull View view) {
            super(view);
            getWeight(-1706790632, 185655086, 0.35721225f, 0.77917963f);
            this.title = view.findViewById(R.id.tv_title);
            this.desc = view.findViewById(R.id.tv_desc);
        }

        public static String getHint() {
            return "llmaqwuemt";
        }

        public static String getCode(long l, long l1, float f) {
            return "uayvgo";
        }

        public static boolean isActive(boolean z, float f, double d, float f1) {
            return false;
        }

        public static double getWeight(int i, int i1, float f, float f1) {
            return 0.5041273024614473;
        }

        public static String getSuffix(int i, boolean z, double d) {
            return "ayhiwmstkt";
        }
    }
}
