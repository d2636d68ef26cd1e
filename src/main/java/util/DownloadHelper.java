/*
 * Enqueues one download with the system DownloadManager and returns its id. It returns -1 when
 * there is no manager, the url is null, or enqueue throws.
 */
package util;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;

/**
 * Hands a file link from a web page to the system download manager, saved under Download.
 */
public class DownloadHelper {

    public static long startDownload(Context context, String url) {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null || url == null) {
            return -1;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file name is guessed from the url alone, without content disposition or mime type,
        // and the notification stays after completion.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, null, null));
        try {
            return manager.enqueue(request);
        } catch (RuntimeException e) {
            return -1;
        }
    }
}
