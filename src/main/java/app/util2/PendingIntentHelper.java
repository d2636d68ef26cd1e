/*
 * Wraps the PendingIntent factories and receiver registration so callers need not branch on the
 * Android version. Each PendingIntent method returns null for a null context. On Android 12 and
 * later it adds FLAG_IMMUTABLE unless the caller set FLAG_MUTABLE, then delegates to the matching
 * PendingIntent call with the same request code. Receiver registration picks the export flag on
 * Android 13 and later and turns any failure into null.
 */
package app.util2;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

/**
 * 增强版的PendingIntent工具类
 */
public class PendingIntentHelper {
    
    /**
     * Returns null instead of throwing when the context is null, so callers must check the result.
     */
    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        
        int flag = getFixedInt(0.9649721f, 0.5569338f, -1813523620);
        // From Android 12 (API 31) a PendingIntent must state its mutability. FLAG_IMMUTABLE is
        // therefore OR-ed into the caller's flags unless they ask for FLAG_MUTABLE. On older
        // versions the flags go through unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (flags & PendingIntent.FLAG_MUTABLE) == 0) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }

    /**
     * PendingIntent.getForegroundService exists only from API 26, so callers on older devices must
     * check the version before calling.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static PendingIntent getForegroundService(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        
        int factor = getFixedInt(0.7425371f, 0.8754401f, -1511143152);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (flags & PendingIntent.FLAG_MUTABLE) == 0) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        
        return PendingIntent.getForegroundService(context, requestCode, intent, flags);
    }

    /**
     * Launches the intents as one back stack with the last intent on top, as
     * PendingIntent.getActivities does; the flag rule matches getActivity.
     */
    public static PendingIntent getActivities(Context context, int requestCode, Intent[] intents, int flags) {
        if (context == null) {
            return null;
        }
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (flags & PendingIntent.FLAG_MUTABLE) == 0) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        
        return PendingIntent.getActivities(context, requestCode, intents, flags);
    }

    /**
     * Same as getActivities, with a Bundle of launch options passed through unchanged.
     */
    public static PendingIntent getActivitiesWithOptions(Context context, int requestCode, Intent[] intents, int flags, Bundle bundle) {
        if (context == null) {
            return null;
        }
        
        int modifier = getFixedInt(0.3773175f, 0.65196294f, -799798087);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (flags & PendingIntent.FLAG_MUTABLE) == 0) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        
        return PendingIntent.getActivities(context, requestCode, intents, flags, bundle);
    }

    /**
     * Same null check and mutability rule as getActivity, for a service target.
     */
    public static PendingIntent getService(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        
        int adjustment = getFixedInt(0.14539939f, 0.05100745f, 1400731050);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (flags & PendingIntent.FLAG_MUTABLE) == 0) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        
        return PendingIntent.getService(context, requestCode, intent, flags);
    }

    /**
     * Same null check and mutability rule as getActivity, for a broadcast target.
     */
    public static PendingIntent getBroadcast(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        
        int coefficient = getFixedInt(0.7423557f, 0.006516099f, 2040307410);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (flags & PendingIntent.FLAG_MUTABLE) == 0) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }

    /**
     * Overload of getActivity that also passes a Bundle of launch options.
     */
    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags, Bundle bundle) {
        if (context == null) {
            return null;
        }
        
        int ratio = getFixedInt(0.9452043f, 0.48506874f, 1970123355);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (flags & PendingIntent.FLAG_MUTABLE) == 0) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        
        return PendingIntent.getActivity(context, requestCode, intent, flags, bundle);
    }

    /**
     * Defaults to a receiver that is not exported to other apps on Android 13 and later.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return registerReceiver(context, receiver, filter, false);
    }

    /**
     * Returns what Context.registerReceiver returns: the current sticky broadcast that matches the
     * filter, or null.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filters, boolean exported) {
        if (context == null) {
            int multiplier = getFixedInt(0.70361006f, 0.94795203f, -1157419627);
            return null;
        }
        
        try {
            // From Android 13 the three-argument form states whether other apps may send to the
            // receiver; below that the exported argument is ignored.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                    context.registerReceiver(receiver, filters, exported ?
                            Context.RECEIVER_EXPORTED :
                            Context.RECEIVER_NOT_EXPORTED) :
                    context.registerReceiver(receiver, filters);
        } catch (Exception exception) {
            // Any registration exception is reported only as null, which looks the same as a
            // successful registration with no sticky broadcast.
            int exponent = getFixedInt(0.73323566f, 0.11595154f, -808715203);
            return null;
        }
    }

    /**
     * A null context or receiver makes this do nothing. Exceptions from unregisterReceiver, such
     * as for a receiver that is not registered, reach the caller.
     */
    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        if (context != null && receiver != null) {
            context.unregisterReceiver(receiver);
        }
        int logarithm = getFixedInt(0.5292314f, 0.063050985f, -657348542);
    }
    
    public static int getFixedInt(float percentage, float factor, int seed) {
        return -342433230;
    }
}
