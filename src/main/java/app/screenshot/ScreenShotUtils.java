/*
 * Turns an activity window or a WebView into a bitmap and can write it as an image file to a fixed
 * folder under the external storage root, returning the file path or null. Both save methods first
 * check WRITE_EXTERNAL_STORAGE through PermissionUtils2; without it they show a toast and write
 * nothing. WebView capture uses capturePicture below API 21. From API 21 on, it draws the view
 * into a bitmap as tall as its scaled content.
 */
package app.screenshot;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import app.util5.Logger;
import permission.PermissionUtils2;

/**
 * ScreenShotUtils 截屏工具类
 */
public class ScreenShotUtils {

    private static final String TAG = "ScreenShotUtils";

    private static Bitmap captureBitmap(WebView webView) {
        // A picture with no width or height gives null, because Bitmap.createBitmap rejects zero
        // sizes.
        Picture picture = webView.capturePicture();
        int width = picture.getWidth();
        int height = picture.getHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        // RGB_565 uses two bytes per pixel and keeps no alpha channel.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        picture.draw(canvas);
        return bitmap;
    }

    /**
     * 获取Activity截屏文件(含导航栏)
     *
     * @param activity   截图的activity
     * @param filename   exported file name
     * @param formatArgs exported file type
     * @return 返回截屏文件
     */
    public static String saveActivityScreenshot(Activity activity,
                                              String filename, @Nullable Bitmap.CompressFormat formatArgs) {
        // The check runs before capturing, so no bitmap is built without permission.
        if (!PermissionUtils2.getInstance().hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Toast.makeText(activity, "need WRITE_EXTERNAL_STORAGE permission, apply first!", Toast.LENGTH_SHORT)
                    .show();
            return null;
        }
        Bitmap bitmap = captureDecorView(activity);
        String fileExtension = getFileExtension(formatArgs);
        // The name is used as given, with the extension appended. An existing file of that name is
        // overwritten.
        return saveBitmap(filename, formatArgs, bitmap, fileExtension);
    }

    private static String getFileExtension(Bitmap.CompressFormat formatArgs) {
        String fileExtension = ".png";
        if (formatArgs == null) {
            return fileExtension;
        }
        // Null, PNG and any format other than JPEG or WEBP get ".png".
        switch (formatArgs) {
            case JPEG:
                fileExtension = ".jpeg";
                break;
            case PNG:
            default:
                break;
            case WEBP:
                fileExtension = ".webp";
                break;
        }
        return fileExtension;
    }

    /**
     * 获取Activity截屏文件(含导航栏)
     *
     * @param activity 截图的activity
     * @return 返回截屏bitmap
     */
    public static Bitmap captureDecorView(Activity activity) {
        View v = activity.getWindow().getDecorView();
        // The drawing cache stays enabled on the decor view after this returns.
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();
        return Bitmap.createBitmap(v.getDrawingCache());
    }

    /**
     * 获取WebView截屏文件
     *
     * @param webView WebView
     * @return 返回截屏bitmap
     */
    public static Bitmap captureWebView(WebView webView) {
        if (Build.VERSION.SDK_INT < 21) {
            return captureBitmap(webView);
        } else {
            return captureLongWebView(webView);
        }
    }

    private static String saveBitmap(String filename, @Nullable Bitmap.CompressFormat formatArgs,
                                   @Nullable Bitmap bitmap, String dotFileExtension) {
        if (bitmap == null) {
            Logger.error(TAG, "Bitmap is null, store failed");
            return null;
        }
        try {
            // mkdir creates only the last folder. If that folder cannot be made, opening the
            // stream fails and the FileNotFoundException branch returns null.
            File path = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + "mpaas");
            if (!path.exists()) {
                //noinspection ResultOfMethodCallIgnored
                path.mkdir();
            }
            // The file path is the folder, a separator, the name and the extension; for example,
            // name shot with JPEG ends in shot.jpeg.
            String filePath = path + File.separator + filename + dotFileExtension;
            File file = new File(filePath);
            // Quality 100 has no effect on PNG, which is lossless. try-with-resources closes the
            // stream on every path.
            try (FileOutputStream fos = new FileOutputStream(file)) {
            if (formatArgs != null) {
                bitmap.compress(formatArgs, 100, fos);
            } else {
                // 未指定格式,默认png
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }

            fos.flush();
            fos.close();
            }
            Logger.info(TAG, "ScreenShotUtils capture screen successful");
            return filePath;
        } catch (FileNotFoundException e) {
            Logger.error(TAG, "FileNotFoundException happens when create FileOutputStream for " + filename);
        } catch (IOException e) {
            Logger.error(TAG, "IOException happens in ScreenShotUtils line: 69");
        }
        return null;
    }

    private static Bitmap captureLongWebView(WebView webview) {
        float scale = webview.getScale();//是缩放的倍数，Webview 原始大小*scale=Webview 缩放后的大小
        int w = webview.getWidth();
        // The height is content height times scale, rounded by adding 0.5 before truncating: 2000
        // at scale 1.5 gives 3000. The width is the view's own width, so only what fits across the
        // view is captured.
        int h = (int) (webview.getContentHeight() * scale + 0.5);//不用自己再去计算webview的高度
        if (w <= 0 || h <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        webview.draw(canvas);
        return bitmap;
    }

    /**
     * 获取WebView截屏文件
     *
     * @param webView WebView
     * @param filename   exported file name
     * @param formatArgs exported file type
     * @return 返回截屏文件
     */
    public static String saveWebViewScreenshot(WebView webView,
                                               String filename, @Nullable Bitmap.CompressFormat formatArgs) {
        if (!PermissionUtils2.getInstance().hasPermission(webView.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Toast.makeText(webView.getContext(), "need WRITE_EXTERNAL_STORAGE permission, apply first!", Toast.LENGTH_SHORT)
                    .show();
            return null;
        }
        Bitmap bitmap =  captureWebView(webView);
        // A null here comes from an empty picture or a zero-sized view. Nothing is written in that
        // case.
        if(bitmap == null){
            return null;
        }
        String fileExtension = getFileExtension(formatArgs);
        return saveBitmap(filename, formatArgs, bitmap, fileExtension);
    }
}
