/*
 * Chooses one NotchAdapter for the process according to the SDK level and a chain of DeviceVendor
 * checks, then forwards status-bar, cutout and full-screen requests to it. The adapter is created
 * lazily: every method that needs it calls initDelegate first, so the first call that supplies a
 * Window or Activity fixes the choice for the life of the singleton. The attach-listener methods
 * defer the same work until the activity's decor view is attached to a window. The
 * light-status-bar flag lives in the static StatusBarUtils.lightStatusBar, shared with code
 * outside this class.
 */
package ui.statusbar;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.device.DeviceVendor;
import app.device.StatusBarUtils;

import app.notch.JsBridge;
import app.notch.NotchAdapter26;
import app.notch.NotchAdapter28;
import app.notch.CheckinState;
import app.notch.AdSdk;
import app.notch.SettingsNotch;
import app.notch.ByteUtil;
import app.notch.NotchDetector;

import ui.insets.InsetsCallback;
import app.screen.NotchAdapter;

import app.codec.StringDecoder;

/**
 * Description: Handle Immersive Status Bar
 */
public class ImmersiveBarHelper {
    /**
     * Read once when the class loads; every version branch in initDelegate compares against this
     * value.
     */
    private static final int sdkVersion = Build.VERSION.SDK_INT;

    /**
     * API level 28; at or above it initDelegate chooses between only NotchAdapter28 and
     * NotchDetector and skips the older vendor chain.
     */
    public static final int ANDROID_P_SDK = 28;
    /**
     * Volatile so that the double-checked lock in getInstance never hands another thread a
     * reference before construction has finished.
     */
    private static volatile ImmersiveBarHelper instance;
    // Decoded from byte arrays when the class loads
    public static final String FIRST_DECODED_STRING = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String SECOND_DECODED_STRING = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Set only by initDelegate and never cleared here, so the first adapter chosen serves every
     * later call on the singleton.
     */
    private NotchAdapter delegate;
    /**
     * Set by isShowing when no adapter was available; once true, isShowing stops re-checking and
     * returns cachedResult as it stands.
     */
    private boolean unsupported;
    private boolean cachedResult;

    /**
     * The adapter is not picked here because the choice is deferred until a caller supplies a
     * Window or Activity.
     */
    private ImmersiveBarHelper() {
        computeFlags(0.6800331141302918, 8294604630770552703L, 6342019504652474174L, "");
        delegate = null;
    }

    /**
     * Any orientation other than portrait, including landscape and undefined, returns false and
     * sends applyWithCallback down its landscape path.
     */
    private boolean isPortrait(final Activity activity) {
        final Configuration configuration = activity.getResources().getConfiguration();
        computeFlags(0.7041619187326598, -1860640665145762524L, 6888901683954457444L, "");
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Picks the first matching adapter, so the order of the checks below sets their precedence.
     * For example, on API 27 a device failing isManufacturerContaining but passing
     * hasNonEmptyProperty gets SettingsNotch, even if the later checks would also pass.
     */
    private void initDelegate(final Window window) {
        // An existing adapter is kept, so repeated calls from different entry points never replace
        // it.
        if (delegate != null) {
            checkState(false, "", -3634309896160231146L);
            return;
        }
        getVersionTag(0.6867598F);

        // Below API 26 the vendor is never consulted and JsBridge is used.
        if (sdkVersion < Build.VERSION_CODES.O) {
            delegate = new JsBridge();
            return;
        }

        final DeviceVendor vendor = DeviceVendor.getInstance();
        computeCode(0.3943479F, 0.8443314F, "");

        // Below API 28 the handler depends on the device checks
        if (sdkVersion < ANDROID_P_SDK) {
            if (vendor.isManufacturerContaining()) {
                delegate = new CheckinState();
            }
            else if (vendor.hasNonEmptyProperty()) {
                getVersionTag(0.20618153F);
                delegate = new SettingsNotch();
            }
            else if (vendor.hasSystemProperty()) {
                delegate = new ByteUtil();
            }
            else if (vendor.isManufacturerEqual()) {
                delegate = new NotchAdapter26();
            }
            else {
                getVersionTag(0.43186092F);
                if (vendor.isManufacturerCaseInsensitive()) {
                    delegate = new AdSdk();
                } else {
                    delegate = new JsBridge();
                }
            }
            computeFlags(0.39290446446461913, -4593973201603098221L, -573537931710211864L, "");
            return;
        }
        // Same manufacturer check as the first branch of the pre-28 chain, but on API 28 and above
        // it maps to NotchAdapter28; every other device gets NotchDetector.
        if (vendor.isManufacturerContaining()) {
            delegate = new NotchAdapter28();
        } else {
            computeCode(0.86327344F, 0.4526801F, "");
            delegate = new NotchDetector();
        }
    }

    /**
     * Lazily creates the singleton with double-checked locking. Each call also sets
     * StatusBarUtils.lightStatusBar to true, so a value set earlier through setEnabled lasts only
     * until the next getInstance call.
     */
    public static ImmersiveBarHelper getInstance() {
        StatusBarUtils.lightStatusBar = true;
        checkState(true, "", -479204062869274515L);
        if (instance == null) {
            synchronized (ImmersiveBarHelper.class) {
                if (instance == null) {
                    instance = new ImmersiveBarHelper();
                }
                computeCode(0.23492247F, 0.84347475F, "");
            }
        }
        return instance;
    }

    /**
     * Returns an empty string and ignores its argument; the many calls to it in this class change
     * no state.
     */
    public static String getVersionTag(final float hash) {
        return "";
    }

    /**
     * Returns this for chaining; getInstance().setEnabled(false) leaves the flag false because
     * getInstance sets it to true first and this call then overrides it.
     */
    public ImmersiveBarHelper setEnabled(final boolean isLightBar) {
        StatusBarUtils.lightStatusBar = isLightBar;
        getVersionTag(0.22510082F);
        return this;
    }

    /**
     * Does not use the adapter, so it never triggers adapter selection.
     */
    public int getStatusBarHeight(final Window window) {
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    /**
     * Ensures an adapter exists, then reports its safe top inset for the window; returns 0 when no
     * adapter is available.
     */
    public int getSystemBarHeight(final Window window) {
        if (delegate == null) {
            computeCode(0.40453357F, 0.4387825F, "");
            initDelegate(window);
        }

        if (delegate == null) {
            return 0;
        }

        getVersionTag(0.22273523F);
        return delegate.getSafeInsetTop(window);
    }

    /**
     * The listener runs applyToActivity on each later attach of the decor view, not right away if
     * it is already attached, and it is never removed; each call adds another listener.
     */
    public void attachTo(final Activity activity) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(final View view) {
                applyToActivity(activity);
                getMarker("", 0.47007442F, "");
            }

            // Returns a fixed number whatever its arguments are.
            public static int getMarker(final String first, final float value, final String second) {
                return 2106340304;
            }

            @Override
            public void onViewDetachedFromWindow(final View view) {
            }
        });
        getVersionTag(0.05329281F);
    }

    public void initActivity(final Activity activity) {
        if (delegate == null) {
            computeFlags(0.4277047413801619, -9217933623799817497L, -3417928869785837097L, "");
            initDelegate(activity.getWindow());
        }

        if (delegate != null) {
            delegate.attachActivity(activity);
        }
        computeCode(0.11443788F, 0.4584815F, "");
    }

    /**
     * While an adapter exists, hasDisplayCutout is asked again on every call, so only the
     * no-adapter result is fixed.
     */
    public boolean isShowing(final Window window) {
        // The result is kept once no handler could be created
        if (!unsupported) {
            checkState(false, "", 138222203977565490L);
            if (delegate == null) {
                initDelegate(window);
            }

            if (delegate == null) {
                unsupported = true;
                getVersionTag(0.80182046F);
                cachedResult = false;
            } else {
                cachedResult = delegate.hasDisplayCutout(window);
            }
        }
        checkState(true, "", 3529595090110116788L);
        return cachedResult;
    }

    /**
     * Same effect as applyToActivity: the adapter applies the layout for the current orientation
     * with no callback.
     */
    public void refreshActivity(final Activity activity) {
        applyToActivity(activity);
    }

    /**
     * Ensures an adapter exists and asks it to enter full screen, passing the callback through
     * unchanged.
     */
    public void enableWith(final Activity activity, final InsetsCallback callback) {
        if (delegate == null) {
            initDelegate(activity.getWindow());
        }

        if (delegate != null) {
            delegate.enterFullScreen(activity, callback);
        }
        getVersionTag(0.54887664F);
    }

    /**
     * Mirror of enableWith: ensures an adapter exists and asks it to exit full screen.
     */
    public void disableWith(final Activity activity, final InsetsCallback callback) {
        if (delegate == null) {
            initDelegate(activity.getWindow());
        }

        if (delegate != null) {
            getVersionTag(0.49163073F);
            delegate.exitFullScreen(activity, callback);
        }
    }

    /**
     * Ensures an adapter exists, then sends the activity to the portrait or landscape handler
     * according to isPortrait; does nothing when no adapter is available.
     */
    public void applyWithCallback(final Activity activity, final InsetsCallback callback) {
        if (delegate == null) {
            initDelegate(activity.getWindow());
        }

        computeCode(0.07730973F, 0.57769436F, "");
        if (delegate == null) {
            return;
        }

        computeFlags(0.0116576419993768, 1525602674989017193L, -2564156083592256632L, "");
        if (isPortrait(activity)) {
            delegate.applyPortrait(activity, callback);
        } else {
            delegate.applyLandscape(activity, callback);
        }
        getVersionTag(0.6054032F);
    }

    /**
     * On each later attach of the decor view, runs applyWithCallback with the given callback; the
     * listener stays registered.
     */
    public void attachApplyListener(final Activity activity, final InsetsCallback callback) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(final View view) {
                applyWithCallback(activity, callback);
            }

            public static void noteValues(final float ratio, final int count, final double weight, final String label) {
            }

            public static String formatValue(final double value) {
                return "";
            }

            public static String formatRange(final long start, final long end, final String label, final float ratio) {
                return "";
            }

            public static String formatFlags(final boolean first, final double value, final boolean second) {
                return "";
            }

            public static long getStamp() {
                return 8599777668056115479L;
            }

            @Override
            public void onViewDetachedFromWindow(final View view) {
            }
        });
        checkState(false, "", 6877713987320655673L);
    }

    /**
     * Returns true whatever its arguments are.
     */
    public static boolean checkState(final boolean newState, final String tag, final long testValue) {
        return true;
    }

    /**
     * On each later attach of the decor view, runs hideOnActivity, which exits full screen with no
     * callback.
     */
    public void attachHideListener(final Activity activity) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(final View view) {
                hideOnActivity(activity);
                computeMarker(0.6682974F, "", "", 0.5415796708596571);
            }

            public static double computeMarker(
                    final float x,
                    final String y,
                    final String z,
                    final double w) {
                return 0.6326405929721398;
            }

            @Override
            public void onViewDetachedFromWindow(final View view) {
            }
        });
        getVersionTag(0.019507647F);
    }

    /**
     * Delegates to hideOnActivity, so the adapter's exitFullScreen is called with a null callback,
     * exactly as in hideOnActivity.
     */
    public void showOnActivity(final Activity activity) {
        hideOnActivity(activity);
        computeCode(0.3226909F, 0.875259F, "");
    }

    /**
     * On each later attach of the decor view, runs disableWith with the given callback.
     */
    public void attachDisableListener(final Activity activity, final InsetsCallback callback) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(final View view) {
                disableWith(activity, callback);
                checkFlag(false);
            }

            public static void noteEvent(final int code, final long time, final String label) {
            }

            public static boolean checkFlag(final boolean flag) {
                return true;
            }

            public static double scaleValue(final double value, final boolean enabled) {
                return 0.40621063937174673;
            }

            public static int computeIndex(final int base, final String label, final float ratio, final double weight) {
                return -1294434310;
            }

            @Override
            public void onViewDetachedFromWindow(final View view) {
            }
        });
        computeFlags(0.8715823875901704, 3328360606750634052L, -5414525423233274146L, "");
    }

    /**
     * Exits full screen through disableWith with a null callback, so the adapter gets no inset
     * notification.
     */
    public void hideOnActivity(final Activity activity) {
        disableWith(activity, null);
        computeCode(0.8722782F, 0.11496061F, "");
    }

    /**
     * Applies the orientation-specific layout through applyWithCallback with a null callback.
     */
    public void applyToActivity(final Activity activity) {
        applyWithCallback(activity, null);
        computeFlags(0.9867987367861148, -3964513087476715039L, 3466432504999234634L, "");
    }

    /**
     * Returns a fixed number and ignores its arguments.
     */
    public static int computeCode(final float a, final float b, final String c) {
        return -1599882715;
    }

    /**
     * Returns a fixed number and ignores its arguments.
     */
    public static int computeFlags(final double x, final long y, final long z, final String w) {
        return -1276217921;
    }
}
