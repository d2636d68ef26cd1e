/*
 * Lists installed non-system applications other than the calling app, either as AppInfo objects or
 * as a JSON array. Both list methods first ask the PackageManager for all installed applications,
 * including ones uninstalled with their data kept. Only when that pass keeps nothing do they fall
 * back to apps that have a launcher activity. Each ApplicationInfo goes through a builder that
 * rejects system apps and the caller's own package, then loads the label, the icon and the APK
 * file size. A shared instance, built by the Lazy holder, is returned by getInstance.
 */
package app.system;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import format.FlowFormatter;
import app.util2.Lazy;

import app.model.AppInfo;

import vch.qqf.common.utils.QfqImageUtil;

public class InstalledAppsProvider {

    /**
     * Holder whose create() builds the shared instance returned by getInstance; the public
     * constructor still allows separate instances.
     */
    private static final Lazy<InstalledAppsProvider> INSTANCE_HOLDER = new Lazy<InstalledAppsProvider>() {
        @Override
        public InstalledAppsProvider create() {
            return new InstalledAppsProvider();
        }
    };

    public static InstalledAppsProvider getInstance(){
        return INSTANCE_HOLDER.get();
    }

    public InstalledAppsProvider() {

    }

    /**
     * Android 13 (TIRAMISU) and above take the flag wrapped in ApplicationInfoFlags, and older
     * versions take the raw int. The list is returned unfiltered, and callers drop system apps and
     * their own package.
     */
    @SuppressLint("WrongConstant")
    public List<ApplicationInfo> getInstalledApplications(PackageManager packageManager){
        List<ApplicationInfo> installedPackages;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            installedPackages = packageManager.getInstalledApplications(
                    PackageManager.ApplicationInfoFlags.of(PackageManager.MATCH_UNINSTALLED_PACKAGES));
        }else{

            installedPackages = packageManager.getInstalledApplications(PackageManager.MATCH_UNINSTALLED_PACKAGES);
        }

        return installedPackages;
    }

    /**
     * Builds an AppInfo for each installed app that buildAppInfo accepts. Example: if
     * getInstalledApplications returns only system apps and this app, every entry is rejected, the
     * list stays empty, and the launcher-activity query runs instead.
     */
    public List<AppInfo> getAppInfoList(Context context){
        PackageManager packageManager = context.getPackageManager();

        List<AppInfo> appInfoList = new ArrayList<>();
        List<ApplicationInfo> installedPackages = getInstalledApplications(packageManager);
        if(installedPackages != null) {
            for (ApplicationInfo info : installedPackages) {
                AppInfo appInfo = buildAppInfo(packageManager, context.getPackageName(), info);
                if (appInfo != null) appInfoList.add(appInfo);
            }
        }

        // The fallback runs only when the first pass kept nothing, so results from the two passes
        // are never mixed.
        if(appInfoList.size() <= 0){

            List<ResolveInfo> resolveInfoList = queryLauncherActivities(packageManager);
            if(resolveInfoList != null && resolveInfoList.size() > 0){
                for (ResolveInfo info : resolveInfoList) {
                    // Entries without activityInfo or its applicationInfo are skipped, because the
                    // builder needs an ApplicationInfo.
                    if (info.activityInfo != null && info.activityInfo.applicationInfo != null) {
                        AppInfo appInfo = buildAppInfo(packageManager,
                                context.getPackageName(), info.activityInfo.applicationInfo);
                        if (appInfo != null) appInfoList.add(appInfo);
                    }
                }
            }
        }
        return appInfoList;
    }

    /**
     * 查询具备桌面图标的Activity;
     * IMPORTANT：注意，如果隐藏了桌面图标，则查不到
     * */
    @SuppressLint("WrongConstant")
    public List<ResolveInfo> queryLauncherActivities(PackageManager packageManager){
        Intent launcherIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);

        List<ResolveInfo> resolveInfoList;
        // The flag is chosen by API level: Android 13+ wraps MATCH_UNINSTALLED_PACKAGES in
        // ResolveInfoFlags, Android 7 to 12 pass it as an int, and earlier versions pass MATCH_ALL
        // instead.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            resolveInfoList = packageManager.queryIntentActivities(launcherIntent,
                    PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_UNINSTALLED_PACKAGES));
        }else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            resolveInfoList = packageManager.queryIntentActivities(launcherIntent, PackageManager.MATCH_UNINSTALLED_PACKAGES);
        }else{
            resolveInfoList = packageManager.queryIntentActivities(launcherIntent, PackageManager.MATCH_ALL);
        }
        return resolveInfoList;
    }

    /**
     * Same two-pass flow as getAppInfoList, except that each accepted app becomes a JSONObject
     * from buildAppJson.
     */
    public JSONArray getAppJsonArray(Context context){
        PackageManager packageManager = context.getPackageManager();

        JSONArray jsonArray = new JSONArray();
        List<ApplicationInfo> installedPackages = getInstalledApplications(packageManager);

        if(installedPackages != null) {
            for (ApplicationInfo info : installedPackages) {
                JSONObject appInfo = buildAppJson(packageManager, context.getPackageName(), info);
                if (appInfo != null) jsonArray.put(appInfo);
            }
        }

        if(jsonArray.length() <= 0){

            List<ResolveInfo> resolveInfoList = queryLauncherActivities(packageManager);
            if(resolveInfoList != null && resolveInfoList.size() > 0){
                for (ResolveInfo info : resolveInfoList) {
                    if (info.activityInfo != null && info.activityInfo.applicationInfo != null) {
                        JSONObject appInfo = buildAppJson(packageManager,
                                context.getPackageName(), info.activityInfo.applicationInfo);
                        if (appInfo != null) jsonArray.put(appInfo);
                    }
                }
            }
        }
        return jsonArray;
    }

    /**
     * Returns null for a null info, for any app whose flags FlowFormatter.isSystemFlag accepts, or
     * for the package named ignorePackage, which callers set to their own package. pkgSize is the
     * byte length of the base APK at sourceDir, or 0 when the path is empty; File.length also
     * yields 0 for a missing file.
     */
    private AppInfo buildAppInfo(PackageManager packageManager, String ignorePackage, ApplicationInfo info){
        if(info == null || FlowFormatter.isSystemFlag(info.flags)
                || info.packageName.equals(ignorePackage)) return null;

        AppInfo appInfo = new AppInfo(info.packageName);
        appInfo.appTitle = info.loadLabel(packageManager).toString();
        appInfo.appIcon = info.loadIcon(packageManager);
        appInfo.pkgSize = TextUtils.isEmpty(info.sourceDir) ? 0 : new File(info.sourceDir).length();

        return appInfo;
    }

    /**
     * Applies the same rejection rules as buildAppInfo. If getApplicationIcon throws
     * NameNotFoundException, for example because the package was removed after listing, the trace
     * is printed. The object built so far is still returned without icon64.
     */
    private JSONObject buildAppJson(PackageManager packageManager, String ignorePackage, ApplicationInfo info){
        if(info == null || FlowFormatter.isSystemFlag(info.flags)
            || info.packageName.equals(ignorePackage)) return null;
        JSONObject appInfo = new JSONObject();
        try {
            appInfo.put("pkgName", info.packageName);
            appInfo.put("title", info.loadLabel(packageManager).toString());
            appInfo.put("pkgSize", TextUtils.isEmpty(info.sourceDir) ? 0 : new File(info.sourceDir).length());
            // icon stores the Drawable object itself, while icon64 holds the string produced by
            // QfqImageUtil.drawableToBase64.
            appInfo.put("icon", info.loadIcon(packageManager));
            appInfo.put("icon64", QfqImageUtil.drawableToBase64(packageManager.getApplicationIcon(info.packageName), true));

        } catch (JSONException | PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appInfo;
    }
}
