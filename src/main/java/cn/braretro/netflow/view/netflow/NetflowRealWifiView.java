/*
 * Shows nearby Wi‑Fi networks as a list and lets the user join one by typing a password in a
 * dialog. refreshWifiList is the only place that fills the adapter. It checks location permission,
 * then location services, then Wi‑Fi, and on the first failure shows one placeholder row plus a
 * header (or a footer when noTitle) whose action button matches that failure; onMoreClick reads
 * the button's tag to pick the action. Otherwise scan results are reduced to one per SSID, sorted
 * and turned into WifiAccessPoint rows. Tapping a row opens one lazily built dialog whose confirm
 * action hands dialogPoint to connectWifi, and monitor listeners created at construction are added
 * on attach, removed on detach, and each event triggers a refresh.
 */
package cn.braretro.netflow.view.netflow;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.MacAddress;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.braretro.netflow.wifi.adapter.FreeWifiActivityAdapter;
import cn.braretro.netflow.wifi.widget.permission_tip.LocationPermissionTipView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.mmkv.MMKV;

import app.res.R;

import app.startup.LocationPermission;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.netflow.device.NetworkMonitor;

import app.util2.SettingsLauncher;

import model.WifiAccessPoint;

import app.dialog.BaseDialog;

import app.wifi.WifiScanListener;

import app.system.LocationMonitor;

import app.wifi.WifiScanner;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqSystemUtil;

import app.util2.ToastHelper;

import app.annotation.ContextArg;

/**
 * Lists nearby Wi-Fi networks, one row per SSID. When location permission, location services or
 * Wi-Fi is missing, it shows a single placeholder row plus a header or footer action instead.
 * Listeners are made in the constructor, added in onAttachedToWindow and removed in onDetachedFromWindow.
 */
public class NetflowRealWifiView extends RecyclerView {
    /**
     * Built once by registerListeners, so the same instances are added in onAttachedToWindow and
     * removed in onDetachedFromWindow.
     */
    private LocationMonitor.LocationListener locationListener;
    private LocationMonitor.StateListener stateListener;
    private NetworkMonitor.NetworkListener networkListener;

    /**
     * Holds WifiAccessPoint rows (item type 0) or a single placeholder entity whose type is one of
     * the values below.
     */
    private BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> adapter;
    /**
     * These values serve both as placeholder item types and as the tag on the header or footer
     * bar; bindFooterView and onMoreClick compare against them, and they must differ from 0, which
     * the click handler reserves for network rows.
     */
    private int permissionType = 1;
    private int locationType = 2;
    private int enableWifiType = 3;
    /**
     * Used for the empty-result row, built inline in refreshWifiList, and for the bar's refresh
     * action.
     */
    private int refreshType = 10011;

    private int titleLayoutId;
    private int contentLayoutId;
    private String titleName;
    /**
     * When true the action bar is a footer instead of a header, and the divider is taken off while
     * it is shown.
     */
    private boolean noTitle;
    /**
     * Lets refreshWifiList switch Wi‑Fi on by itself at most once per view instance, and only
     * below Android Q.
     */
    private boolean wifiAutoEnableAllowed = true;
    /**
     * Created on the first row tap and reused; dialogPoint is the row being joined and is read
     * when the user confirms.
     */
    private BaseDialog dialog;
    private WifiAccessPoint dialogPoint;

    private DividerItemDecoration dividerDecoration;

    private WifiScanListener wifiScanListener;
    /**
     * When false, the network that is currently connected is left out of the list.
     */
    private boolean showCurrentConnect;

    public NetflowRealWifiView(@NonNull Context context) {
        this(context, null);
    }

    public NetflowRealWifiView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetflowRealWifiView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Missing attributes fall back to the default layouts, noTitle false and
        // showCurrentConnect true; the fields must be set before initView, which hands
        // contentLayoutId to the adapter.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Wifi_NetflowFakeWifiView);
        titleLayoutId = ta.getResourceId(R.styleable.Wifi_NetflowFakeWifiView_wifi_title_layout, R.layout.wifi_layout_free_wifi_item_title);
        contentLayoutId = ta.getResourceId(R.styleable.Wifi_NetflowFakeWifiView_wifi_content_layout, R.layout.wifi_layout_free_wifi_item);
        titleName = ta.getString(R.styleable.Wifi_NetflowFakeWifiView_wifi_title_name);
        noTitle = ta.getBoolean(R.styleable.Wifi_NetflowFakeWifiView_wifi_no_title, false);
        showCurrentConnect = ta.getBoolean(R.styleable.Wifi_NetflowFakeWifiView_wifi_show_curr_connect, true);
        ta.recycle();

        initView();
    }

    /**
     * Sets up layout, divider and adapter, then runs a first refresh so rows appear before the
     * view is attached, and finally creates (but does not register) the listeners.
     */
    private void initView() {
        setLayoutManager(new LinearLayoutManager(getContext()));

        dividerDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerDecoration.setDrawable(new ColorDrawable(0xFFD9D9D9));
        addItemDecoration(dividerDecoration);

        // Starts with no data; refreshWifiList supplies every list.
        adapter = new FreeWifiActivityAdapter(null, contentLayoutId);
        setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @ContextArg BaseQuickAdapter<?, ?> adapter, @NonNull @ContextArg View view, int position) {
                // Only type 0 rows open the dialog; placeholder rows report a nonzero type and are
                // ignored, and so is the row already connected.
                MultiItemEntity entity = (MultiItemEntity) adapter.getItem(position);
                if (entity != null && entity.getItemType() == 0) {
                    WifiAccessPoint point = (WifiAccessPoint) adapter.getData().get(position);
                    if (point.isConnected) return;
                    // Built on first use only; the lines after this block reset the form, title
                    // and password on every tap, so reopening for another network starts clean.
                    if (NetflowRealWifiView.this.dialog == null) {
                        NetflowRealWifiView.this.dialog = new BaseDialog((Activity) getContext()) {
                            private EditText passwordInput;

                            @Override
                            public int getLayoutId() {
                                return R.layout.wifi_dialog_connect_wifi;
                            }

                            @Override
                            public void setupContent() {
                                ImageView pwdIv = findViewById(R.id.pwdIv);
                                passwordInput = findViewById(R.id.tv_content);
                                findViewById(R.id.closeIv).setOnClickListener(this::onCloseClick);
                                // 🔒/👁️ 密码显示/隐藏切换
                                pwdIv.setOnClickListener(v -> togglePasswordVisibility(pwdIv, v));
                            }

                            @Override
                            public void onPositiveAction() {
                                // Reads the field instead of a captured row because this dialog
                                // outlives the first tap and dialogPoint is updated before each
                                // show.
                                WifiAccessPoint target = NetflowRealWifiView.this.dialogPoint;
                                target.pwd = passwordInput.getText().toString();
                                NetflowRealWifiView.this.connectWifi(getContext(), target);
                                // Swaps the form for the message view and hides the buttons while
                                // the connection is attempted; the next tap restores them.
                                messageView.setVisibility(VISIBLE);
                                findViewById(R.id.contentPnl).setVisibility(GONE);
                                findViewById(R.id.btnPnl).setVisibility(INVISIBLE);
                                // The password is saved whether or not the connection later
                                // succeeds. Passwords are stored per SSID, so every BSSID that
                                // shares a name also shares one saved entry.
                                MMKV.defaultMMKV().encode("wifi_pwd" + target.SSID, target.pwd);
                            }

                            @Override
                            public void onNegativeAction() {
                            }

                            private void onCloseClick(View view) {
                                dismiss();
                            }

                            private void togglePasswordVisibility(ImageView iv, View v) {
                                // Input type 129 counts as the hidden state and switches to the
                                // visible-password variant; any other value switches back to the
                                // hidden variant.
                                boolean isPwdShow = (passwordInput.getInputType() == 129);
                                // 记录文本长度，切换后把光标放回末尾
                                int oldIndex = passwordInput.length();
                                if (isPwdShow)
                                    passwordInput.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                                else
                                    passwordInput.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
                                // 更新图标
                                iv.setImageResource(isPwdShow ? R.drawable.wifi_pwd_show : R.drawable.wifi_pwd_hide);
                                passwordInput.setSelection(oldIndex);
                            }
                        };
                        // Not cancelable, so only closeIv, a finished connection attempt or
                        // detaching the view closes it.
                        NetflowRealWifiView.this.dialog.setCancelable(false);
                    }
                    NetflowRealWifiView.this.dialog.findViewById(R.id.contentPnl).setVisibility(VISIBLE);
                    NetflowRealWifiView.this.dialog.findViewById(R.id.btnPnl).setVisibility(VISIBLE);
                    NetflowRealWifiView.this.dialog.messageView.setVisibility(GONE);
                    NetflowRealWifiView.this.dialogPoint = point;
                    // Title reads "Connect" followed by the SSID.
                    NetflowRealWifiView.this.dialog.titleView.setText("连接" + point.SSID);
                    ((EditText) NetflowRealWifiView.this.dialog.findViewById(R.id.tv_content)).setText("");
                    NetflowRealWifiView.this.dialog.show();
                }
            }
        });

        refreshWifiList();
        registerListeners();
    }

    /**
     * Stores the type as the view's tag so onMoreClick knows which action the button performs;
     * labels read refresh, turn on now, authorize now and turn on location, and an unknown type
     * gets an empty label.
     */
    private void bindFooterView(View view, int type) {
        TextView more = view.findViewById(R.id.moreTv);
        view.setTag(type);
        String text = type == refreshType ? "刷新" : type == enableWifiType ? "立即开启" : type == permissionType ? "立即授权" : type == locationType ? "开启定位" : "";
        more.setText(text);
    }

    /**
     * While show is true exactly one bar exists: it is inflated on first need and afterwards only
     * rebound to the new type. In header mode a hide request does nothing, so the header keeps its
     * last type; in footer mode the footer is removed.
     */
    private void updateFooter(boolean show, int type) {
        if (show) {
            if (adapter.getFooterLayoutCount() <= 0 && adapter.getHeaderLayoutCount() <= 0) {
                // In footer mode the divider is removed while the bar is shown and restored when
                // it is hidden.
                if (noTitle) removeItemDecoration(dividerDecoration);
                View titleView = LayoutInflater.from(getContext()).inflate(titleLayoutId, null);
                QfqFunctionUtil.setClickEvent(titleView.findViewById(R.id.moreTv), this::onMoreClick);
                bindFooterView(titleView, type);
                if (noTitle) adapter.addFooterView(titleView);
                else adapter.addHeaderView(titleView);
            } else
                bindFooterView(noTitle ? adapter.getFooterLayout() : adapter.getHeaderLayout(), type);
        } else if (noTitle) {
            // Checked before removal, so the divider is re‑added only when a footer existed and
            // not again on repeated hide calls.
            if (adapter.getFooterLayoutCount() > 0) addItemDecoration(dividerDecoration);
            adapter.removeAllFooterView();
        }
    }

    /**
     * The type comes from the tag set by bindFooterView; a missing tag yields -1, which matches no
     * branch, so the tap does nothing.
     */
    private void onMoreClick() {
        View view = noTitle ? adapter.getFooterLayout() : adapter.getHeaderLayout();
        int type = view.getTag() != null ? (int) view.getTag() : -1;

        if (type == permissionType) {
            // On grant it only informs LocationMonitor and does not refresh the list here; a
            // rationale prompt simply asks again.
            LocationPermission.request("LOCATION").withCallback(new LocationPermission.PermissionCallback() {
                @Override
                public void onGranted() {
                    LocationMonitor.getInstance().setPermissionGranted(true);
                }
                @Override
                public void onDenied() {
                }
            }).withRationale((activity, request) -> request.again(true)).start();
            // The tip view is shown alongside the system permission request, not after its result.
            LocationPermissionTipView.show((Activity) getContext());
        } else if (type == locationType)
            LocationPermission.openSettings(null);
        else if (type == enableWifiType)
            SettingsLauncher.openPrimarySettings();
        else if (type == refreshType)
            refreshWifiList();
    }

    /**
     * Rebuilds the whole list on every call. Missing permission takes precedence over disabled
     * location, which takes precedence over Wi‑Fi being off; each early exit shows a single
     * placeholder row and points the bar at the matching action.
     */
    private void refreshWifiList() {
        // Returns without change once the hosting activity is finishing or destroyed.
        if (isContextInvalid() || adapter == null) return;

        List<MultiItemEntity> items = new ArrayList<>();

        boolean hasPermission = LocationPermission.hasPermission("LOCATION");
        if (!hasPermission) {
            updateFooter(true, permissionType);
            items.add(new PermissionEntity());
            adapter.setList(items);
            return;
        }

        if (!LocationMonitor.getInstance().isLocationEnabled(getContext())) {
            updateFooter(true, locationType);
            items.add(new LocationDisabledEntity());
            adapter.setList(items);
            return;
        }

        WifiManager wifiManager = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The flag is cleared before the call, so even a failed attempt is not repeated on later
        // refreshes.
        if (wifiManager != null && !QfqSystemUtil.isAtLeastQ() && !wifiManager.isWifiEnabled() && wifiAutoEnableAllowed) {
            wifiAutoEnableAllowed = false;
            wifiManager.setWifiEnabled(true);
        }

        if (wifiManager != null && wifiManager.isWifiEnabled()) {
            if (wifiManager.isWifiEnabled()) {
                Map<String, ScanResult> wifiMap = new HashMap<>();
                List<ScanResult> wifiList = wifiManager.getScanResults();
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                // Null when there is no connection info, and then no row is marked connected.
                String connectedBSSID = wifiInfo != null ? wifiInfo.getBSSID() : null;

                if (wifiList != null && wifiList.size() > 0) {
                    // 同名热点只保留一个：优先当前连接的，其次信号更强或更新的
                    for (ScanResult wifi : wifiList) {
                        String unique = wifi.SSID;
                        // Entries with neither an SSID nor a BSSID are skipped.
                        if (TextUtils.isEmpty(unique) && TextUtils.isEmpty(wifi.BSSID)) continue;
                        // Example: two results named X at levels -70 and -50; the -50 one replaces
                        // the other. Because the test uses OR, a newer timestamp alone also
                        // replaces a stronger entry, while an entry matching the connected BSSID
                        // is never replaced.
                        if (wifiMap.containsKey(unique)) {
                            ScanResult exist = wifiMap.get(unique);
                            if (exist.BSSID.equals(connectedBSSID)) continue;
                            else if (wifi.BSSID.equals(connectedBSSID) || wifi.level > exist.level || wifi.timestamp > exist.timestamp)
                                wifiMap.put(unique, wifi);
                        } else wifiMap.put(unique, wifi);
                    }

                    // The scan list is reused as the output: its contents become the per‑SSID
                    // winners, in HashMap order until the sort below.
                    wifiList.clear();
                    if (wifiMap.size() > 0) wifiList.addAll(wifiMap.values());

                    if (wifiList.size() > 0) {
                        // 当前连接的排在最前，其余按信号强度降序
                        Collections.sort(wifiList, (wifi1, wifi2) -> {
                            if (wifi2.BSSID.equals(connectedBSSID)) return 1;
                            if (wifi1.BSSID.equals(connectedBSSID)) return -1;
                            return wifi2.level - wifi1.level;
                        });

                        for (ScanResult wifi : wifiList) {
                            boolean isConnected = (wifiInfo != null && wifi.BSSID.equals(wifiInfo.getBSSID()));
                            // Dropping the connected network can leave items empty, which leads to
                            // the refresh row below.
                            if (showCurrentConnect || !isConnected)
                                items.add(new WifiAccessPoint(wifi.SSID, wifi.BSSID, isConnected, wifi.capabilities));
                        }
                    }
                }
            }

            // No usable results shows a refresh row, built inline as a MultiItemEntity of
            // refreshType, plus the refresh action; otherwise the bar is hidden, which only takes
            // effect in footer mode.
            if (items.size() == 0) {
                items.add(() -> refreshType);
                updateFooter(true, refreshType);
            } else updateFooter(false, 0);

            adapter.replaceData(items);
        } else {
            // Reached when Wi‑Fi is off or no WifiManager is available.
            items.add(new WifiDisabledEntity());
            updateFooter(true, enableWifiType);
            adapter.replaceData(items);
        }
    }

    private boolean isContextInvalid() {
        // The context is cast to Activity, so the view must be hosted by an Activity; a null
        // context counts as invalid.
        Activity act = getContext() == null ? null : (Activity) getContext();
        return act == null || act.isDestroyed() || act.isFinishing();
    }

    private void dismissDialog() {
        // Skips dismissal once the activity is going away, since network callbacks can arrive
        // after that.
        if (dialog != null && !isContextInvalid()) dialog.dismiss();
    }

    /**
     * On Android Q and later requests a specific network built from BSSID, SSID and a WPA2
     * passphrase; earlier versions add a configuration through WifiManager. Any exception while
     * building the specifier, such as from MacAddress.fromString on a malformed BSSID, shows a
     * "connection failed" toast and returns with the dialog still in its message state.
     */
    private void connectWifi(Context context, WifiAccessPoint point) {
        if (QfqSystemUtil.isAtLeastQ()) {
            WifiNetworkSpecifier specifier;
            try {
                specifier = new WifiNetworkSpecifier.Builder()
                        .setBssid(MacAddress.fromString(point.BSSID))
                        .setSsid(point.SSID)
                        .setWpa2Passphrase(point.pwd)
                        .build();
            } catch (Exception e) {
                specifier = null;
            }

            if (specifier == null) {
                ToastHelper.showCenteredToast("连接失败");
                return;
            }

            // Limits the request to Wi‑Fi transport and to the access point described by the
            // specifier.
            NetworkRequest request = new NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .removeCapability(12)
                    .setNetworkSpecifier(specifier)
                    .build();

            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Only onAvailable and onUnavailable act; the other overrides just call super.
            manager.requestNetwork(request, new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(@NonNull Network network) {
                    super.onAvailable(network);
                    // The callback stays registered here, because the request keeps the joined
                    // network up; only an unavailable result unregisters it.
                    NetflowRealWifiView.this.dismissDialog();
                }

                @Override
                public void onBlockedStatusChanged(@NonNull Network network, boolean blocked) {
                    super.onBlockedStatusChanged(network, blocked);
                }

                @Override
                public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities capabilities) {
                    super.onCapabilitiesChanged(network, capabilities);
                }

                @Override
                public void onLinkPropertiesChanged(@NonNull Network network, @NonNull LinkProperties linkProperties) {
                    super.onLinkPropertiesChanged(network, linkProperties);
                }

                @Override
                public void onLosing(@NonNull Network network, int maxMsToLive) {
                    super.onLosing(network, maxMsToLive);
                }

                @Override
                public void onLost(@NonNull Network network) {
                    super.onLost(network);
                }

                @Override
                public void onUnavailable() {
                    super.onUnavailable();
                    // Unregisters because no network will be delivered for this request, then
                    // closes the dialog.
                    if (manager != null) manager.unregisterNetworkCallback(this);
                    NetflowRealWifiView.this.dismissDialog();
                }
            });
        } else {
            WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = manager.getConnectionInfo();
            // The current network is disabled first, so the device leaves it even if adding the
            // new one fails.
            if (info != null) manager.disableNetwork(info.getNetworkId());
            WifiConfiguration config = buildConfiguration(point.SSID, point.pwd, point.type);
            if (config.networkId > 0) {
                manager.enableNetwork(config.networkId, true);
                manager.updateNetwork(config);
            } else {
                // Only valid ids are saved and enabled.
                int id = manager.addNetwork(config);
                if (id >= 0) {
                    // Persists the added entry before enableNetwork with disableOthers true makes
                    // it the only enabled network.
                    manager.saveConfiguration();
                    manager.enableNetwork(id, true);
                }
            }
        }
    }

    /**
     * Fills a fresh WifiConfiguration according to the row's type marker: one branch each for
     * open, WEP and WPA. The bit sets are cleared first so only the chosen branch's bits end up
     * set, and a type matching no branch leaves just the quoted SSID.
     */
    private WifiConfiguration buildConfiguration(String ssid, String password, String type) {
        WifiConfiguration config = new WifiConfiguration();
        config.allowedAuthAlgorithms.clear();
        config.allowedGroupCiphers.clear();
        config.allowedKeyManagement.clear();
        config.allowedPairwiseCiphers.clear();
        config.allowedProtocols.clear();

        // Text values are wrapped in double quotes, e.g. ssid Home becomes "Home" with the quotes
        // included; the WEP key and pre-shared key are quoted the same way.
        config.SSID = "\"" + ssid + "\"";

        if ("WIFICIPHER_NOPASS" == type)
            config.allowedKeyManagement.set(0);

        if ("WIFICIPHER_WEP" == type) {
            config.wepKeys[0] = "\"" + password + "\"";
            config.hiddenSSID = true;

            config.allowedAuthAlgorithms.set(0);

            config.allowedGroupCiphers.set(3);
            config.allowedGroupCiphers.set(2);
            config.allowedGroupCiphers.set(0);
            config.allowedGroupCiphers.set(1);
            config.allowedKeyManagement.set(0);

            config.wepTxKeyIndex = 0;
        }

        if ("WIFICIPHER_WPA" == type) {
            config.preSharedKey = "\"" + password + "\"";
            config.hiddenSSID = true;
            config.allowedAuthAlgorithms.set(0);
            config.allowedGroupCiphers.set(2);
            config.allowedGroupCiphers.set(3);

            config.allowedKeyManagement.set(1);
            config.allowedPairwiseCiphers.set(1);
            config.allowedPairwiseCiphers.set(2);

            config.status = 2;
        }

        return config;
    }

    /**
     * Placeholder row for Wi‑Fi being off; its nonzero type keeps the click handler from treating
     * it as a network.
     */
    public class WifiDisabledEntity implements MultiItemEntity {
        @Override
        public int getItemType() {
            return NetflowRealWifiView.this.enableWifiType;
        }
    }

    /**
     * Placeholder row for disabled location services.
     */
    public class LocationDisabledEntity implements MultiItemEntity {
        @Override
        public int getItemType() {
            return NetflowRealWifiView.this.locationType;
        }
    }

    /**
     * Placeholder row for missing location permission.
     */
    public class PermissionEntity implements MultiItemEntity {
        @Override
        public int getItemType() {
            return NetflowRealWifiView.this.permissionType;
        }
    }

    /**
     * Only creates the listener objects; nothing is registered until onAttachedToWindow.
     */
    private void registerListeners() {
        networkListener = (type, info) -> onNetworkEvent(type, info);
        wifiScanListener = () -> onWifiScanChanged();
        locationListener = (enabled, source, provider) -> onLocationChanged(enabled, source, provider);
        stateListener = (enabled, source, state) -> onStateChanged(enabled, source, state);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        LocationMonitor.getInstance().addStateListener(stateListener);
        LocationMonitor.getInstance().addLocationListener(locationListener);
        WifiScanner.getInstance().addListener(wifiScanListener);
        NetworkMonitor.getInstance().addListener(networkListener);
    }

    /**
     * Each of the four handlers discards its arguments, so any network, location-state, provider
     * or scan event triggers a full rebuild.
     */
    private void onNetworkEvent(byte type, String info) {
        refreshWifiList();
    }

    private void onStateChanged(boolean en, byte source, String state) {
        refreshWifiList();
    }

    private void onLocationChanged(boolean en, byte source, String provider) {
        refreshWifiList();
    }

    private void onWifiScanChanged() {
        refreshWifiList();
    }

    @Override
    public void onDetachedFromWindow() {
        // Null checks allow detaching even if listeners were never built; the dialog is also
        // dismissed so it does not outlive the view's window.
        if (locationListener != null) LocationMonitor.getInstance().removeLocationListener(locationListener);
        if (networkListener != null) NetworkMonitor.getInstance().removeListener(networkListener);
        if (wifiScanListener != null) WifiScanner.getInstance().removeListener(wifiScanListener);
        if (stateListener != null) LocationMonitor.getInstance().removeStateListener(stateListener);
        if (dialog != null) dialog.dismiss();
        super.onDetachedFromWindow();
    }
}
