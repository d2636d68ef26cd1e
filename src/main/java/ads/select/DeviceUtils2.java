/*
 * Static helpers for the ad code. They produce a persistent device id, SIM operator and network
 * labels and a device manufacturer and property check, and handle clipboard access, listing
 * installed apps, reading assets and files, MMKV caching under a shared key prefix, and opening a
 * file through an intent. simCountry, assetWhitelist and cachedAndroidId are filled on first use
 * and then reused. A device id comes from prefs, then a file in Downloads, then generateDeviceId,
 * which builds one from the getOaid value when isValidAdId accepts it. trace, touch and checkFlag
 * do nothing, so calls to them do not change any result.
 */
package ads.select;

import app.ads.AdSdkManager;
import app.device.StatusBarUtils;
import app.prefs.PrefsStore;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.BuildCompat;

import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import ad.config2.AdInfo2;
import app.ad.sdk.ui.widget.NetworkErrorView;

public class DeviceUtils2 {

    /**
     * Decoded once when the class loads; isFilterAd passes it as the second argument of
     * RsaUtils.decryptRsa for each list entry.
     */
    public static final String EMPTY_TEXT = app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Result cached by getOperatorCode; null means not computed yet, and after the first call it
     * is never null again.
     */
    private static String simCountry;
    /**
     * Parsed list from an asset, loaded by isFilterAd; it stays null if loading throws or parsing
     * returns null, so the next call reads the asset again.
     */
    private static List<String> assetWhitelist;
    /**
     * Cached by getAndroidId; once set it is never re-read, and a failed lookup is stored as "".
     */
    private static String cachedAndroidId;

    /**
     * Returns true only for a non-empty path naming an existing regular file longer than zero
     * bytes; an empty file is treated like a missing one.
     */
    public static boolean fileIsExists(String strFile) {
        boolean fileName = TextUtils.isEmpty(strFile);
        if (fileName) {
            return false;
        } else {
            checkFlag();

            File f = new File(strFile);
            return (f.length()>0 && f.exists() && f.isFile());
        }
    }

    /**
     * Resolution order: a non-empty value already in prefs wins. Otherwise, with permission, the
     * Downloads file is read and copied into prefs, or a new id is generated and written to both
     * prefs and Downloads. Without permission, a new id goes to prefs only. Because the Downloads
     * copy is kept, a later call with empty prefs can recover the same id.
     */
    public static String getDeviceId(Context context) {
        touch();
        String deviceId = PrefsStore.getStringPref(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), null, context);
        if (!isNullOrEmpty(deviceId)) {
            return deviceId;
        } else {
            try {
                if (PermissionChecker.isGranted(context)) {
                    DownloadStorage downloadStorage = new DownloadStorage(context);
                    deviceId = downloadStorage.readTextFromDownloads(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    touch();
                    if (!isNullOrEmpty(deviceId)) {
                        touch();
                        PrefsStore.putStringPref(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId, context);
                    } else {
                        deviceId = generateDeviceId(context);
                        PrefsStore.putStringPref(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId, context);
                        downloadStorage.saveTextToDownloads(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
                    }
                } else {
                    trace("");
                    deviceId = generateDeviceId(context);
                    PrefsStore.putStringPref(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId, context);
                }
            } catch (Exception e) {
                // An exception returns whatever deviceId holds at that moment: the possibly null
                // prefs value, the text read from Downloads, or a generated id that may not be
                // saved yet.
                return deviceId;
            }

            checkFlag();
            return deviceId;
        }
    }

    /**
     * Returns true only when the channel differs from a decoded value, isFilterAd does not list
     * the id, and the id has a character other than '-' and '0'. Null or "" ids give false. For
     * example, "00-00" gives false and "00a0" gives true.
     */
    private static boolean isValidAdId(Context context, String adId) {
        String channel = AdSdkManager.getInstance().getChannel();
        touch();
        // A null channel makes equals return false, so it goes on to the filter check.
        if (app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return false;
        } else {
            trace("");
            if (isFilterAd(context, adId)) {
                return false;
            } else {
                if (!TextUtils.isEmpty(adId)) {
                    char[] chars = adId.toCharArray();
                    touch();
                    int length = chars.length;
                    int index = 0;

                    // An id made only of '-' and '0' is treated as blank
                    while (true) {
                        if (index >= length) {
                            break;
                        }

                        char c = chars[index];
                        // The first character that is neither '-' nor '0' ends the scan with true;
                        // reaching the end of the array falls through to false.
                        if (c != '-') {
                        if (c != '0') {
                            return true;
                        }
                        }

                        ++index;
                    }
                }

                checkFlag();
                return false;
            }
        }
    }

    /**
     * True above API 28, or when BuildCompat reports Q.
     */
    public static boolean isAndroidQVersion() {
        return Build.VERSION.SDK_INT > 28 || BuildCompat.isAtLeastQ() ;
    }

    /**
     * Compares the SIM operator code with three groups of decoded codes and stores a decoded label
     * for the group it falls in. The result is cached, so the TelephonyManager is read only on the
     * first call.
     */
    public static String getOperatorCode(Context context) {
        if (simCountry == null) {
            TelephonyManager telephonyManager = (TelephonyManager)context.getApplicationContext().getSystemService(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            trace("");
            String operator = telephonyManager.getSimOperator();
            // A code in this first group of three takes the outermost else, one in the next group
            // of four takes the middle else, and one in the group of three after that takes the
            // inner else; a code in none of them gets the innermost assignment.
            if (!app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(operator) && !app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(operator) && !app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(operator)) {
                if (!app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(operator) && !app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(operator) && !app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(operator) && !app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(operator)) {
                    if (!app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(operator) && !app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(operator) && !app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(operator)) {
                        touch();
                        simCountry = app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        simCountry = app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                } else {
                    trace("");
                    simCountry = app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            } else {
                simCountry = app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            // An empty label is normalised to "", so the cache check above treats it as computed.
            if (TextUtils.isEmpty(simCountry)) {
                simCountry = "";
            }
        }

        checkFlag();
        return simCountry;
    }

    /**
     * True only when an ad config is loaded and its ad turn value is nonzero.
     */
    public static boolean isAdTurnEnabled() {
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            touch();
            if (AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the text of the first clip item. A missing clip, an empty clip or a first item
     * without text, such as one holding only a URI, gives "".
     */
    public static String getClipboardText(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager)context.getSystemService(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        trace("");
        ClipData clipboardManagerPrimaryClip = clipboardManager.getPrimaryClip();
        if (clipboardManagerPrimaryClip != null && clipboardManagerPrimaryClip.getItemCount() > 0) {
            ClipData.Item item = clipboardManager.getPrimaryClip().getItemAt(0);
            if (item != null && item.getText() != null) {
                return item.getText().toString();
            }
        }

        checkFlag();
        return "";
    }

    /**
     * True when Build.MANUFACTURER equals a decoded name, ignoring case, or when a decoded system
     * property read by getSystemProperty is non-empty. An exception during the property check
     * returns false.
     */
    public static boolean isSpoofedDevice() {
        touch();
        boolean isEmulator = false;
        if (app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)) {
            isEmulator = true;
        } else {
            boolean isEmpty;
            try {
                trace("");
                isEmpty = isNullOrEmpty(getSystemProperty(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{})));
            } catch (Exception e) {
                return isEmulator;
            }
            isEmulator = !isEmpty;
            trace("");
        }
        return isEmulator;
    }

    /**
     * The app's launch intent is started from this context; any exception while starting is
     * swallowed, so the caller gets no sign of failure.
     */
    public static void startAppWithName(Context context, String appPkg) {
        try {
            PackageManager pckMan = context.getPackageManager();
            Intent intent = pckMan.getLaunchIntentForPackage(appPkg);
            trace("");
            context.startActivity(intent);
        } catch (Exception ex) {
        }
    }

    /**
     * True when adInfo is non-null and its ad id is neither null nor "".
     */
    public static boolean hasAdId(AdInfo2 adInfo) {
        return adInfo != null && !isNullOrEmpty(adInfo.getAdId());
    }

    /**
     * Lines are appended with no separator, so line breaks are lost; on IOException the stack
     * trace is printed and the text read so far is returned.
     */
    public static String getAssertFile(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();

        try {
            AssetManager assetManager = context.getAssets();
            trace("");
            InputStream assetStream = assetManager.open(fileName);
            InputStreamReader inputStreamReader = new InputStreamReader(assetStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

            String line;
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return sb.toString();
        }

        trace("");
        return sb.toString();
    }

    /**
     * On first use, reads a decoded asset into one string and parses it as a JSON list into
     * assetWhitelist. Each entry is then decrypted with RsaUtils, and the method returns true when
     * a non-empty result equals channel. Any exception, including one from decryption or parsing,
     * returns false. isValidAdId passes an ad id as channel.
     */
    public static boolean isFilterAd(Context context, String channel) {
        try {
            if (assetWhitelist == null) {
                touch();
                InputStream is = context.getAssets().open(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                StringBuilder sb = new StringBuilder();
                String line;
                while (true) {
                    touch();
                    line = reader.readLine();
                    if (line == null) {
                        break;
                    } else {
                        sb.append(line);
                    }
                }
                assetWhitelist = JsonUtils.fromJson(sb.toString(), List.class);
            }
            if (assetWhitelist != null) {
                checkFlag();
                for (String entry : assetWhitelist) {
                    // Entry bytes use a decoded charset name; an entry that decrypts to an empty
                    // value is skipped.
                    String decrypted = RsaUtils.decryptRsa(entry.getBytes(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{})), EMPTY_TEXT);
                    if (!TextUtils.isEmpty(decrypted)) {
                        if (TextUtils.equals(channel, decrypted)) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            return false;
        }
        touch();
        return false;
    }

    /**
     * Normalises a channel name. A non-empty channelNew that matches one of six known names maps
     * to that name's decoded value. If there is no match, the value is empty or channelNew is
     * empty, channelOld is lowercased and used. If channelOld is empty too, null is returned.
     */
    public static String resolveChannel(String channelNew, String channelOld) {
        app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
        String infoOld = app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
        int index = 0;
        String info = infoOld + channelNew + app.codec.StringDecoder.decode(new byte[]{41}, new byte[]{}) + channelOld;
        touch();
        String channel;
        if (!TextUtils.isEmpty(channelNew)) {
            // Match the known channel names by hash, then confirm by value
            switch (channelNew.hashCode()) {
                // On a match this case leaves index at its initial 0. A hash hit whose string
                // differs, or any other hash, sets index to -1. Checking equals guards against two
                // strings sharing a hash.
                case -995541405:
                    if (channelNew.equals(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        break;
                    }
                    index = -1;
                    break;
                case -902468465:
                    if (channelNew.equals(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                case 3432:
                    if (channelNew.equals(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                case 102199:
                    if (channelNew.equals(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 2;
                        break;
                    }
                    index = -1;
                    break;
                case 93498907:
                    if (channelNew.equals(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 4;
                        break;
                    }
                    index = -1;
                    break;
                case 1126045977:
                    if (channelNew.equals(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 3;
                        break;
                    }
                    index = -1;
                    break;
                default:
                    index = -1;
                    break;
            }
            // Index values 0 to 5 each select one decoded canonical value; -1 leaves channel null.
            if (index == 0) {
                touch();
                channel = app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (index == 1) {
                channel = app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (index == 2) {
                channel = app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (index == 3) {
                channel = app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
                checkFlag();
            } else if (index == 4) {
                channel = app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (index == 5) {
                touch();
                channel = app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                channel = null;
            }
        } else {
            channel = null;
        }

        touch();
        // Example: channelNew "foo" has no matching hash, so channel is null; with channelOld
        // "ABC" the result is "abc", and with channelOld "" it is null. Locale.ENGLISH keeps the
        // case mapping independent of the device locale.
        if (TextUtils.isEmpty(channel) && !TextUtils.isEmpty(channelOld)) {
            String channelNamesOld = channelOld.toLowerCase(Locale.ENGLISH);
            if (!TextUtils.isEmpty(channelNamesOld)) {
                channelNew = channelNamesOld;
            }
        } else {
            channelNew = channel;
        }

        checkFlag();
        app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
        String infoNew = app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + channelNew;
        return channelNew;
    }

    /**
     * Writes to the default MMKV instance under a decoded prefix plus key; null or "" keys are
     * ignored. getCacheValue and removeCache build the same prefixed key, so all three must change
     * together.
     */
    public static void putStringCache(String key, String value) {
        if (!isNullOrEmpty(key)) {
            checkFlag();
            MMKV.defaultMMKV().encode(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
        }

    }

    private static String getRandomString() {
        trace("");
        String stringBuffer = "";

        // Eight characters, each a digit or a letter from 'a' to 'f'
        for (int i = 0; i < 8; ++i) {
            char c;
            // Math.random() is in [0, 1), so doubling and casting gives only 0 or 1, each with
            // equal odds, and the default branch is never taken.
            switch ((int) (Math.random() * 2.0D)) {
                case 0:
                    touch();
                    // A draw of 0.73 gives 7.3 + 48 = 55.3, which casts to 55, the character '7'.
                    c = (char) (int) (Math.random() * 10.0D + 48.0D);
                    break;
                case 1:
                    // 97 is 'a'; a draw of 0.9 gives 5.4 + 97 = 102.4, which casts to 'f', the
                    // highest letter reachable.
                    c = (char) (int) (Math.random() * 6.0D + 97.0D);
                    break;
                default:
                    c = '\0';
            }

            touch();
            stringBuffer = stringBuffer + c;
        }

        return stringBuffer;
    }

    /**
     * Lists activities matching a decoded action and category and skips apps with the system flag.
     * For each remaining app it appends the package name, label and version name, separated by
     * decoded strings. An app with several matching activities appears once for each. Any
     * exception, such as a package removed between the query and the lookup, returns null.
     */
    public static StringBuffer getAllAppList(Context context) {
        try {
            Intent intent = new Intent(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), (Uri)null);
            intent.addCategory(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            checkFlag();
            List<ResolveInfo> mAllApps = context.getPackageManager().queryIntentActivities(intent, 0);
            PackageManager manager = context.getPackageManager();
            StringBuffer buffer = new StringBuffer();
            touch();

            for (int i = 0; i < mAllApps.size(); ++i) {
                ResolveInfo appInfo = mAllApps.get(i);
                PackageInfo packageInfo = manager.getPackageInfo(appInfo.activityInfo.packageName, 0);
                boolean isSystem;
                if (packageInfo != null) {
                    touch();
                    int flags = packageInfo.applicationInfo.flags;
                    // Bit 1 of ApplicationInfo.flags is FLAG_SYSTEM.
                    boolean isFlag = (flags & 1) == 1;
                    boolean isPpFlag = (flags & 128) == 1;
                    isSystem = isFlag || isPpFlag;
                } else {
                    isSystem = false;
                }

                trace("");
                if (!isSystem) {
                    String packageName = appInfo.activityInfo.packageName;
                    CharSequence appLabel = appInfo.activityInfo.loadLabel(context.getPackageManager());

                    String versionName = packageInfo.versionName;
                    touch();
                    buffer.append(packageName).append(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{})).append(appLabel).append(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{})).append(versionName).append(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            return buffer;
        } catch (Exception e) {
            touch();
            e.printStackTrace();
            touch();
            return null;
        }
    }

    /**
     * Adds the fallback channel and the current channel from AdSdkManager under two decoded keys.
     * Any failure is swallowed, and a key added before the failure stays. A null context or result
     * does nothing.
     */
    public static void fillJsonInfo(Context context, JSONObject result) {
        if (context != null && result != null) {
            try {
                trace("");
                result.put(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getFallbackChannel());
                result.put(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getChannel());
            } catch (Throwable e) {
            }

            trace("");
        }

    }

    /**
     * Starts from a decoded default. A connected network of type 1 gets its own decoded label, and
     * type 0 gets the label from getMobileNetworkType. Other types, no connection or any exception
     * keep the default.
     */
    public static String getNetworkType(Context context) {
        String netName = app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});

        try {
            checkFlag();
            NetworkInfo net = ((ConnectivityManager)context.getSystemService(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}))).getActiveNetworkInfo();
            trace("");
            if (net != null && net.isConnected()) {
                int type = net.getType();
                if (type == 1) {
                    netName = app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    touch();
                    if (type == 0) {
                        netName = getMobileNetworkType(context);
                    }
                }
            }
        } catch (Exception ignored) {
        }

        trace("");
        return netName;
    }

    /**
     * Needs a non-empty existing regular file; otherwise it reports -1 to the callback, if there
     * is one, and returns false. For an existing file it returns true even if the start later
     * fails. Without a callback, the intent starts at once and failures are swallowed. With a
     * callback, the context must be an Activity and an ActivityLaunchTask runs on its UI thread,
     * so the callback later gets 1 or 0.
     */
    public static boolean openFileWithIntent(Context context, String fileFullPath, CompletionListener callback) {
        Intent installintent = new Intent(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        touch();
        File fileNew = new File(fileFullPath);
        if (fileNew.length() > 0 && fileNew.exists() && fileNew.isFile()) {
            if (Build.VERSION.SDK_INT < 24) {
                trace("");
                // Below API 24 the data URI is a decoded scheme prefix followed by the raw path.
                installintent.setDataAndType(Uri.parse(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + fileFullPath), app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // From API 24 on the file is shared through the FileProvider named in the meta-data
                String metaData = getMetaData(context, context.getPackageName() + app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The authority comes from meta-data under the package name plus a decoded suffix;
                // getUriForFile throws IllegalArgumentException if no provider matches, and
                // nothing here catches it.
                Uri uriForFile = FileProvider.getUriForFile(context, metaData, fileNew);
                installintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                touch();
                installintent.setDataAndType(uriForFile, app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            checkFlag();

            if (callback == null) {
                // FLAG_ACTIVITY_NEW_TASK is what lets a non-Activity context start an activity.
                installintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                try {
                    trace("");
                    context.startActivity(installintent);
                } catch (Exception e) {
                    app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            } else {
                touch();
                installintent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                ((Activity)context).runOnUiThread(new ActivityLaunchTask(context, installintent, fileFullPath, callback));
            }

            trace("");
            return true;
        }

        if (callback != null) {
            trace("");
            callback.onComplete(-1);
        }

        return false;
    }

    /**
     * Reads under the same prefix as putStringCache; returns null for a null or "" key, or when
     * nothing is stored.
     */
    public static String getCacheValue(String key) {
        if (!isNullOrEmpty(key)) {
            trace("");
            return MMKV.defaultMMKV().decodeString(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
        } else {
            return null;
        }
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * The mark is a decoded prefix, then the getTimeString timestamp, then eight random characters
     * from getRandomString.
     */
    public static String generateMark() {
        return app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + getTimeString() + getRandomString();
    }

    public static void copyToClipboardText(Activity activity, String text) {
        // Below API 11 the older text-only setText path is used; both paths ask for the same
        // decoded service.
        if (Build.VERSION.SDK_INT >= 11) {
            checkFlag();
            ClipboardManager clipboardManager = (ClipboardManager)activity.getSystemService(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            ClipData clipData = ClipData.newPlainText((CharSequence)null, text);
            clipboardManager.setPrimaryClip(clipData);
        } else {
            ClipboardManager newIntent = (ClipboardManager)activity.getSystemService(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            checkFlag();
            newIntent.setText(text);
        }

    }

    /**
     * getPackageInfo throws NameNotFoundException for an absent package, which is caught and gives
     * false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        trace("");

        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
            checkFlag();
            return false;
        }

        checkFlag();
        boolean hasInstalled = packageInfo != null;
        checkFlag();
        return hasInstalled;
    }

    /**
     * The argument is treated as a file path: getPackageArchiveInfo parses the archive there. Null
     * comes back when it cannot be parsed or any exception occurs.
     */
    public static PackageInfo getArchivePackageInfo(Context context, String packageName) {
        PackageInfo packageInfo = null;

        try {
            checkFlag();
            PackageManager pckMan = context.getPackageManager();
            packageInfo = pckMan.getPackageArchiveInfo(packageName, PackageManager.GET_ACTIVITIES);
        } catch (Exception e) {
            return packageInfo;
        }

        touch();
        return packageInfo;
    }

    /**
     * With isClear, system UI flags chosen by isBlack are set on the decor view, and the status
     * bar is made transparent. Without isClear, only a non-empty colorStr changes anything.
     * Color.parseColor throws IllegalArgumentException for an unknown color string, and it is not
     * caught. A null activity does nothing.
     */
    public static void setStatusBarStyle(Activity activity, boolean isClear, String colorStr, boolean isBlack) {
        if (activity == null) {
            trace("");
        } else {
            if (isClear) {
                checkFlag();
                if (isBlack) {
                    activity.getWindow().getDecorView().setSystemUiVisibility(9472);
                } else {
                    activity.getWindow().getDecorView().setSystemUiVisibility(1280);
                }

                // setStatusBarColor has no visible effect while FLAG_TRANSLUCENT_STATUS is set, so
                // the flag is cleared before the color is set.
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                trace("");
                activity.getWindow().addFlags(Integer.MIN_VALUE);
                activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            } else {
                checkFlag();
                if (!isNullOrEmpty(colorStr)) {
                    StatusBarUtils.setStatusBarColor(activity.getWindow(), Color.parseColor(colorStr));
                }
            }

            trace("");
        }
    }

    /**
     * Returns this app's versionName; a null context or a lookup failure gives null.
     */
    public static String getVersionName(Context context) {
        if (context == null) {
            touch();
            return null;
        } else {
            PackageManager mgr = context.getPackageManager();
            String versionName = null;

            try {
                checkFlag();
                PackageInfo info = mgr.getPackageInfo(context.getPackageName(), 0);
                versionName = info.versionName;
                touch();
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            return versionName;
        }
    }

    /**
     * Maps 6, 8, 15, 22 and 28 to decoded names, and any other value to null. Case 28 has no
     * break, but it is last, so nothing falls through.
     */
    public static String mapCodeToName(int mapValue) {
        checkFlag();
        String transType = null;
        switch (mapValue) {
            case 6:
                transType = app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 8:
                checkFlag();
                transType = app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 15:
                transType = app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 22:
                checkFlag();
                transType = app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 28:
                transType = app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        trace("");
        return transType;
    }

    /**
     * Uses the same decoded prefix as putStringCache; null or "" keys are ignored.
     */
    public static void removeCache(String key) {
        if (!isNullOrEmpty(key)) {
            MMKV.defaultMMKV().removeValueForKey(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
        }

    }

    /**
     * Finds a class and a method with two String parameters by decoded names, then invokes it with
     * propName and "" as arguments. Any failure in lookup or invocation gives "". A null return
     * from the method passes through as null.
     */
    private static String getSystemProperty(String propName) {
        String info = null;

        try {
            Class baseClass = Class.forName(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            String property = app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
            Method method = baseClass.getMethod(property, new Class[]{String.class, String.class});
            touch();
            info = (String) method.invoke(baseClass, propName, "");
        } catch (Exception e) {
            info = "";
        }

        return info;
    }


    /**
     * Resolves the app's label resource. A labelRes of 0, used when the label is plain text, makes
     * getString throw; the exception is caught and null is returned.
     */
    public static String getAppName(Context context) {
        try {
            PackageManager manager = context.getPackageManager();
            checkFlag();
            PackageInfo packageInfo = manager.getPackageInfo(context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            checkFlag();
            e.printStackTrace();
            return null;
        }
    }

    /**
     * String.matches must match the whole clipboard text against a decoded pattern; a partial
     * match gives "".
     */
    public static String formatClipTag(Context context) {
        String retVal = "";
        String text = getClipboardText(context);
        checkFlag();
        if (text.matches(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            retVal = text;
        }

        return retVal;
    }

    /**
     * ContextCompat.checkSelfPermission returns PackageManager.PERMISSION_DENIED (-1) or
     * PERMISSION_GRANTED (0), so this returns true when the permission is denied.
     */
    private static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == -1;
    }

    /**
     * Maps 0 to 5 to decoded labels; any other value gives "".
     */
    public static String transNetworkState(int networkStringId) {
        String check = "";
        trace("");
        switch (networkStringId) {
            case 0:
                check = app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                check = app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                touch();
                check = app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                check = app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
                trace("");
                break;
            case 4:
                check = app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                checkFlag();
                check = app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        trace("");
        return check;
    }

    /**
     * Maps 0 to 5 and 7 to decoded names; 6 or any other value gives null, unlike
     * transNetworkState, which gives "".
     */
    public static String transWifiType(int networkStringId) {
        trace("");
        String result = null;
        switch (networkStringId) {
            case 0:
                result = app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                result = app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                result = app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                checkFlag();
                result = app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                result = app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
                trace("");
                break;
            case 5:
                result = app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 7:
                result = app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return result;
    }

    /**
     * Appends str and a line break to a decoded file in the public Downloads directory, creating
     * the file first if it is missing. Each call opens and closes its own writer. An IOException
     * prints a stack trace and returns.
     */
    public static void printInfo(String str) {
        File fDownlaod = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        touch();
        String strDownloadPath = fDownlaod.getAbsolutePath();
        String strFileName = app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
        File f = new File(strDownloadPath, strFileName);
        if (!f.exists()) {
            try {
                f.createNewFile();
            } catch (IOException e) {
                checkFlag();
                e.printStackTrace();
            }
        }

        try {
            BufferedWriter out = null;
            trace("");
            FileWriter filerWriter = new FileWriter(f, true);

            out = new BufferedWriter(filerWriter);
            out.append(str);
            out.newLine();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        trace("");
    }

    /**
     * Only null and "" count; whitespace-only strings do not.
     */
    public static boolean isNullOrEmpty(String input) {
        return input == null || input.equals("");
    }

    /**
     * Takes the value from getOaid. If isValidAdId accepts it, characters 8 to 23 of its
     * RequestSigner.hexDigest are used, a 16-character slice that needs a digest of at least 24
     * characters. Otherwise a timestamp plus eight random characters is used. Either result gets a
     * decoded prefix.
     */
    private static String generateDeviceId(Context context) {
        String channel = AdSdkManager.getInstance().getOaid();
        checkFlag();
        String adId = isValidAdId(context, channel) ? RequestSigner.hexDigest(channel).substring(8, 24) : getTimeString() + getRandomString();
        String defAdid = app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + adId;
        return defAdid;
    }

    /**
     * Acts only below API 23, and a null text does nothing. Text equal to either of two decoded
     * values, or containing any of three decoded fragments, shows errorView and hides webView; any
     * other text does the reverse.
     */
    public static void setWebviewVis(WebView webView, NetworkErrorView errorView, String text) {
        if (Build.VERSION.SDK_INT < 23) {
            trace("");
            boolean isErr = false;
            if (text == null) {
                return;
            }

            if (text.equals(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{})) || text.equals(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{})) || text.contains(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{})) || text.contains(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{})) || text.contains(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                isErr = true;
                checkFlag();
            }

            if (isErr) {
                errorView.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
            } else {
                errorView.setVisibility(View.GONE);
                checkFlag();
                webView.setVisibility(View.VISIBLE);
            }
        }

    }

    public static String getTimeString() {
        // The formatter uses a decoded pattern in the default locale; creating one per call means
        // no formatter state is shared between threads.
        SimpleDateFormat ft = new SimpleDateFormat(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        Date dt = new Date(System.currentTimeMillis());
        trace("");
        return ft.format(dt);
    }

    /**
     * A null context, an empty key, a null PackageManager or a missing meta-data bundle gives
     * null. Otherwise the value is joined to "", so an absent key gives the string "null" and a
     * numeric value gives its text form.
     */
    public static String getMetaData(Context context, String key) {
        String strMetaData = null;
        if (context != null && !TextUtils.isEmpty(key)) {
            touch();

            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    checkFlag();
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                    if (applicationInfo != null && applicationInfo.metaData != null) {
                        strMetaData = "" + applicationInfo.metaData.get(key);
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return strMetaData;
            }

            touch();
        }

        return strMetaData;
    }

    public static String getMobileNetworkType(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        touch();
        // Network type codes fall into four groups, each with its own decoded label: 1, 2, 4, 7
        // and 11; 3, 5, 6, 8, 9, 10, 12, 14 and 15; 13 alone; and every other code, which gets the
        // default.
        switch (telephonyManager.getNetworkType()) {
            case 1:
            case 2:
            case 4:
            case 11:
            case 7:
                touch();
                return app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                return app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
            case 13:
                touch();
                return app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * The setting is read under a decoded key on the first call only; a null result or an
     * exception is cached as "", so later calls never retry.
     */
    public static String getAndroidId(Context context) {
        if (cachedAndroidId == null) {
            try {
                trace("");
                cachedAndroidId = Settings.System.getString(context.getContentResolver(), app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                e.printStackTrace();
            }
            checkFlag();
            if (cachedAndroidId == null) {
                cachedAndroidId = "";
            }
        }
        return cachedAndroidId;
    }

    /**
     * Does nothing; calls throughout the class leave behaviour unchanged.
     */
    public static void trace(String s) {
    }

    /**
     * Ignores the context and always returns "".
     */
    public static String getBlankValue(Context context) {
        return "";
    }

    /**
     * Always false, and every caller in this class discards the result.
     */
    public static boolean checkFlag() {
        return false;
    }

    /**
     * Does nothing; calls throughout the class leave behaviour unchanged.
     */
    public static void touch() {
    }
}
