/*
 * Collects a password for one WifiAccessPoint and asks the system to join that network.
 * showForAccessPoint resets the form and shows the dialog. The positive action writes the typed
 * text into the point's pwd, starts the connection and switches the dialog to its message view. On
 * Android Q and later, the join is a WifiNetworkSpecifier request through ConnectivityManager,
 * whose callback unregisters itself when the network is lost or unavailable. On older versions, it
 * disables the current network and adds or enables a WifiConfiguration built from the point's
 * type.
 */
package app.wifi.dialog;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.MacAddress;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.wifi.app.R;

import model.WifiAccessPoint;

import app.dialog.BaseDialog;

import app.util2.ToastHelper;

import vch.qqf.common.utils.QfqSystemUtil;

public class WifiPasswordDialog extends BaseDialog {
    private String cacheKey;

    /**
     * The entry passed to the latest showForAccessPoint; the positive action writes the password
     * into this same object.
     */
    private WifiAccessPoint accessPoint;

    private EditText passwordTv;

    public WifiPasswordDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.wifi_dialog_connect_wifi_v2;
    }

    @Override
    public void setupContent() {
        passwordTv = findViewById(R.id.contentTv);
        ImageView ivShow = findViewById(R.id.pwdIv);
        ivShow.setOnClickListener(v -> {
            // The length is saved so the cursor can be put back at the end after the input type
            // changes.
            int currentPos = passwordTv.length();
            // Only this exact type counts as hidden, so any other type, including the
            // visible-password one, switches to hidden.
            boolean isPasswordHidden = passwordTv.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            passwordTv.setInputType(InputType.TYPE_CLASS_TEXT | (isPasswordHidden ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
            ivShow.setImageResource(isPasswordHidden ? R.drawable.wifi_pwd_show : R.drawable.wifi_pwd_hide);
            passwordTv.setSelection(currentPos);
        });
        findViewById(R.id.closeIv).setOnClickListener(this::onCloseClicked);
        setCancelable(false);
    }

    public void showForAccessPoint(WifiAccessPoint point) {
        if (shouldSkipShow()) return;
        // A null point leaves the dialog unshown and the previous accessPoint in place.
        if (point == null) return;
        this.accessPoint = point;
        cacheKey = "wifi_pwd" + point.SSID;
        // These three views are restored because the positive action hides the panels and shows
        // the message view, and the dialog is reused across shows.
        findViewById(R.id.contentPnl).setVisibility(View.VISIBLE);
        messageView.setVisibility(View.GONE);
        findViewById(R.id.btnPnl).setVisibility(View.VISIBLE);
        titleView.setText("连接" + point.SSID);
        ((EditText) findViewById(R.id.contentTv)).setText("");
        super.show();
    }


    @Override
    public void onPositiveAction() {
        // Requires showForAccessPoint to have run first, since it is the only place accessPoint is
        // set.
        accessPoint.pwd = passwordTv.getText().toString();
        connectToAccessPoint(getContext(), accessPoint);
        messageView.setVisibility(View.VISIBLE);
        findViewById(R.id.contentPnl).setVisibility(View.GONE);
        // INVISIBLE hides the buttons but keeps their space in the layout, whereas GONE on
        // contentPnl removes it.
        findViewById(R.id.btnPnl).setVisibility(View.INVISIBLE);
    }

    @Override
    public void onNegativeAction() {

    }


    /**
     * Uses the platform's network request API on Q and later, and the older WifiManager
     * configuration calls below it. Failures are reported only by toast on the Q path.
     */
    private void connectToAccessPoint(Context ctx, WifiAccessPoint point) {
        if (QfqSystemUtil.isAtLeastQ()) {
            WifiNetworkSpecifier specifier;
            try {
                // MacAddress.fromString rejects a BSSID that is not a MAC address, such as a
                // generated "QXKRA507". That exception, or any other from the builder, ends in the
                // failure toast.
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
            // Dropping the INTERNET capability lets the request match a WiFi network without
            // internet access, while the specifier limits it to this SSID and BSSID.
            NetworkRequest networkRequest = new NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .setNetworkSpecifier(specifier).build();
            ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Only onLost and onUnavailable add behaviour; the other overrides just call super.
            connectivityManager.requestNetwork(networkRequest, new ConnectivityManager.NetworkCallback() {

                @Override
                public void onAvailable(@NonNull Network network) {
                    super.onAvailable(network);
                }

                @Override
                public void onBlockedStatusChanged(@NonNull Network network, boolean blocked) {
                    super.onBlockedStatusChanged(network, blocked);
                }

                @Override
                public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
                    super.onCapabilitiesChanged(network, networkCapabilities);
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
                    // Unregistering releases the request, so the callback receives nothing more.
                    if (null != connectivityManager) {
                        connectivityManager.unregisterNetworkCallback(this);
                    }
                }

                @Override
                public void onUnavailable() {
                    super.onUnavailable();
                    if (null != connectivityManager) {
                        connectivityManager.unregisterNetworkCallback(this);
                    }
                    // Only the unavailable case shows a toast; losing the network stays silent.
                    ToastHelper.showCenteredToast("连接失败");
                }
            });
        } else {
            WifiManager wifiManager = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                // The current network is disabled before the new one is joined.
                wifiManager.disableNetwork(wifiInfo.getNetworkId());
            }
            WifiConfiguration config = createConfiguration(point.SSID, point.pwd, point.type);
            // createConfiguration never assigns networkId, so the branch taken here depends on the
            // default the platform gives a new WifiConfiguration.
            if (config.networkId > 0) {
                wifiManager.enableNetwork(config.networkId, true);
                wifiManager.updateNetwork(config);
            } else {
                int newnetid = wifiManager.addNetwork(config);
                // addNetwork returns -1 on failure, in which case nothing is saved or enabled and
                // no message appears.
                if (newnetid != -1) {
                    wifiManager.saveConfiguration();
                    wifiManager.enableNetwork(newnetid, true);
                }
            }
        }
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    /**
     * Each security branch applies only when Type is the same String instance as one of the three
     * literals. For any other value, only the quoted SSID is set and all allowed sets stay
     * cleared.
     */
    private WifiConfiguration createConfiguration(String SSID, String Password, String Type) {
        WifiConfiguration ap = new WifiConfiguration();
        ap.allowedAuthAlgorithms.clear();
        ap.allowedGroupCiphers.clear();
        ap.allowedKeyManagement.clear();
        ap.allowedPairwiseCiphers.clear();
        ap.allowedProtocols.clear();
        // WifiConfiguration expects SSIDs wrapped in double quotes.
        ap.SSID = "\"" + SSID + "\"";
        if (Type == "WIFICIPHER_NOPASS") {
            ap.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }
        if (Type == "WIFICIPHER_WEP") {
            // A quoted WEP key is read as ASCII; it goes in slot 0, which wepTxKeyIndex then
            // selects.
            ap.wepKeys[0] = "\"" + Password + "\"";
            ap.hiddenSSID = true;
            ap.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            ap.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            ap.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            ap.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
            ap.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
            ap.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            ap.wepTxKeyIndex = 0;
        }
        if (Type == "WIFICIPHER_WPA") {
            // A quoted pre-shared key is read as an ASCII passphrase rather than a hex key.
            ap.preSharedKey = "\"" + Password + "\"";
            ap.hiddenSSID = true;
            ap.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            ap.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            ap.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            ap.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            ap.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
            ap.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
            ap.status = WifiConfiguration.Status.ENABLED;
        }
        return ap;
    }
}
