/*
 * Downloads an APK from a URL passed in the starting intent, shows progress in a custom
 * notification, and opens the system installer when the download succeeds. onStartCommand builds
 * the notification and starts a DownloadTask, whose background step calls download. download
 * checks free space through hasEnoughSpace, which also chooses and empties the target file through
 * prepareApkFile, then streams the response body into that file while refreshing the notification.
 * onPostExecute maps the integer result to a final notification text and stops the service. The
 * notification, manager, file and URL sit in instance fields shared by all these steps, and the
 * task reaches them through the static accessors.
 */
package app.client.main.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

import app.client.main.R;

import app.util3.ResourceUtil;
import app.util3.StorageUtils;

public class ApkDownloadService extends Service
{
    /**
     * Runs the download off the main thread and handles its result back on the main thread. It
     * holds no state of its own and reads and writes the enclosing service's fields.
     */
    public class DownloadTask extends AsyncTask<Void, Void, Integer>
    {
        @Override
        public Integer doInBackground(Void... params)
        {
            // Returns one of RESULT_OK, RESULT_NO_MEMORY or RESULT_FAILED, which onPostExecute
            // compares against.
            return ApkDownloadService.this.download(appUrl);
        }


        @Override
        public void onPostExecute(Integer integer)
        {
            super.onPostExecute(integer);
            if (integer == RESULT_OK)
            {
                // Passing false as the second argument makes the file readable by every user, not
                // only the owner, so the installer can read a file stored in app-private storage.
                apkFile.setReadable(true, false);
                Intent i = new Intent(Intent.ACTION_VIEW);
                Uri data;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                {
                    data = FileProvider.getUriForFile(ApkDownloadService.this.getApplicationContext(), ApkDownloadService.this.getApplicationContext().getPackageName() + ".component.fileprovider", apkFile);
                    // The installer can open the content URI only through this temporary read
                    // grant.
                    i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                else
                {
                    data = Uri.fromFile(apkFile);
                }
                // Required because startActivity is called from a Service rather than an Activity
                // context.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.setDataAndType(
                        data,
                        "application/vnd.android.package-archive");
                // From Android S, a PendingIntent must state whether it is mutable, so
                // FLAG_IMMUTABLE is used there and FLAG_ONE_SHOT on older versions.
                int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT;
                setContentPendingIntent(ApkDownloadService.this, PendingIntent.getActivity(ApkDownloadService.this, 0, i, flags));
                // After this, tapping the notification opens the installer rather than the launch
                // intent set in onStartCommand.
                getNotification(ApkDownloadService.this).contentIntent = getContentPendingIntent(ApkDownloadService.this);
                getNotification(ApkDownloadService.this).contentView.setTextViewText(R.id.download_notice_speed_tv, "下载完成");
                getNotification(ApkDownloadService.this).tickerText = getAppName(ApkDownloadService.this) + "下载完成";
                getNotification(ApkDownloadService.this).when = System.currentTimeMillis();
                getNotification(ApkDownloadService.this).flags |= Notification.FLAG_AUTO_CANCEL;
                // Reuses id 0 so this final state replaces the progress notification instead of
                // adding a second one.
                getNotificationManager(ApkDownloadService.this).notify(0, getNotification(ApkDownloadService.this));
                // Opens the installer straight away. The notification stays as a way to reopen it
                // and clears itself when tapped because of FLAG_AUTO_CANCEL.
                startActivity(i);
                stopSelf();
            }
            else if (integer == RESULT_NO_MEMORY)
            {
                // The not-enough-space branch keeps the last progress content intent and changes
                // only the texts and flags.
                getNotification(ApkDownloadService.this).tickerText = getAppName(ApkDownloadService.this) + "下载失败";
                getNotification(ApkDownloadService.this).when = System.currentTimeMillis();
                getNotification(ApkDownloadService.this).contentView.setTextViewText(R.id.download_notice_speed_tv, "内存不足");
                getNotification(ApkDownloadService.this).flags |= Notification.FLAG_AUTO_CANCEL;
                getNotificationManager(ApkDownloadService.this).notify(0, getNotification(ApkDownloadService.this));
                stopSelf();
            }
            else if (integer == RESULT_FAILED)
            {
                getNotification(ApkDownloadService.this).tickerText = getAppName(ApkDownloadService.this) + "下载失败";
                getNotification(ApkDownloadService.this).when = System.currentTimeMillis();
                getNotification(ApkDownloadService.this).contentView.setTextViewText(R.id.download_notice_speed_tv, "下载失败");
                getNotification(ApkDownloadService.this).flags |= Notification.FLAG_AUTO_CANCEL;
                getNotificationManager(ApkDownloadService.this).notify(0, getNotification(ApkDownloadService.this));
                stopSelf();
            }
        }
    }

    /**
     * Every notify call in this class goes through this manager with id 0, so each update
     * overwrites the previous one.
     */
    private NotificationManager notificationManager = null;
    /**
     * Result codes that download returns to onPostExecute.
     */
    private final static int RESULT_OK = 1;
    private final static int RESULT_NO_MEMORY = -1;
    private final static int RESULT_FAILED = -2;
    private String appUrl = null;
    private File apkFile = null;
    private String appName = null;
    /**
     * Built once in onStartCommand, then updated in place by download with progress and by
     * onPostExecute with the final state.
     */
    private Notification notification = null;
    private Intent launchIntent = null;

    private PendingIntent contentPendingIntent = null;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        try
        {
            appName = getResources().getString(R.string.app_name);
            // The download URL comes from the "appurl" extra. Any exception in this block,
            // including one from a missing extra, is caught and only printed.
            appUrl = intent.getStringExtra("appurl");
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            int icon = ResourceUtil.getMipmapResId(this.getApplicationContext(), "ic_launcher");
            Bitmap bitmap = ResourceUtil.loadLargeIconBitmap(this.getApplication(), "ic_launcher");
            // The layout holds the icon, the title text and the progress text that download and
            // onPostExecute later rewrite.
            RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.qfq_download_notification);
            remoteViews.setImageViewBitmap(R.id.imageIv, bitmap);
            NotificationCompat.Builder builder = createNotificationBuilder(this, notificationManager)
                    .setSmallIcon(icon)
                    .setLargeIcon(bitmap)
                    .setContent(remoteViews)
                    .setDefaults(8);
            notification = builder.build();
            notification.icon = icon;
            notification.tickerText = "正在下载 " + appName;
            notification.when = System.currentTimeMillis();
            launchIntent = new Intent();
            launchIntent.setClassName(this, "vip.qufenqian.crayfish.application.MyApplication");
            int flags2 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT;
            // This is the tap target until a successful download replaces it with the installer
            // intent.
            contentPendingIntent = PendingIntent.getActivity(this, 0, launchIntent, flags2);
            notification.contentIntent = contentPendingIntent;
            contentPendingIntent.cancel();
            notification.contentView = remoteViews;
            notification.contentView.setTextViewText(R.id.download_notice_namme_tv, appName + " 正在下载");
            // Initial text before the first chunk arrives. download later replaces it with
            // formatProgress output.
            notification.contentView.setTextViewText(R.id.download_notice_speed_tv, "0MB (0%)");
            notificationManager.notify(0, notification);
            builder.build();
            // Each start command launches a new task, and all tasks share this service's fields. A
            // later start therefore overwrites the URL, notification and file used by an earlier
            // task.
            new DownloadTask().execute();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // If the system kills the service, it restarts it with the same intent, which begins the
        // download again from zero.
        return START_REDELIVER_INTENT;
    }

    /**
     * Returns whether the file fits. As a side effect on success, it sets apkFile through
     * prepareApkFile, so download must call this before opening the output stream. Example: a 10
     * MB file needs strictly more than 11 MB free. External storage is preferred, and internal
     * storage is used only when external is unmounted or too small. An unknown length of -1 needs
     * just under 1 MB.
     */
    private boolean hasEnoughSpace(long newFileSize)
    {
        // keep 1 MB of headroom beyond the file size
        newFileSize += 1024 * 1024;
        if (StorageUtils.isExternalStorageMounted())
        {
            long availableExternal = StorageUtils.getAvailableExternalBytes(this.getApplicationContext());
            if (availableExternal > newFileSize)
            {
                prepareApkFile(true);
                return true;
            }
            else if (StorageUtils.getAvailableInternalBytes() > newFileSize)
            {
                prepareApkFile(false);
                return true;
            }
        }
        else
        {
            if (StorageUtils.getAvailableInternalBytes() > newFileSize)
            {
                prepareApkFile(false);
                return true;
            }
        }
        return false;
    }

    private File downloadDir = null;

    /**
     * Sets downloadDir and apkFile to appName plus ".apk" in either the app-specific external
     * Downloads folder (subfolder "daren") or internal files. It creates the folder if needed and
     * leaves an empty file, deleting any earlier copy. Failures to create the file are only
     * printed.
     */
    private void prepareApkFile(boolean external)
    {
        if (external)
        {
            downloadDir = new File(this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "daren");
        }
        else
        {
            downloadDir = getFilesDir();
        }
        apkFile = new File(downloadDir.getPath(), appName + ".apk");
        if (!downloadDir.exists())
        {
            downloadDir.mkdirs();
        }
        if (!apkFile.exists())
        {
            try
            {
                apkFile.createNewFile();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            apkFile.delete();
            try
            {
                apkFile.createNewFile();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Float unit sizes used by formatSize to pick a unit and divide.
     */
    private final static float KB_BYTES = 1024f;
    private final static float MB_BYTES = 1024f * KB_BYTES;
    private final static float GB_BYTES = 1024f * MB_BYTES;

    /**
     * Rounds to one decimal place in the largest unit that keeps the value below 1024. For
     * example, 1536 bytes gives 1536 / 1024 = 1.5, and 15 / 10 = 1.5, so the result is "1.5KB".
     * 512 gives "512.0B". Negative sizes and sizes of 1 GB or more fall through to an empty
     * string.
     */
    public static String formatSize(long bytes)
    {
        if (bytes >= 0 && bytes < KB_BYTES)
        {
            return (Math.round(bytes * 10)) / 10d + "B";
        }
        else if (bytes >= KB_BYTES && bytes < MB_BYTES)
        {
            float kb = bytes / KB_BYTES;
            return (Math.round(kb * 10) / 10d) + "KB";
        }
        else if (bytes >= MB_BYTES && bytes < GB_BYTES)
        {
            float mb = bytes / MB_BYTES;
            return (Math.round(mb * 10) / 10d) + "MB";
        }
        return "";
    }

    /**
     * Runs the HTTP GET synchronously on the calling thread and returns RESULT_FAILED for a
     * non-200 response, an exception, a null stream or a body shorter than Content-Length. It
     * returns RESULT_NO_MEMORY when the space check fails.
     */
    private int download(String downloadUrl)
    {
        HttpURLConnection connection = null;
        InputStream is = null;
        FileOutputStream fos = null;
        int RESULT = RESULT_FAILED;
        try
        {
            URL url = new URL(downloadUrl);
            connection = (HttpURLConnection) url.openConnection();
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK)
            {
                // Holds -1 when the server sends no Content-Length.
                long TEMP = connection.getContentLength();
                if (hasEnoughSpace(TEMP))
                {
                    is = connection.getInputStream();
                    if (is != null)
                    {
                        fos = new FileOutputStream(apkFile, false);
                        byte[] byteArray = new byte[4096];
                        int temp = 0;
                        boolean isFirst = true;
                        int percent = 0;
                        long downloaded = 0;
                        while ((temp = is.read(byteArray)) != -1)
                        {
                            fos.write(byteArray, 0, temp);
                            downloaded += temp;
                            // refresh the notification in 5% steps
                            if (isFirst || (int) (downloaded * 100 / TEMP) >= percent)
                            {
                                isFirst = false;
                                percent += 5;
                                notification.contentView.setTextViewText(R.id.download_notice_speed_tv, formatProgress(downloaded, TEMP));
                                notificationManager.notify(0, notification);
                            }
                        }
                        fos.flush();
                        // An unknown length counts as success once the stream ends, because no
                        // size is available to compare against.
                        if (TEMP < 0 || downloaded >= TEMP)
                        {
                            RESULT = RESULT_OK;
                        }
                    }
                }
                else
                {
                    RESULT = RESULT_NO_MEMORY;
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            // Closes in reverse order of opening. Each close is skipped when that step was never
            // reached.
            try
            {
                if (fos != null)
                {
                    fos.close();
                }
                if (is != null)
                {
                    is.close();
                }
                if (connection != null)
                {
                    connection.disconnect();
                }
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        return RESULT;
    }

    /**
     * For example, 512 of 2048 bytes gives 25.0, which is returned as "(25.0%)". A zero total
     * returns "(0.0%)" instead of dividing.
     */
    public static String formatPercent(long downloaded, long total)
    {
        String formatPercent = "0.0";
        if (total != 0)
        {
            formatPercent = new DecimalFormat("0.0").format(downloaded * 1.0 / total * 100);
        }
        return "(" + formatPercent + "%)";
    }

    /**
     * Combines both helpers, so 1048576 of 4194304 bytes gives "1.0MB/4.0MB (25.0%)". With an
     * unknown total of -1, the total part is empty.
     */
    public static String formatProgress(long progress, long total)
    {
        return formatSize(progress) + "/" + formatSize(total) + " " + formatPercent(progress, total);
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent)
    {
        // Start-only service: binding is not supported.
        return null;
    }

    /**
     * The static accessors read or write the given instance's private fields. DownloadTask calls
     * them with ApkDownloadService.this.
     */
    public static NotificationManager getNotificationManager(ApkDownloadService s)
    {
        return s.notificationManager;
    }

    public static String getAppName(ApkDownloadService s)
    {
        return s.appName;
    }

    public static PendingIntent getContentPendingIntent(ApkDownloadService s)
    {
        return s.contentPendingIntent;
    }

    public static Notification getNotification(ApkDownloadService s)
    {
        return s.notification;
    }

    public static String getAppUrl(ApkDownloadService s)
    {
        return s.appUrl;
    }

    public static PendingIntent setContentPendingIntent(ApkDownloadService pendingIntentsetContentPendingIntent, PendingIntent v)
    {
        pendingIntentsetContentPendingIntent.contentPendingIntent = v;
        return pendingIntentsetContentPendingIntent.contentPendingIntent;
    }

    public static File getApkFile(ApkDownloadService s)
    {
        return s.apkFile;
    }

    /**
     * Runs the whole download synchronously on the caller's thread, so it should not be called
     * from the main thread.
     */
    public static int downloadApk(ApkDownloadService s, String v)
    {
        return s.download(v);
    }

    /**
     * On Android O and later, creates a channel and group, both keyed by the package name, with
     * high importance but no lights, vibration or sound, hidden on the lock screen. Repeating the
     * call with the same id does not create duplicates. Below O, the channel id passed to the
     * builder is ignored.
     */
    private NotificationCompat.Builder createNotificationBuilder(Context context, NotificationManager notificationManager)
    {
        NotificationCompat.Builder builder = null;
        String id = context.getPackageName();
        String appName = context.getString(R.string.app_name);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            NotificationChannel channel = new NotificationChannel(id, appName, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0L});
            channel.setSound(null, null);
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            // Without a manager, no channel is created, so notifications posted on that id would
            // not be shown on O and later.
            if (notificationManager != null)
            {
                NotificationChannelGroup group = new NotificationChannelGroup(id, appName);
                notificationManager.createNotificationChannelGroup(group);
                channel.setGroup(group.getId());
                notificationManager.createNotificationChannel(channel);
            }
        }
        builder = new NotificationCompat.Builder(context, id)
                .setAutoCancel(true)
                .setOngoing(false)
                .setVibrate(new long[]{0L})
                .setSound(null);
        return builder;
    }

}
