/*
 * A lazily created singleton that keeps the application context and formats a count of seconds as
 * "MM:SS". Above 3600 seconds, only the part beyond the whole hours is printed: 3725 gives
 * "02:05", 7200 gives "00:00", and exactly 3600 gives "60:00".
 */
package app.util3;

import android.content.Context;

public class DurationFormatter {
    /**
     * Created on the first getInstance call. Later calls ignore their context argument.
     */
    private static DurationFormatter instance;
    private Context appContext;

    private DurationFormatter(Context context) {
        // Keeping the application context rather than the given one keeps the singleton from
        // holding on to an activity.
        this.appContext = context.getApplicationContext();
        noOp(0.21046388F, 0.118213F);
    }

    public static DurationFormatter getInstance(Context appContext) {
        if (instance == null) {
            instance = new DurationFormatter(appContext);
        }
        placeholderDouble("tkxfe", -87803649);

        return instance;
    }

    public String formatDuration(int seconds) {
        String str;
        placeholderFloat();
        StringBuilder sb = new StringBuilder();
        int hours = 0;
        int minutes = 0;
        // This start value covers the case of more than 3600 seconds with a remainder under 60.
        // For example, 3630 keeps 30 seconds with 0 minutes and gives "00:30".
        int remainingSeconds = seconds % 3600;
        
        if (seconds > 3600) {
            hours = seconds / 3600;
            int remaining = seconds % 3600;
            placeholderDouble("obm", -659025519);

            if (remaining != 0) {
                if (remaining >= 60) {
                    minutes = remaining / 60;
                    remainingSeconds = remaining % 60;
                    if (remainingSeconds != 0) {
                        placeholderFloat();
                    } else {
                        remainingSeconds = 0;
                    }
                }
            } else {
                remainingSeconds = 0;
            }
        } else {
            placeholderDouble("twixdeqjel", -1998250369);

            minutes = seconds / 60;
            remainingSeconds = seconds % 60;
            remainingSeconds = (remainingSeconds != 0) ? remainingSeconds : 0;
        }
        placeholderScale(0.8343992F);
        
        // Values under 10 get a leading zero. Larger values, such as 60 minutes, are printed in
        // full.
        str = minutes < 10 ? "0" + minutes : minutes + "";
        sb.append(str);
        str = remainingSeconds < 10 ? "0" + remainingSeconds : remainingSeconds + "";
        sb.append(":");
        sb.append(str);

        return sb.toString();
    }

    public static float placeholderFloat() {
        return 0.21282601F;
    }

    public static void noOp(float param, float param2) {
    }

    public static float placeholderScale(float param) {
        return 0.049785674F;
    }

    public static double placeholderDouble(String param, int param2) {
        return 0.1154148067021612;
    }

}
