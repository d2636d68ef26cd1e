/*
 * Shows a vertical list of randomly generated network names, optionally headed by a title row and,
 * when enabled, a row for the currently connected network. The constructor reads layouts, count,
 * title and the show-current flag from XML attributes. initView then installs an inline adapter
 * over the shared wifiNames list and fills it through refreshList. Tapping a generated row opens a
 * lazily created dialog. Listener callbacks all funnel into updateConnectEntry, which inserts,
 * replaces or removes the single prefixed entry and redraws the list.
 */
package cn.braretro.netflow.view.netflow;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.netflow.res.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.wifi.dialog.FakeWifiDialog;

import app.netflow.device.NetworkMonitor;

import app.system.LocationMonitor;

public class NetflowFakeWifiView extends RecyclerView {

    private int contentLayoutRes;
    private int titleLayoutRes;
    private int fakeSize;
    private String titleName;
    private FakeWifiDialog loadingDialog;
    /**
     * Backing list read by the adapter and edited by updateConnectEntry, in this order: optional
     * title at index 0, then at most one entry carrying the SSID prefix, then the generated names.
     */
    private List<String> wifiNames;
    private boolean showCurrConnect;
    private Handler mainHandler;

    private LocationMonitor.LocationListener netStateListener;
    private NetworkMonitor.NetworkListener wifiListener;
    private LocationMonitor.StateListener connectListener;

    public NetflowFakeWifiView(@NonNull Context context) {
        this(context, null);
    }

    public NetflowFakeWifiView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // All attributes are read before initView runs, because initView depends on
        // showCurrConnect and titleName.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Wifi_NetflowFakeWifiView);
        titleLayoutRes = ta.getResourceId(R.styleable.Wifi_NetflowFakeWifiView_wifi_title_layout,
                R.layout.netflow_layout_fake_wifi_item_title);
        contentLayoutRes = ta.getResourceId(R.styleable.Wifi_NetflowFakeWifiView_wifi_content_layout,
                R.layout.netflow_layout_fake_wifi_item);
        //默认是 5 或 6 个随机数
        fakeSize = ta.getInteger(
                R.styleable.Wifi_NetflowFakeWifiView_wifi_fake_size,
                new Random().nextInt(2) + 5);
        titleName = ta.getString(R.styleable.Wifi_NetflowFakeWifiView_wifi_title_name);
        showCurrConnect = ta.getBoolean(R.styleable.Wifi_NetflowFakeWifiView_wifi_show_curr_connect, false);
        ta.recycle();
        initView();
    }

    private void initView() {
        mainHandler = new Handler(Looper.getMainLooper());
        setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // Rows are separated by a divider drawn in a fixed opaque color.
        decoration.setDrawable(new ColorDrawable(0xffd9d9d9));
        addItemDecoration(decoration);
        setAdapter(new Adapter() {
            @Override
            public int getItemViewType(int position) {
                // The title check comes first, so row 0 is a title whenever titleName is set. The
                // connected row is recognized only by its prefix, and every other row is type 0.
                if (position == 0 && hasTitleName()) {
                    return 1;
                }
                String name = wifiNames.get(position);
                if (name.startsWith(getSSIDPrefix())) {
                    return 2;
                }
                return 0;
            }

            @NonNull @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Types 0 and 2 share the content layout and differ only in how they are bound.
                if (viewType == 1) {
                    return new BaseViewHolder(
                            LayoutInflater.from(parent.getContext()).inflate(titleLayoutRes, parent, false));
                } else {
                    return new BaseViewHolder(
                            LayoutInflater.from(parent.getContext()).inflate(contentLayoutRes, parent, false));
                }
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                String name = wifiNames.get(position);
                switch (holder.getItemViewType()) {
                    case 1:
                        View itemView = holder.itemView;
                        // The title layout may be a bare TextView or may contain one with id
                        // titleTv.
                        TextView tv = itemView instanceof TextView
                                ? (TextView) itemView
                                : findChildView(holder, R.id.titleTv);
                        if (tv != null) {
                            tv.setText(name);
                        }
                        break;
                    case 2:
                        TextView tlView = findChildView(holder, R.id.tagTv);
                        if (tlView != null) {
                            tlView.setVisibility(GONE);
                        }
                        TextView nameTv = findChildView(holder, R.id.nameTv);
                        // Strips the marker so the row shows only the SSID, e.g. "###SSID###Home"
                        // is displayed as "Home".
                        nameTv.setText(name.replace(getSSIDPrefix(), ""));
                        TextView statusTv = findChildView(holder, R.id.statusTv);
                        if (statusTv != null) {
                            // Marks the row as connected with fixed text, blue text color and the
                            // full-button background.
                            statusTv.setText("已连接");
                            statusTv.setTextColor(getResources().getColor(R.color.wifi_color_text_blue));
                            statusTv.setBackgroundResource(R.drawable.wifi_btn_free_wifi_full);
                        }
                        break;
                    default:
                        TextView nTv = findChildView(holder, R.id.nameTv);
                        nTv.setText(name);
                        // Only generated rows get a click handler, so the title and connected rows
                        // don't respond to taps.
                        holder.itemView.setOnClickListener(v -> onItemSelected(name, v));
                        break;
                }
            }

            @Override
            public int getItemCount() {
                // Zero until refreshList has created the list.
                return wifiNames != null ? wifiNames.size() : 0;
            }
        });
        // Must run after setAdapter, because refreshList calls
        // getAdapter().notifyDataSetChanged().
        refreshList();

        // Listeners are created only when the current connection is shown, and are registered in
        // onAttachedToWindow. Both attach and detach null-check each one, so views without this
        // feature skip them.
        if (showCurrConnect) {
            wifiListener = (connectState, ssid) -> onWifiChanged(connectState, ssid);
            // Only the second and third arguments are used, read as the connection state and the
            // SSID.
            netStateListener = (isLocated, addressCode, displayText) -> onConnectionChanged(isLocated, addressCode, displayText);
            connectListener = (enable, addressCode, displayText) -> notifyConnectChanged(enable, addressCode, displayText);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (netStateListener != null) {
            LocationMonitor.getInstance().addLocationListener(netStateListener);
        }
        if (wifiListener != null) {
            NetworkMonitor.getInstance().addListener(wifiListener);
        }
        if (connectListener != null) {
            LocationMonitor.getInstance().addStateListener(connectListener);
        }
    }

    private void refreshList() {
        // The list is created on the first call, then cleared and rebuilt, so repeated calls don't
        // pile up rows.
        if (wifiNames == null) {
            wifiNames = new ArrayList<>();
        }
        wifiNames.clear();
        if (hasTitleName()) {
            wifiNames.add(titleName);
        }
        wifiNames.addAll(getItemList());
        getAdapter().notifyDataSetChanged();
    }

    private List<String> getItemList() {
        List<String> list = new ArrayList<>();
        // Produces fakeSize names, each made of 5 uppercase letters followed by 3 digits, e.g.
        // "KQZTB407".
        for (int i = 0; i < fakeSize; i++) {
            String ssid = "";
            for (int j = 0; j < 5; j++) {
                // 65 + random*26 lies in [65, 91), and the cast truncates it to 'A'..'Z'. Likewise
                // 48 + random*10 gives '0'..'9'.
                ssid += (char) (65 + Math.random() * 26);
            }
            for (int j = 0; j < 3; j++) {
                ssid += (char) (48 + Math.random() * 10);
            }
            list.add(ssid);
        }
        return list;
    }

    private void onItemSelected(String code, View view) {
        if (loadingDialog == null) {
            // Requires the view to have an Activity context. The dialog is built once and reused
            // for later taps until detach.
            loadingDialog = new FakeWifiDialog((Activity) getContext());
        }
        loadingDialog.showOverloaded(code);
    }

    @Override
    public void onDetachedFromWindow() {
        // Drops any callbacks still pending on the main-thread handler.
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (netStateListener != null) {
            LocationMonitor.getInstance().removeLocationListener(netStateListener);
        }
        if (wifiListener != null) {
            NetworkMonitor.getInstance().removeListener(wifiListener);
        }
        if (connectListener != null) {
            LocationMonitor.getInstance().removeStateListener(connectListener);
        }
        // Cleared after dismissal so the next tap after re-attach builds a fresh dialog.
        loadingDialog = null;
        super.onDetachedFromWindow();
    }

    private boolean hasTitleName() {
        return !TextUtils.isEmpty(titleName);
    }

    private String getSSIDPrefix() {
        return "###SSID###";
    }

    /**
     * Returns the index of the first prefixed entry, or -1. Generated names hold only letters and
     * digits, so they never match.
     */
    private int getCurrConnectPos() {
        for (int i = 0; i < wifiNames.size(); i++) {
            if (wifiNames.get(i).startsWith(getSSIDPrefix())) {
                return i;
            }
        }
        return -1;
    }

    private void onConnectionChanged(boolean isByPoint, byte connectState, String ssid) {
        updateConnectEntry(connectState, ssid);
    }

    private void onWifiChanged(byte connectState, String ssid) {
        updateConnectEntry(connectState, ssid);
    }

    private void notifyConnectChanged(boolean enable, byte supplicantStateIndex, String ssid) {
        updateConnectEntry(supplicantStateIndex, ssid);
    }

    private void updateConnectEntry(byte supplicantStateIndex, String ssid) {
        int currPos = getCurrConnectPos();
        // Example: with title "Nearby" and state 4 for "Home", "###SSID###Home" goes in at index
        // 1. A later update with state 4 replaces it in place, and any other state removes it.
        if (4 == supplicantStateIndex) {
            String wifiNfc = getSSIDPrefix() + ssid;
            if (currPos != -1) {
                wifiNames.set(currPos, wifiNfc);
            } else {
                // Inserted directly below the title, or at the top when there is no title.
                wifiNames.add(hasTitleName() ? 1 : 0, wifiNfc);
            }
        } else if (currPos != -1) {
            // With no connected row present, nothing is removed, but the list is still redrawn.
            wifiNames.remove(currPos);
        }
        getAdapter().notifyDataSetChanged();
    }

    /**
     * The return type is inferred at each call site. The result is null when the item layout has
     * no view with that id.
     */
    private static <T extends View> T findChildView(ViewHolder holder, @IdRes int resId) {
        return holder.itemView.findViewById(resId);
    }
}
