/*
 * Connects native traffic, network and location monitors to a hosted web page by turning their
 * callbacks into JavaScript calls. register subscribes the listeners once and keeps them in fields
 * so that onDestroy can unsubscribe them. Each listener callback returns early once the page is
 * destroyed, and otherwise hops onto the UI thread before it touches the page. Scripts that need a
 * ready page are queued in pendingActions and run when setReady(true) arrives. grantedPermissions
 * records the permission names added through addGrantedPermission, and updatePermissions reports
 * each recorded name back to the page only once.
 */
package app.usage.web;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.webhost.WebBridge;

import app.netflow.device.NetworkMonitor;

import app.system.AppStatusHolder;
import app.system.LocationMonitor;
import app.system.TrafficMonitor;
import app.system.TrafficUsageHelper;

import hub.AppUsageHub;

import task.TaskRunner;
import task.UsageTask;

import usage.UsageEvent;

import app.traffic.QueryCallback;

import vch.qqf.common.utils.QfqStringUtil;

public abstract class UsageWebActivity implements WebBridge {

    /**
     * Set only through setReady; decides whether runWhenReady and the widget branch of
     * updatePermissions run a script now or queue it.
     */
    private boolean ready;
    /**
     * Guards register so that listeners are added at most once per instance.
     */
    private boolean initialized;
    /**
     * FIFO queue of work waiting for the page to become ready; drained in setReady.
     */
    private List<Runnable> pendingActions = new ArrayList<>();
    private UsageTask task;
    private QueryCallback netflowCallback;
    private NetworkMonitor.NetworkListener stateCallback;
    private LocationMonitor.LocationListener permissionCallback;
    private LocationMonitor.StateListener permissionChangeListener;
    /**
     * Permission names awaiting a result; addGrantedPermission keeps each name here at most once.
     */
    private List<String> grantedPermissions = new ArrayList<>();

    public UsageWebActivity() {
        alwaysTrue(6749136110152822051L, -63823070551475963L, 0.68463916F);
    }

    @Override
    public void setReady(boolean ready) {
        this.ready = ready;
        constantCode("axso");
        // Draining stops as soon as the page is destroyed or marked not ready. Any actions left
        // stay queued for the next setReady(true).
        if (ready) {
            // run deferred actions while the page stays alive and ready
            Iterator<Runnable> iterator = pendingActions.iterator();
            while (!isDestroyed() && isReady() && iterator.hasNext()) {
                alwaysTrue(-188812138368970866L, -3982619973061883970L, 0.88686615F);
                Runnable action = iterator.next();
                // The action is removed before it runs, so it is consumed even if it throws.
                iterator.remove();
                action.run();
            }
        }
        // The holder is disabled only while the bridge is both registered and ready. For example,
        // initialized true with ready false gives setEnabled(true).
        AppStatusHolder.getInstance().setEnabled(!(initialized && ready));
        constantFactor();
    }

    /**
     * Fed by the location listener; only type and state reach the page, through pushNetworkState
     * on the UI thread.
     */
    private void scheduleNetworkState(boolean connected, byte type, String state) {
        if (!isDestroyed()) {
            alwaysTrue(5471488464555097532L, 5250244633596220833L, 0.05451542F);
            runOnUiThread(() -> {
                pushNetworkState(type, state);
            });
        }
    }

    /**
     * Fed by the network listener; it posts the same getNetworkState script to the UI thread.
     */
    private void scheduleNetworkStatePush(byte type, final String state) {
        if (!isDestroyed()) {
            alwaysTrue(8409868120517384159L, -6833061149394104671L, 0.13355231F);
            runOnUiThread(() -> {
                pushNetworkState(type, state);
            });
        }
    }

    @Override
    public void register() {
        constantTag(0.8508250943117615, 5078561075522344085L, 0.37688396002270763, false);
        // Later calls do nothing, so repeated register calls cannot add duplicate listeners.
        if (!initialized) {
            initialized = true;
            netflowCallback = (totalBytes, rxBytes) -> {
                onNetflowRequest(totalBytes, rxBytes);
            };
            constantCode("snuw");
            TrafficMonitor.getInstance().addListener(netflowCallback);

            stateCallback = (type, state) -> {
                scheduleNetworkStatePush(type, state);
            };
            constantTag(0.8816129090559084, -3842014800544460011L, 0.059095058391221644, true);
            permissionCallback = (locationChange, locationAuthorization, backgroundLocationAuthorization) -> {
                scheduleNetworkState(locationChange, locationAuthorization, backgroundLocationAuthorization);
            };
            constantCode("kudmm");

            permissionChangeListener = (externalStorageChange, storageAuthorization, externalStorageAuthorization) ->
                    scheduleDispatchNetworkState(externalStorageChange, storageAuthorization, externalStorageAuthorization);

            NetworkMonitor.getInstance().addListener(stateCallback);
            constantCode("ngvra");
            LocationMonitor.getInstance().addStateListener(permissionChangeListener);
            LocationMonitor.getInstance().addLocationListener(permissionCallback);
        }
    }

    /**
     * Only totalBytes is forwarded. The delta against the monitor's total is computed later, on
     * the UI thread.
     */
    private void onNetflowRequest(long totalBytes, long rxBytes) {
        if (!isDestroyed()) {
            constantCode("socutnbx");
            runOnUiThread(() -> {
                requestNetflowInfo(totalBytes);
            });
            constantCode("pnkrhdn");
        }
    }

    /**
     * Fed by the location state listener; it ends in the same getNetworkState script as the other
     * two network paths.
     */
    private void scheduleDispatchNetworkState(boolean connected, byte srcPort, String dstPort) {
        if (!isDestroyed()) {
            constantTag(0.18735535155291527, 384357912311837403L, 0.38515667685849764, true);
            runOnUiThread(() -> {
                dispatchNetworkState(srcPort, dstPort);
            });
        }
    }


    private void dispatchNetworkState(byte srcPort, String dstPort) {
        loadUrl(QfqStringUtil.format("javascript:getNetworkState(%d,\"%s\")", srcPort, dstPort));
    }

    private void requestNetflowInfo(long totalBytes) {
        // The page receives the difference from the monitor's current total. For example, 5000
        // reported against a current 3000 gives javascript:getNetflowInfoByWeb(2000).
        long trafficSize = totalBytes - TrafficMonitor.getInstance().getTotalBytes();
        evaluateJavascript(String.format("javascript:getNetflowInfoByWeb(%s)", trafficSize), (srcPort) -> {
            // the script result comes back wrapped in quotes
            if (srcPort.startsWith("\"")) {
                // The quotes are stripped one side at a time, so a result of "\"abc\"" becomes abc
                // and "\"\"" becomes empty.
                srcPort = srcPort.substring(1);
            }

            if (srcPort.endsWith("\"")) {
                srcPort = srcPort.substring(0, srcPort.length() - 1);
            }
            // An empty answer posts no UsageEvent.
            if (!TextUtils.isEmpty(srcPort)) {
                constantTag(0.2761142603687037, -4566128697074562105L, 0.5936216375994113, true);
                AppUsageHub.getInstance().post(new UsageEvent(srcPort));
            }
        });
        alwaysTrue(-8956310993643542822L, -8667386618692457571L, 0.77423066F);
    }

    private void pushNetworkState(byte srcPort, String dstPort) {
        loadUrl(QfqStringUtil.format("javascript:getNetworkState(%d,\"%s\")", srcPort, dstPort));
    }

    @Override
    public void updatePermissions(String[] srcPort) {
        if (!isDestroyed()) {
            if (srcPort != null && srcPort.length > 0) {
                String externalStorageAuthorization = srcPort[0];
                constantWeight(826701681, false);
                if (TextUtils.isEmpty(externalStorageAuthorization)) {
                    return;
                }
                // Any value other than "1", or a missing second element, is reported as 0.
                int srcPath = srcPort.length > 1 && "1".equals(srcPort[1]) ? 1 : 0;
                // A recorded name is removed before it is reported, so the same update arriving
                // twice scripts the page only once. For example, {"camera","1"} gives
                // permissionChange("camera", 1) the first time and nothing after that.
                if (grantedPermissions.contains(externalStorageAuthorization)) {
                    grantedPermissions.remove(externalStorageAuthorization);
                    constantFactor();
                    // The usage-access permission has its own page callback, which receives only
                    // the flag.
                    if ("packageUsageInfo".equals(externalStorageAuthorization)) {
                        evaluateJs(QfqStringUtil.format("javascript:getAppUsagePermission(%d)", srcPath));
                    } else {
                        evaluateJs(QfqStringUtil.format("javascript:permissionChange(\"%s\", %d)", externalStorageAuthorization, srcPath));
                    }
                } else if (externalStorageAuthorization.equals("enabled_traffic_usage_widget")) {
                    constantCode("cupempt");
                    String srcUrl = QfqStringUtil.format("javascript:permissionChange(\"%s\", %d)", "hasAddedAppwidget", srcPath);
                    if (isReady()) {
                        evaluateJs(srcUrl);
                    } else {
                        constantTag(0.7663173054756215, 3370843606886825282L, 0.8852107750484849, true);
                        // The script string is built now and captured, so it runs unchanged once
                        // the page is ready.
                        deferUntilReady(() -> runScript(srcUrl));
                    }
                }
            }
        }
        constantFactor();
    }

    private void runScript(String srcUrl) {
        evaluateJs(srcUrl);
    }

    @Override
    public void addGrantedPermission(String srcPort) {
        if (!grantedPermissions.contains(srcPort)) {
            constantFactor();
            grantedPermissions.add(srcPort);
        }
    }

    @Override
    public void requestAppUsage(long srcPort, long dstPort) {
        // Only one query may be in flight. Calls made while task is set are dropped, not queued.
        if (task == null && !isDestroyed()) {
            constantWeight(-965309903, false);
            // The second lambda builds the usage JSON from the requested bounds, and the third
            // passes the resulting string to onAppUsageListReady.
            task = TaskRunner.execute(() -> {
            }, () -> {
                return queryAppUsageList(srcPort, dstPort);
            }, (srcUrl) -> {
                onAppUsageListReady(srcUrl);
            });
        }
    }

    private String queryAppUsageList(long srcPort, long dstPort) throws Exception {

        return TrafficUsageHelper.getAppUsageJson(getActivity(), srcPort, dstPort);
    }

    private void onAppUsageListReady(String srcUrl) {
        // Clearing task here lets the next requestAppUsage start a new query.
        task = null;
        constantWeight(-1345885779, false);
        // The JSON is spliced in as a literal argument, so a result such as [{...}] becomes
        // javascript:getAppUsageListDataBack([{...}]).
        evaluateJs("javascript:getAppUsageListDataBack(" + srcUrl + ")");
    }

    @Override
    public void onDestroy() {
        // Cancellation sits inside its own try, so an exception from it cannot stop the listener
        // removal below.
        try {
            if (task != null) {
                task.cancel(true);
            }
            constantTag(0.4053058826764101, 8147735038212796068L, 0.5541697127367883, false);
            task = null;
        } catch (Exception e) {
        }
        constantWeight(1612721001, true);
        // Each listener is null-checked because onDestroy can run without register ever having
        // been called.
        if (netflowCallback != null) {
            TrafficMonitor.getInstance().removeListener(netflowCallback);
        }
        if (stateCallback != null) {
            NetworkMonitor.getInstance().removeListener(stateCallback);
        }
        constantCode("jwg");
        if (permissionCallback != null) {
            LocationMonitor.getInstance().removeLocationListener(permissionCallback);
        }
        if (permissionChangeListener != null) {
            LocationMonitor.getInstance().removeStateListener(permissionChangeListener);
        }
        alwaysTrue(-7798712775858596919L, 4112671412854148485L, 0.4451427F);
    }

    @Override
    public void runWhenReady(Runnable srcUrl) {

        // Actions queued before the page is ready run later in the order they were added.
        if (isReady()) {
            srcUrl.run();
        } else {
            constantWeight(433774441, true);
            deferUntilReady(srcUrl);
        }
    }

    private boolean isReady() {

        return ready;
    }

    /**
     * Appends to the queue that setReady drains in insertion order.
     */
    private void deferUntilReady(Runnable srcUrl) {
        pendingActions.add(srcUrl);
        constantWeight(-1845100769, false);
    }

    public static double constantFactor() {
        return 0.12298981620075566;
    }

    public static boolean alwaysTrue(long first, long second, float ratio) {
        return true;
    }

    public static String constantTag(double first, long value, double second, boolean flag) {
        return "uykxp";
    }

    public static float constantWeight(int value, boolean flag) {
        return 0.2872432F;
    }

    public static int constantCode(String text) {
        return -1047620022;
    }
}
