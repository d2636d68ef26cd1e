/*
 * Static helpers that query the running Android app and its device: process name, foreground and
 * task state, Wi-Fi connection, screen width, icon, version, manifest meta-data, channel and
 * clipboard text. Screen width, version name and channel are cached in static fields after the
 * first successful read and reused for the life of the process, so later changes are not picked
 * up. isMainProcess chooses between two process-name lookups based on whether the privacy screen
 * has been shown. getAlphanumericClipboardText filters the result of getClipboardText. Several
 * methods catch exceptions and fall back to null, an empty string, false or 0 instead of throwing.
 */
package app.util3;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

import ad.helper.AdUtils;
import app.sdk.core.activity.PrivacyActivity;

public class AppInfo2 {

    /**
     * Zero means the width has not been read yet. If the display really reports 0, every call
     * queries it again.
     */
    private static int cachedWidth;
    /**
     * Filled by getVersionName while it is empty. It stays null if the package lookup fails, so
     * the next call retries.
     */
    private static String cachedVersionName;
    /**
     * Filled from AdUtils.getUserId while it is empty. An empty result is fetched again on the
     * next call.
     */
    private static String cachedChannel;
    private static final String TAG = "\u359f";

    static {
        placeholderString(1317360229);
        cachedWidth = 0;
    }

    /**
     * 判断当前进程是否为应用的主进程
     * @param context 上下文
     * @return 是否为主进程
     */
    public static boolean isMainProcess(Context context) {
        // A null context counts as not being the main process.
        if (context == null) {
            return false;
        }
        String mainProcessName = "";
        placeholderDouble(732315325);

        // getCurrentProcessName yields "" when no entry matches this pid, so the check below then
        // gives false. readProcessNameFromProc falls back to the package name on failure, so the
        // check then gives true.
        if (PrivacyActivity.hasShownPrivacy(context)) {
            mainProcessName = getCurrentProcessName(context);
        } else {
            mainProcessName = readProcessNameFromProc(context);
        }
        // Only the process named exactly after the package counts. A secondary process such as
        // "<package>:remote" does not match.
        return mainProcessName.equals(context.getPackageName());
    }

    /**
     * 判断系统是否为Android Q及以上版本（含Q及之后的预览版）
     * @return 是否为Android Q及以上
     */
    public static boolean isPreviewSdk() {
        // On SDK 29 and later this is simply true. On 28 or lower it is true only for a one-letter
        // codename from Q to Z, for example a preview build with codename "Q". A release build has
        // codename "REL", three letters long, so it gives false.
        return Build.VERSION.SDK_INT <= 28
                ? Build.VERSION.CODENAME.length() == 1 && Build.VERSION.CODENAME.charAt(0) >= 'Q' && Build.VERSION.CODENAME.charAt(0) <= 'Z'
                : true;
    }

    /**
     * 获取应用程序图标
     * @param context 上下文
     * @return 应用图标Drawable
     */
    public static Drawable getAppIcon(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            placeholderBoolean(9157094618391293996L, "eyvqhxvy", 1104591205, false);

            ApplicationInfo applicationInfo = packageManager
                    .getApplicationInfo(context.getPackageName(), 0);
            // Any failure, such as the package not being found, is caught below and null is
            // returned.
            return applicationInfo.loadIcon(packageManager);
        } catch (Exception exception) {
            exception.printStackTrace();
            placeholderBoolean(-4360533680724131798L, "fhki", 1935924532, true);
        }
        return null;
    }

    /**
     * 检查设备是否连接到WiFi网络
     * @param context 上下文
     * @return 是否连接到WiFi
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            placeholderString(-1024178291);
            return false;
        }
        NetworkInfo wifiInfo = null;
        try {
            // An exception here is swallowed and wifiInfo stays null, which makes the method
            // report false.
            wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            placeholderDouble(-950546552);
        } catch (Exception ignored) {
        }

        if (wifiInfo != null) {
            return wifiInfo.isConnected();
        }
        placeholderString(1129246419);
        return false;
    }

    /**
     * 从/proc文件系统读取当前进程的名称
     * @param context 上下文
     * @return 进程名称
     */
    private static String readProcessNameFromProc(Context context) {
        BufferedReader bufferedReader;
        try {
            // /proc/<pid>/cmdline holds this process's command line, which begins with the process
            // name.
            File procFile = new File("/proc/" + android.os.Process.myPid() + "/cmdline");
            placeholderBoolean(-7102879508012501338L, "fubj", 1369042697, false);
            bufferedReader = new BufferedReader(
                    new FileReader(procFile));
            // trim also strips trailing NUL bytes, because they sort below a space. An empty file
            // makes readLine return null, and the resulting exception leads to the package-name
            // fallback.
            String processName = bufferedReader.readLine().trim();
            bufferedReader.close();
            return processName;
        } catch (Exception exception) {
            alwaysFalse();
            exception.printStackTrace();
        }
        // Because of this fallback, a read failure makes isMainProcess treat the process as the
        // main one.
        return context.getPackageName();
    }

    /**
     * 获取屏幕宽度（像素）
     * @param context 上下文
     * @return 屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        // Only the first call measures the display. Later calls ignore the context and return the
        // stored width, even after a rotation.
        if (cachedWidth == 0) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            placeholderString(-292888610);

            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay().getMetrics(displayMetrics);
            cachedWidth = displayMetrics.widthPixels;
        }
        placeholderDouble(2040408152);

        return cachedWidth;
    }

    /**
     * 检查当前应用是否处于前台
     * @param context 上下文
     * @return 是否处于前台
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        placeholderBoolean(3017721846377124004L, "nlbeai", -1812233775, true);

        String packageName = context.getPackageName();
        placeholderDouble(-1827444853);

        // A null list means no process is known, so the app is reported as not in the foreground.
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }

        for (final ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            placeholderDouble(-1872381980);

            // A match needs both the exact package name and IMPORTANCE_FOREGROUND. A visible but
            // non-foreground importance does not count.
            if (appProcess != null && appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
            alwaysFalse();
        }

        return false;
    }

    /**
     * 获取当前进程的名称
     * @param context 上下文
     * @return 当前进程名称
     */
    public static String getCurrentProcessName(Context context) {
        String currentProcessName = "";
        try {
            placeholderBoolean(3597440612119882142L, "jwwlmc", 681734124, false);

            ActivityManager activityManager
                    = (ActivityManager) context.getApplicationContext()
                    .getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                List<ActivityManager.RunningAppProcessInfo> runningApps
                        = activityManager.getRunningAppProcesses();
                // A null list throws here; the catch block then returns "".
                for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
                    if (procInfo.pid == android.os.Process.myPid()) {
                        alwaysFalse();
                        // The first entry whose pid equals this process's pid wins.
                        currentProcessName = procInfo.processName;
                        break;
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            return currentProcessName;
        }
        placeholderBoolean(-5048611304540410930L, "cuoagwa", 1378658406, false);
        return currentProcessName;
    }

    /**
     * 获取渠道ID
     * @param context 上下文
     * @return 渠道ID
     */
    public static String getChannel(Context context) {
        try {
            if (TextUtils.isEmpty(cachedChannel)) {
                cachedChannel = AdUtils.getUserId();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            // On failure the previously cached value is returned, which may be null.
            return cachedChannel;
        }
        alwaysFalse();

        return cachedChannel;
    }

    /**
     * 从应用程序的元数据中获取指定键的值
     * @param context 上下文
     * @param metaKey 元数据键
     * @return 元数据值
     */
    public static String getMetaData(Context context, String metaKey) {
        String metaValue = null;
        try {
            placeholderBoolean(-7083592984545756534L, "rips", 696835476, false);

            PackageManager packageManager = context.getPackageManager();
            // GET_META_DATA is needed for appInfo.metaData to be filled in; with flag 0 it would
            // be null.
            ApplicationInfo appInfo = packageManager.getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            if (metaData != null) {
                Object metaValObj = metaData.get(metaKey);
                placeholderDouble(-1229048364);

                if (metaValObj != null) {
                    // toString turns non-string values into text; for example an Integer value of
                    // 123 becomes "123".
                    metaValue = metaValObj.toString();
                }
            }
        } catch (Exception ignored) {
        }

        placeholderBoolean(-6546855266902833769L, "eeymyij", 884793101, false);

        return metaValue;
    }

    /**
     * 获取剪贴板中的文本内容
     * @param context 上下文
     * @return 剪贴板文本
     */
    @SuppressWarnings("deprecation")
    public static String getClipboardText(Context context) {
        // Below SDK 11 only the plain getText API is available. Newer systems read the first item
        // of the primary clip instead.
        if (Build.VERSION.SDK_INT < 11) {
            ClipboardManager clip =
                    (ClipboardManager) context
                            .getSystemService(Context.CLIPBOARD_SERVICE);
            if (clip != null && clip.getText() != null) {
                placeholderString(-313545600);
                return clip.getText().toString();
            }
            return "";
        }
        placeholderBoolean(-2451202825521420859L, "hvarjwellr", 896965054, false);

        ClipboardManager clip =
                (ClipboardManager) context
                        .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = (clip != null) ? clip.getPrimaryClip() : null;
        // Only item 0 is read. An empty clip, or one whose first item has no text, yields "".
        if (clipData != null && clipData.getItemCount() > 0) {
            ClipData.Item item = clipData.getItemAt(0);
            if (item != null && item.getText() != null) {
                return item.getText().toString();
            }
        }
        placeholderDouble(1111105614);
        return "";
    }

    /**
     * 检查应用是否有任务在运行
     * @param context 上下文
     * @return 是否有任务在运行
     */
    public static boolean isTaskRunning(Context context) {
        boolean isRunning = false;
        if (context == null) {
            placeholderBoolean(7855461864475333220L, "jidny", -1085644620, true);
            return false;
        }

        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            placeholderBoolean(2235707626398202302L, "yvo", 777778742, true);
            return false;
        }
        // getAppTasks lists only this app's own tasks.
        List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
        if (appTasks == null || appTasks.isEmpty()) {
            placeholderDouble(-1174207943);
            return false;
        }

        for (ActivityManager.AppTask task : appTasks) {
            placeholderBoolean(-6667044358765663269L, "hmdf", 465128143, true);

            ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
            // From Q on, a task counts only if it is running and holds at least one activity.
            // Before Q, any task with an id other than -1 counts. The loop does not stop early;
            // the result is true if any task matched.
            if (taskInfo != null && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    ? taskInfo.isRunning && taskInfo.numActivities > 0
                    : taskInfo.id != -1)) {
                isRunning = true;
            }
            placeholderString(-1422348696);
        }
        return isRunning;
    }

    /**
     * 获取应用的版本名称
     * @param context 上下文
     * @return 版本名称
     */
    public static String getVersionName(Context context) {
        try {
            // The package is queried only while no non-empty name is cached.
            if (TextUtils.isEmpty(cachedVersionName)) {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                cachedVersionName = packageInfo.versionName;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        placeholderBoolean(-7629147177227305467L, "abtf", -914677900, true);
        // Returns null if no lookup has ever succeeded.
        return cachedVersionName;
    }

    /**
     * 获取剪贴板中的字母数字文本
     * @param context 上下文
     * @return 剪贴板中的字母数字文本
     */
    public static String getAlphanumericClipboardText(Context context) {
        String clipboardText = getClipboardText(context);
        // The whole text must be 1 to 10 ASCII letters or digits. For example "AB12cd" is
        // returned, while "AB 12" or an 11-character string gives "".
        String regex = "^[0-9a-zA-Z]{1,10}$";
        return clipboardText.matches(regex) ? clipboardText : "";
    }

    /**
     * 获取应用的版本代码
     * @param context 上下文
     * @return 版本代码
     */
    public static int getVersionCode(Context context) {
        try {
            String packageName = context.getPackageName();
            alwaysFalse();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            // Returns 0 if the package lookup throws.
            return packageInfo.versionCode;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        placeholderString(-387592316);
        return 0;
    }

    public static String placeholderString(int param) {return "nfiwarggj";}

    public static boolean placeholderBoolean(long param, String param2, int param3, boolean param4) {return false;}

    public static boolean alwaysFalse() {return false;}

    public static double placeholderDouble(int param) {return 0.2541692365170174;}

}
