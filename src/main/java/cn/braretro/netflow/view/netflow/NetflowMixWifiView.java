/*
 * Shows nearby Wi-Fi networks in a RecyclerView with an optional header. rebuildList is the
 * central path: it chooses between a single state row (location permission, location off, Wi-Fi
 * off) and a list of networks built from the WifiManager scan results. That list is deduplicated
 * by SSID, ordered with the connected network first, padded up to fakeSize and may get a native
 * feed row. Monitor callbacks created in the constructor are added on attach and removed on
 * detach, and each one calls rebuildList. Tapping a network row opens a connect dialog when a
 * session is logged in, and a password dialog otherwise.
 */
package cn.braretro.netflow.view.netflow;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.braretro.netflow.wifi.adapter.NetflowMixWifiViewAdapter;
import cn.braretro.netflow.wifi.widget.permission_tip.LocationPermissionTipView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.netflow.wifi.R;

import app.startup.LocationPermission;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

import app.wifi.dialog.WifiConnectDialog;
import app.wifi.dialog.WifiPasswordDialog;
import app.wifi.dialog.ConnectCallback;

import app.netflow.device.NetworkMonitor;

import app.util2.SettingsLauncher;

import model.WifiAccessPoint;

import app.settings.SdkManager;

import app.wifi.WifiScanListener;
import app.wifi.WifiScanner;

import app.system.LocationMonitor;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 混合的 wifi 列表
 */

public class NetflowMixWifiView extends RecyclerView {

    private boolean noTitle;
    private String titleName;
    private boolean showCurrentConnect;
    /**
     * Created on the first refresh tap and reused after that; it spins refreshView.
     */
    private ValueAnimator rotateAnimator;
    private ImageView refreshView;

    private NetflowMixWifiViewAdapter adapter;
    private NetworkMonitor.NetworkListener wifiStateListener;
    private WifiScanListener networkStateCallback;
    private LocationMonitor.StateListener permissionListener;
    private LocationMonitor.LocationListener locationListener;
    /**
     * Adapter position of the last tapped network row. onNextNetwork moves it forward and
     * onConnect reads it later.
     */
    private int clickedPosition;
    private Handler mainHandler;
    /**
     * Time in milliseconds when a feed row was last placed. 0 means none has been placed yet,
     * which onConfigChanged and onVisibilityChanged both check.
     */
    private long lastFeedTime;
    private boolean showNativeFeed;
    private WifiConnectDialog wifiConnectHelper;
    private WifiPasswordDialog wifiDetailDialog;
    /**
     * These values serve as header tags and as row item types. Network rows use type 0.
     */
    private final int TYPE_PERMISSION = 1;
    private final int TYPE_LOCATION = 2;
    private final int TYPE_WIFI_OFF = 3;
    private final int TYPE_NATIVE_FEED = 4;
    private int titleLayoutRes;
    private int contentLayoutRes;
    /**
     * Makes the automatic Wi-Fi enable a one-time attempt for each view instance.
     */
    private boolean autoEnableWifi = true;
    private Random random = new Random();
    /**
     * This field and lastRandomLevel carry state between successive randomizeLevel calls, and
     * rebuildList resets both to 0.
     */
    private int lastRssi;
    private int lastRandomLevel;
    /**
     * Minimum row count for the network list. It defaults to 5 when the attribute is absent.
     */
    private int fakeSize;

    public NetflowMixWifiView(@NonNull Context context) {
        this(context, null);
    }

    public NetflowMixWifiView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Each attribute has a default, so a bare XML tag still builds a complete view.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.Wifi_NetflowFakeWifiView);
        titleLayoutRes = array.getResourceId(R.styleable.Wifi_NetflowFakeWifiView_wifi_title_layout, R.layout.wifi_view_mix_wifi_item_title);
        contentLayoutRes = array.getResourceId(R.styleable.Wifi_NetflowFakeWifiView_wifi_content_layout, R.layout.wifi_view_mix_wifi_item);
        titleName = array.getString(R.styleable.Wifi_NetflowFakeWifiView_wifi_title_name);
        noTitle = array.getBoolean(R.styleable.Wifi_NetflowFakeWifiView_wifi_no_title, false);
        showCurrentConnect = array.getBoolean(R.styleable.Wifi_NetflowFakeWifiView_wifi_show_curr_connect, true);
        fakeSize = array.getInteger(R.styleable.Wifi_NetflowFakeWifiView_wifi_fake_size, 5);
        array.recycle();

        // Runs after the attributes are read because the adapter and header need contentLayoutRes,
        // titleLayoutRes, titleName and noTitle.
        initView();
    }

    /**
     * RecyclerView rejects adapter changes while it computes a layout, so the reload is posted to
     * run after the current pass.
     */
    private void scheduleReload() {
        if (isComputingLayout()) {
            post(() -> reloadNow());
        } else {
            reloadData();
        }
    }

    /**
     * Only creates the callback objects. onAttachedToWindow adds them to the monitors.
     */
    private void registerListeners() {
        wifiStateListener = (type, ssid) -> onNetworkStateChanged(type, ssid);
        networkStateCallback = () -> onWifiSwitchChanged();
        // Both location callbacks end in rebuildList, so the handler each one routes to gives the
        // same result.
        locationListener = (enable, nowLevel, lastLevel) -> onPermissionChanged(enable, nowLevel, lastLevel);
        permissionListener = (enable, nowLevel, lastLevel) -> onLocationChanged(enable, nowLevel, lastLevel);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        LocationMonitor.getInstance().addStateListener(permissionListener);
        LocationMonitor.getInstance().addLocationListener(locationListener);
        WifiScanner.getInstance().addListener(networkStateCallback);
        NetworkMonitor.getInstance().addListener(wifiStateListener);
    }

    /**
     * Starts one spin of the refresh icon and rebuilds from the scan results the WifiManager
     * currently holds.
     */
    private void onRefreshClicked() {
        startRotateAnimation();
        rebuildList();
    }

    private void reloadNow() {
        reloadData();
    }

    /**
     * Maps a dBm level to a random percentage within a band. Above -50 gives 70..85, -50..-79
     * gives 50..70, -80..-89 gives 31..51, and -90 or below gives 10..30.
     */
    private int randomizeLevel(int level) {
        int signal;
        if (level > -50) {
            signal = 70 + random.nextInt(16);
        } else if (level > -80) {
            signal = 50 + random.nextInt(21);
        } else if (level > -90) {
            signal = 31 + random.nextInt(21);
        } else {
            signal = 10 + random.nextInt(21);
        }

        // never report a stronger signal than the previous entry
        int result = lastRandomLevel == 0 || signal <= lastRandomLevel ? signal : lastRandomLevel;

        // The raw draw is stored, not the clamped result, so the next entry is capped by this
        // draw. For example, draws of 62 then 68 return 62 and 62, and the cap for the third entry
        // becomes 68.
        lastRandomLevel = signal;
        lastRssi = level;

        return result;
    }

    /**
     * Only network rows (type 0) respond to a tap, and the already connected network is ignored.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MultiItemEntity multiItem = (MultiItemEntity) adapter.getItem(position);
        if (multiItem != null && multiItem.getItemType() == 0) {
            clickedPosition = position;
            WifiAccessPoint point = (WifiAccessPoint) adapter.getData().get(position);
            if (point.isConnected) {
                return;
            }
            connectWifi(point);
        }
    }

    /**
     * The callback arguments are ignored, and any change triggers a full rebuild.
     */
    private void onPermissionChanged(boolean nowLevel, byte code, String msg) {
        rebuildList();
    }

    /**
     * A logged-in session goes through a single WifiConnectDialog that is reused. Otherwise the
     * password dialog opens directly.
     */
    private void connectWifi(WifiAccessPoint point) {
        if (SdkManager.getSessionService().isLoggedIn()) {
            if (wifiConnectHelper == null) {
                // The callback reads clickedPosition and the adapter data when it runs, not when
                // it is created, so it follows the latest tap and rebuild.
                wifiConnectHelper = new WifiConnectDialog((Activity) getContext(), new ConnectCallback() {
                    @Override
                    public void onNextNetwork() {
                        // Steps forward with wraparound and skips connected rows and rows that are
                        // not networks (type 0), such as the feed row. With 4 rows, position 3
                        // moves to 0.
                        do {
                            clickedPosition = clickedPosition + 1 >= adapter.getData().size() ? 0 : clickedPosition + 1;
                        } while (adapter.getData().get(clickedPosition).getItemType() != 0
                                || ((WifiAccessPoint) adapter.getData().get(clickedPosition)).isConnected);

                        wifiConnectHelper.showStatus(((WifiAccessPoint) adapter.getData().get(clickedPosition)).SSID);
                    }

                    @Override
                    public void onConnect() {
                        // The list may have been rebuilt shorter since the tap, so the stored
                        // position is bounds-checked first.
                        if (adapter.getData().size() > clickedPosition) {
                            showPasswordDialog((WifiAccessPoint) adapter.getData().get(clickedPosition));
                        }
                    }
                });
            }
            wifiConnectHelper.showStatus(point.SSID);

        } else {
            showPasswordDialog(point);
        }
    }

    /**
     * The header tag written by updateHeader picks the action. A missing tag or -1 (the normal
     * list) does nothing.
     */
    private void onLocationPermissionClick() {
        View headerView = adapter.getHeaderLayout();
        int state = headerView.getTag() == null ? -1 : (int) headerView.getTag();
        if (state == TYPE_PERMISSION) {
            LocationPermission.request("LOCATION")
                    .setCallback(new LocationPermission.Callback() {
                        @Override
                        public void onGranted() {
                            LocationPermissionTipView.hide((Activity) getContext());
                            LocationMonitor.getInstance().setPermissionGranted(true);
                        }

                        @Override
                        public void onDenied() {
                            LocationPermissionTipView.hide((Activity) getContext());
                        }
                    }).withRetry((activity, chain) -> {
                        chain.again(true);
                    })
                    .show();
            // The tip view appears alongside the permission request, and both the granted and
            // denied callbacks hide it.
            LocationPermissionTipView.show((Activity) getContext());
        } else if (state == TYPE_LOCATION) {
            LocationPermission.handleResult(null);
        } else if (state == TYPE_WIFI_OFF) {
            SettingsLauncher.openPrimarySettings();
        }
    }

    /**
     * Order matters here: the adapter must exist before addHeader, and the header must exist
     * before rebuildList calls updateHeader.
     */
    private void initView() {
        this.mainHandler = new Handler(Looper.getMainLooper());
        setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
        decoration.setDrawable(new ColorDrawable(0xffd9d9d9));
        addItemDecoration(decoration);

        // Starts with no data, and the first rebuildList fills it.
        adapter = new NetflowMixWifiViewAdapter(null, contentLayoutRes);
        setAdapter(adapter);
        addHeader();

        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        rebuildList();
        // Listeners are made after the first build, added in onAttachedToWindow and removed in onDetachedFromWindow.
        registerListeners();
        // The config arrives through a callback, and onConfigChanged may then add the feed row to
        // a list that is already built.
        SdkManager.getConfigService().fetchConfig(object -> onConfigChanged(object));
    }

    /**
     * The state type and SSID are not used to choose anything, and every notification rebuilds the
     * list.
     */
    private void onNetworkStateChanged(byte type, String msg) {
        String tostring = "reRenderWifiListData networkStateChangeListener:" + type + " " + msg;
        rebuildList();
    }

    private void onLocationChanged(boolean nowLevel, byte code, String msg) {
        rebuildList();
    }

    private void onConfigChanged(JSONObject object) {
        // A null config object turns the feed off.
        showNativeFeed = object != null && object.optBoolean("ShowWifilistNativefeed");
        if (showNativeFeed) {
            SdkManager.getVideoService().loadNativeFeed((Activity) getContext(), "wifilist_nativefeed");
            // Inserts the feed at once only when rows exist and no feed has been placed yet.
            // Otherwise the next rebuildList adds it.
            if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0 && lastFeedTime == 0) {
                reloadData();
            }
        }
    }

    private void onWifiSwitchChanged() {
        rebuildList();
    }

    /**
     * Does nothing when noTitle left the adapter without a header. For -1 the text is empty, so
     * the action label hides and the refresh icon shows. For TYPE_WIFI_OFF the label "立即开启" shows
     * and the refresh icon hides.
     */
    private void updateHeader(int type) {
        View headerView = adapter.getHeaderLayout();
        if (headerView != null) {
            TextView textView = headerView.findViewById(R.id.tv_more);
            headerView.setTag(type);
            String text = "";
            if (type == TYPE_WIFI_OFF) {
                text = "立即开启";
            } else if (type == TYPE_PERMISSION) {
                text = "立即授权";
            } else if (type == TYPE_LOCATION) {
                text = "开启定位";
            }

            textView.setText(text);
            textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            headerView.findViewById(R.id.iv_refresh).setVisibility(TextUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * refreshView exists only with a header, and the animator is only started by that header's
     * refresh icon.
     */
    private void onRotateUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        if (!isViewGone()) {
            refreshView.setRotation(value);
        }
    }

    /**
     * Each call rebuilds the rows from scratch. Each early return leaves one state row and sets
     * the matching header action.
     */
    private void rebuildList() {
        if (isViewGone() || adapter == null) {
            return;
        }

        List<MultiItemEntity> data = new ArrayList<>();

        // The permission and location checks only apply when no session is logged in.
        if (!SdkManager.getSessionService().isLoggedIn()) {
            if (!LocationPermission.isGranted("LOCATION")) {
                data.add(new PermissionItem());
                adapter.setList(data);
                updateHeader(TYPE_PERMISSION);
                return;
            } else if (!LocationMonitor.getInstance().isLocationEnabled(getContext())) {
                data.add(new LocationOffItem());
                adapter.setList(data);
                updateHeader(TYPE_LOCATION);
                return;
            }
        }

        WifiManager wifiManager = (WifiManager) (getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE));
        if (wifiManager != null
                && !QfqSystemUtil.isAtLeastQ()//Android Q 以上不再允许开启 wifi
                && !wifiManager.isWifiEnabled()
                && autoEnableWifi
        ) {
            // The flag is cleared before the request, so a later rebuild that still finds Wi-Fi
            // off shows WifiOffItem instead of trying again.
            autoEnableWifi = false;
            wifiManager.setWifiEnabled(true);
        }

        if (wifiManager == null || !wifiManager.isWifiEnabled()) {
            data.add(new WifiOffItem());
            adapter.replaceData(data);
            updateHeader(TYPE_WIFI_OFF);
            return;
        }

        // -1 matches no action text, which clears the header action and brings back the refresh
        // icon.
        updateHeader(-1);
        // Resetting here leaves the first network uncapped in randomizeLevel and lets the padding
        // see only levels from this build.
        lastRssi = 0;
        lastRandomLevel = 0;

        if (wifiManager != null && wifiManager.isWifiEnabled()) {
            // Keyed by SSID, so at most one row per network name survives.
            Map<String, ScanResult> maps = new HashMap<>();
            List<ScanResult> list = wifiManager.getScanResults();

            String tostring = "reRenderWifiListData size:" + list.size();

            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            String connectedBssid = connectionInfo == null ? null : connectionInfo.getBSSID();

            if (list != null && list.size() > 0) {
                for (ScanResult scanResult : list) {
                    String name = scanResult.SSID;
                    // An entry with an empty SSID but a BSSID is kept, so all such entries share
                    // the empty-string key.
                    if (TextUtils.isEmpty(name) && TextUtils.isEmpty(scanResult.BSSID)) {
                        continue;
                    }

                    // The stored entry is kept if it is the connected one. Otherwise the new entry
                    // replaces it when it is connected, stronger or newer. For example, "Home" at
                    // -70 gives way to "Home" at -55.
                    if (maps.containsKey(name)) {
                        ScanResult res = maps.get(name);
                        if (res.BSSID.equals(connectedBssid)) {
                            //之前的是连接的，跳过
                            continue;
                        } else if (scanResult.BSSID.equals(connectedBssid)
                                || scanResult.level > res.level
                                || scanResult.timestamp > res.timestamp) {
                            //确实存在同名Wifi
                            maps.put(name, scanResult);
                        }
                    } else {
                        maps.put(name, scanResult);
                    }
                }

                // The scan list is reused as the working list for the deduplicated entries.
                list.clear();
                if (maps.size() > 0) {
                    list.addAll(maps.values());
                }

                if (list.size() > 0) {
                    final String finalBssid = connectedBssid;
                    // The connected BSSID sorts first, then entries sort by descending level. For
                    // -40 and -60, s2.level - s1.level is -20, so -40 comes first.
                    Collections.sort(list, (s1, s2) -> s2.BSSID.equals(finalBssid) ? 1 : s1.BSSID.equals(finalBssid) ? -1 : s2.level - s1.level);

                    boolean current;
                    for (ScanResult item : list) {
                        current = connectionInfo != null && item.BSSID.equals(connectionInfo.getBSSID()) ? true : false;
                        //是否展示当前连接
                        if (!showCurrentConnect && current) {
                            continue;
                        }

                        // Signals are assigned in sorted order, so each randomizeLevel cap applies
                        // from one row to the next.
                        data.add(new WifiAccessPoint(
                                item.SSID, item.BSSID, current
                                , item.capabilities, item.level
                        ).withSignal(randomizeLevel(item.level)));
                    }
                }
            }
        }

        // pad the list with generated entries up to fakeSize
        int size = fakeSize - data.size();
        if (size > 0) {
            // Each padding name is 5 letters A-Z followed by 3 digits, and the same string is used
            // as both SSID and BSSID.
            for (int i = 0; i < size; i++) {
                int index = 0;
                StringBuilder bssid = new StringBuilder();
                while (index < 5) {
                    bssid.append((char) (Math.random() * 26 + 'A'));
                    index++;
                }

                index = 0;
                while (index < 3) {
                    bssid.append((char) (Math.random() * 10 + '0'));
                    index++;
                }

                // Scan levels are dBm and normally negative, so the last real level is reused when
                // there is one. Otherwise three pads get 3, 2, 1, which randomizeLevel places in
                // the above -50 band.
                int rssi = lastRssi < 0 ? lastRssi : size - i;
                data.add(new WifiAccessPoint(bssid.toString(), bssid.toString(), true, rssi)
                        .withSignal(randomizeLevel(rssi)));
            }
        }

        // The feed row goes at index 1, below the first row. This needs at least one row, which
        // padding supplies whenever fakeSize is 1 or more.
        if (showNativeFeed) {
            lastFeedTime = System.currentTimeMillis();
            data.add(1, new NativeFeedItem());
        }

        adapter.replaceData(data);
    }

    /**
     * One dialog is created lazily and reused, and onDetachedFromWindow dismisses it.
     */
    private void showPasswordDialog(WifiAccessPoint point) {
        if (wifiDetailDialog == null) {
            wifiDetailDialog = new WifiPasswordDialog((Activity) getContext());
        }

        wifiDetailDialog.showForAccessPoint(point);
    }

    /**
     * With noTitle set, the adapter has no header, so the refresh and permission actions cannot be
     * reached.
     */
    private void addHeader() {
        if (!noTitle) {
            View headerView = LayoutInflater.from(getContext()).inflate(titleLayoutRes, null);
            refreshView = headerView.findViewById(R.id.iv_refresh);
            QfqFunctionUtil.setClickEvent(refreshView, () -> onRefreshClicked());
            if (!TextUtils.isEmpty(titleName)) {
                TextView textView = headerView.findViewById(R.id.tv_title);
                textView.setText(titleName);
            }
            QfqFunctionUtil.setClickEvent(headerView.findViewById(R.id.tv_more), () -> onLocationPermissionClick());
            adapter.addHeaderView(headerView);
        }
    }

    /**
     * Assumes an Activity context. A finishing or destroyed activity stops rebuilds and rotation
     * updates.
     */
    private boolean isViewGone() {
        Activity activity = getContext() == null ? null : (Activity) getContext();
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }

    /**
     * Refreshes an existing ad row, or otherwise inserts a new feed row at position 1. Any
     * exception is dropped, and the list stays as it was.
     */
    private void reloadData() {
        try {
            lastFeedTime = System.currentTimeMillis();
            if (adapter.hasAdItem()) {
                adapter.showAdIfPresent();
            } else {
                NativeFeedItem feedItem = new NativeFeedItem();
                adapter.addData(1, feedItem);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Removes the same four listeners that onAttachedToWindow added, and stops the animation, the
     * dialog and any pending handler work.
     */
    @Override
    public void onDetachedFromWindow() {
        if (locationListener != null) {
            LocationMonitor.getInstance().removeLocationListener(locationListener);
        }
        if (wifiStateListener != null) {
            NetworkMonitor.getInstance().removeListener(wifiStateListener);
        }
        if (networkStateCallback != null) {
            WifiScanner.getInstance().removeListener(networkStateCallback);
        }
        if (permissionListener != null) {
            LocationMonitor.getInstance().removeStateListener(permissionListener);
        }
        if (wifiDetailDialog != null) {
            wifiDetailDialog.dismiss();
        }
        if (rotateAnimator != null && rotateAnimator.isRunning()) {
            rotateAnimator.cancel();
        }
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // Reloads the feed only if the view is shown with rows and the last feed is over 20
        // seconds old. For example, showing the view 25 s after placement reloads it, while 10 s
        // does not.
        if (isAttachedToWindow() && isShown() && visibility == View.VISIBLE) {
            boolean adapterExists = adapter != null && adapter.getItemCount() > 0;
            if (adapterExists && showNativeFeed &&
                    lastFeedTime != 0 && System.currentTimeMillis() - lastFeedTime > 20000) {
                // The key is the class name, so calls within 1000 ms from any instance of this
                // class are throttled together.
                QfqFunctionUtil.throttle(getClass().getSimpleName() + "_reloadFeed", () -> scheduleReload(), 1000);
            }
        }
    }

    /**
     * One linear turn from 0 to 360 degrees over 500 ms, and each tap restarts the same animator.
     */
    public void startRotateAnimation() {
        if (rotateAnimator == null) {
            rotateAnimator = ValueAnimator.ofFloat(0, 360);
            rotateAnimator.setDuration(500);
            rotateAnimator.setInterpolator(new LinearInterpolator());
            rotateAnimator.addUpdateListener(animation -> onRotateUpdate(animation));
        }
        rotateAnimator.start();
    }

    /**
     * Each state class returns the header state constant that matches it as its item type, so it
     * never collides with network rows (type 0).
     */
    private class PermissionItem implements MultiItemEntity {
        @Override
        public int getItemType() {
            return TYPE_PERMISSION;
        }
    }

    private class LocationOffItem implements MultiItemEntity {
        @Override
        public int getItemType() {
            return TYPE_LOCATION;
        }
    }

    private class WifiOffItem implements MultiItemEntity {
        @Override
        public int getItemType() {
            return TYPE_WIFI_OFF;
        }
    }

    /**
     * Marks the feed row that rebuildList and reloadData place at index 1.
     */
    private class NativeFeedItem implements MultiItemEntity {
        @Override
        public int getItemType() {
            return TYPE_NATIVE_FEED;
        }
    }
}
