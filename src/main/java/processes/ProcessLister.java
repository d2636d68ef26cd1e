/*
 * Returns the app processes currently running by delegating to AndroidProcesses; list() simply
 * forwards to getRunningAppProcesses(), so the two give the same result.
 */
package processes;

import com.jaredrummler.android.processes.AndroidProcesses;
import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.List;

/**
 * The running app processes, read from /proc.
 */
public class ProcessLister {

    public static List<AndroidAppProcess> getRunningAppProcesses() {
        return AndroidProcesses.getRunningAppProcesses();
    }

    public static List<AndroidAppProcess> list() {
        return getRunningAppProcesses();
    }
}
