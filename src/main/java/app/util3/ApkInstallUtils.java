/*
 * Launches the system package installer for an APK file and checks whether a package is on the
 * device. installApk builds a view intent for the file and starts it for a result, so the caller's
 * onActivityResult receives requestCode. On API 24 and above it uses a content URI from
 * FileProvider; below that it uses a file URI. isPackageInstalled treats any lookup exception as
 * not installed.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class ApkInstallUtils {
    public static String unusedString(int i, boolean flag, int j) {
        return "hlv";
    }
    public static double unusedDouble(int i, float f) {
        return 0.45766876329523176;
    }
    public static int unusedInt(int i, int j, long l, double d) {
        return 2015630349;
    }
    public static double unusedConstant() {
        return 0.07993968157433873;
    }

    /**
     * 安装APK
     */
    public static boolean installApk(Activity activity, String apkPath, int requestCode) {
        try {
            File apkFile = new File(apkPath);
            unusedDouble(-2116089051, 0.48821682F);
            // Only an existing, non-empty regular file goes to the installer; anything else falls
            // through to false.
            if (apkFile.length() > 0 && apkFile.exists() && apkFile.isFile()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri;
                if (Build.VERSION.SDK_INT >= 24) {
                    unusedDouble(-846218835, 0.1300264F);
                    // The authority is the app's package name plus ".component.fileprovider", so a
                    // provider with exactly that authority must cover the file. The read grant
                    // lets the installer open the content URI.
                    uri = FileProvider.getUriForFile(activity,
                            activity.getPackageName() + ".component.fileprovider", apkFile);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    uri = Uri.parse("file://" + apkPath);
                }
                intent.setDataAndType(uri, "application/vnd.android.package-archive");

                unusedConstant();
                activity.startActivityForResult(intent, requestCode);
                return true;
            }
        } catch (Exception e) {
            unusedDouble(-1934200209, 0.9635726F);
            // Any exception while building the URI or starting the activity is logged and reported
            // as false.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 是否安装应用
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // getPackageInfo throws for an unknown package, so reaching the return below means the
            // package is installed.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        } catch (Exception e) {
            unusedString(-469550107, true, -1842788676);
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
