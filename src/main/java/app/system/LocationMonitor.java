/*
 * Tracks whether device location is switched on and whether location permission is held. Listeners
 * are told when either changes, along with the network type and name that NetworkUtils2 holds
 * after a refresh. A broadcast receiver watches the location switch: it is registered when the
 * first LocationListener is added and unregistered when the last one is removed. Each broadcast
 * re-reads the GPS and network providers. Permission changes reach StateListeners only through
 * calls to setPermissionGranted. init stores the context the setters hand to NetworkUtils2, and
 * addLocationListener calls init when the first location listener arrives.
 */
package app.system;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import app.startup.LocationPermission;

import java.util.ArrayList;
import java.util.List;

import app.netflow.device.NetworkUtils2;
import app.util2.Lazy;
import app.util2.PendingIntentHelper;

/**
 * 定位状态
 */
public class LocationMonitor {

    /** 定位权限状态监听器 */
    public interface StateListener {
        /**
         * 定位权限状态变化时回调
         * @param permissionGranted 是否已获得定位权限
         * @param networkType 当前网络类型
         * @param networkName 当前网络名称
         */
        void onStateChanged(boolean permissionGranted, byte networkType, String networkName);
    }

    /** 定位状态监听器 */
    public interface LocationListener {
        /**
         * 定位状态变化时回调
         * @param locationEnabled 系统定位开关是否打开
         * @param networkType 当前网络类型
         * @param networkName 当前网络名称
         */
        void onLocationChanged(boolean locationEnabled, byte networkType, String networkName);
    }

    private static final Lazy<LocationMonitor> SINGLETON = new Lazy<LocationMonitor>() {
        @Override
        public LocationMonitor create() {
            return new LocationMonitor();
        }
    };

    public static LocationMonitor getInstance(){
        return SINGLETON.get();
    }


    public LocationMonitor() {

    }

    /**
     * Set by init; passed to NetworkUtils2.refreshNetworkState before each notification.
     */
    private Context context;

    /**
     * Cached last-known values; the setters notify only when a new value differs from these.
     */
    private boolean locationEnabled = false;
    private boolean permissionGranted = false;
    private List<LocationListener> locationListeners = new ArrayList<>();
    private List<StateListener> stateListeners = new ArrayList<>();

    // 定位开关变化接收器
    private BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both MODE_CHANGED and PROVIDERS_CHANGED trigger a fresh provider check. Because
            // setLocationEnabled drops repeated values, one toggle that fires both broadcasts
            // notifies listeners once.
            String action = intent != null ? intent.getAction() : null;
            if (!TextUtils.isEmpty(action) && ("android.location.MODE_CHANGED".equalsIgnoreCase(action) ||
                        "android.location.PROVIDERS_CHANGED".equalsIgnoreCase(action))){
                setLocationEnabled(isLocationEnabled(context));
            }
        }
    };


    /**
     * Overwrites both cached values directly, bypassing the setters, so no listener hears about a
     * change seen here.
     */
    public void init(Context context){
        this.context = context;

        locationEnabled = isLocationEnabled(context);
        permissionGranted = LocationPermission.isGranted("LOCATION");
    }

    /**
     * Location counts as on when either the GPS or the network provider is enabled, and false when
     * the location service is unavailable.
     */
    public boolean isLocationEnabled(Context context){
        LocationManager locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        if(locationManager == null) return false;
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        return gpsEnabled || networkEnabled;
    }

    /**
     * Example: cached false and the broadcast reports true, so the field becomes true, network
     * state is refreshed, and each non-null LocationListener gets (true, type, name). A second
     * true call returns at once.
     */
    public void setLocationEnabled(boolean locationEnabled){
        if(locationEnabled == this.locationEnabled) return;

        this.locationEnabled = locationEnabled;
        NetworkUtils2.refreshNetworkState(context);
        for(LocationListener listener : locationListeners){
            if(listener != null){
                listener.onLocationChanged(locationEnabled,
                        NetworkUtils2.networkType, NetworkUtils2.networkName);
            }
        }
    }

    /**
     * Mirrors setLocationEnabled but notifies StateListeners; no broadcast drives it.
     */
    public void setPermissionGranted(boolean permissionGranted){
        if(permissionGranted == this.permissionGranted) return;

        this.permissionGranted = permissionGranted;
        NetworkUtils2.refreshNetworkState(context);
        for(StateListener listener : stateListeners){
            if(listener != null) listener.onStateChanged(permissionGranted,
                    NetworkUtils2.networkType, NetworkUtils2.networkName);
        }
    }


    /**
     * Null and already-registered listeners are ignored. On the first listener, init refreshes the
     * cached state from the application context. The new listener immediately receives the current
     * values, using NetworkUtils2's stored network fields without refreshing them.
     */
    public synchronized void addLocationListener(LocationListener listener){
        if(listener == null) return;
        if(locationListeners.contains(listener)) return;

        int size = locationListeners.size();
        if(size == 0){
            LocationMonitor.getInstance().init(Utils.getApp());
        }

        listener.onLocationChanged(locationEnabled, NetworkUtils2.networkType, NetworkUtils2.networkName);
        locationListeners.add(listener);
        // A size of 0 before and 1 after means this call added the first listener. The receiver is
        // therefore registered once for each change from an empty list to a non-empty one.
        if(size == 0 && locationListeners.size() == 1) {
            IntentFilter locationFilter = new IntentFilter();
            locationFilter.addAction("android.location.PROVIDERS_CHANGED");
            locationFilter.addAction("android.location.MODE_CHANGED");
            PendingIntentHelper.registerReceiver(Utils.getApp(), locationReceiver, locationFilter);
        }
    }

    /**
     * Unregisters the receiver only when this call takes the list from one entry to zero; removing
     * an unknown listener leaves the size unchanged. Exceptions, such as from unregistering, are
     * swallowed.
     */
    public synchronized void removeLocationListener(LocationListener listener){
        try {
            int size = locationListeners.size();
            if(listener != null){
                locationListeners.remove(listener);
            }
            if(size == 1 && locationListeners.size() == 0) {
                PendingIntentHelper.unregisterReceiver(Utils.getApp(), locationReceiver);
            }
        }catch (Exception e){
            // 忽略异常
        }
    }

    /**
     * StateListeners get no initial callback and do not affect the receiver's registration.
     */
    public synchronized void addStateListener(StateListener listener){
        if(listener == null) return;
        if(stateListeners.contains(listener)) return;

        stateListeners.add(listener);
    }

    public synchronized void removeStateListener(StateListener listener){
        try {
            if(listener != null){
                stateListeners.remove(listener);
            }
        }catch (Exception e){
            // 忽略异常
        }
    }

}
