/*
 * Checks for an app update. checkUpdate sends a GET for "v1/GetVersion", and its callback uses the
 * parsed VersionInfo to choose between showing UpdateDialog and, if showToast is set, a toast.
 * isNewer compares the server's dotted version with the installed version name, and toInt reduces
 * each part to its digits. Both callbacks check the activity before touching the UI, because it
 * may be finishing by the time the response comes back.
 */
package update;

import android.app.Activity;
import android.text.TextUtils;

import app.client.core.http.HttpRequest;
import app.ui.UpdateDialog;
import app.update.model.VersionInfo;
import app.usercenter.ApiUrls;
import app.util3.AppInfo2;
import app.util3.ToastHelper;

/**
 * Asks the server for the newest version ("v1/GetVersion") and offers the update when it is newer
 * than the installed one and not marked to be ignored.
 */
public class UpdateManager {
    private static final UpdateManager INSTANCE = new UpdateManager();

    public static UpdateManager getInstance() {
        return INSTANCE;
    }

    public void checkUpdate(Activity activity, boolean showToast) {
        if (activity == null) {
            return;
        }
        HttpRequest.newGet(ApiUrls.getClientKey(), "v1/GetVersion")
                .send(new HttpRequest.ResponseCallback<VersionInfo>(VersionInfo.class) {
                    @Override
                    public void onSuccess(VersionInfo info) {
                        if (activity.isFinishing()) {
                            return;
                        }
                        // An update is offered only when the apk is non-empty, ignore is not 1 and
                        // the remote version is newer; in every other case showToast decides
                        // whether the up-to-date toast appears.
                        if (info != null && !TextUtils.isEmpty(info.getApk()) && info.getIgnore() != 1
                                && isNewer(info.getVersion(), AppInfo2.getVersionName(activity))) {
                            new UpdateDialog(activity, info).show();
                        } else if (showToast) {
                            ToastHelper.showBottom(activity, "已是最新版本");
                        }
                    }

                    @Override
                    public void onError(String message) {
                        if (showToast && !activity.isFinishing()) {
                            ToastHelper.showBottom(activity, "检查更新失败");
                        }
                    }
                });
    }

    /** Compares dotted version names number by number: "1.10.0" is newer than "1.9.3". */
    static boolean isNewer(String remote, String local) {
        if (TextUtils.isEmpty(remote)) {
            return false;
        }
        String[] r = remote.split("\\.");
        // A null local version compares as all zeros, so any remote version with a nonzero part
        // counts as newer.
        String[] l = local == null ? new String[0] : local.split("\\.");
        // Parts missing on either side count as 0. So "1.2" against "1.2.0" compares equal and
        // returns false, while "1.10.0" against "1.9.3" returns true at the second part because 10
        // > 9.
        for (int i = 0; i < Math.max(r.length, l.length); i++) {
            int a = i < r.length ? toInt(r[i]) : 0;
            int b = i < l.length ? toInt(l[i]) : 0;
            if (a != b) {
                return a > b;
            }
        }
        return false;
    }

    private static int toInt(String s) {
        try {
            // Non-digits are stripped first, so "3-beta" becomes 3. A part with no digits leaves
            // an empty string, and a digit run too long for an int also fails to parse; both count
            // as 0.
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
