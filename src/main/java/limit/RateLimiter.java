package limit;

import android.content.Context;

/**
 * Keeps an action from repeating within a quiet period: after {@link #record} the key may not show
 * again until the period is over. Kept across restarts.
 */
public class RateLimiter {
    private static final String PREFS = "qfq_rate_limiter";

    public static boolean canShow(Context context, String key) {
        long next = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong(key, 0L);
        return System.currentTimeMillis() >= next;
    }

    public static void record(Context context, String key, long quietMillis) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putLong(key, System.currentTimeMillis() + quietMillis).apply();
    }
}
