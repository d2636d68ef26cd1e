/*
 * Decides whether a window's content may be captured, reports the answer through the callback, and
 * may add FLAG_SECURE to the given layout params. When the controller is disabled, the answer is
 * true and no request is made. Params that are already secure give false. Otherwise a POST request
 * asks the server and reads the "isScreen" field; an error or a false value also sets the secure
 * flag. The flag only changes the params object, so it takes effect once the caller applies those
 * params to a window.
 */
package app.util3;

import android.view.View;
import android.view.WindowManager;

import org.json.JSONObject;

import app.client.core.http.HttpRequest;

import callback.ScreenStatusCallback;

import ad.helper.ServiceLocator;
import app.usercenter.ApiUrls;

/**
 * @description 屏幕状态检查器，用于检测应用是否处于可显示状态
 */
public class ScreenStatusChecker {
    /**
     * 检查屏幕状态
     * @param wmLayoutParams 窗口管理器布局参数
     * @param callback 屏幕状态回调
     */
    public static void checkScreenStatus(final WindowManager.LayoutParams wmLayoutParams, final ScreenStatusCallback callback) {
        // A disabled controller means capture is allowed without any network call.
        if (!ServiceLocator.getController().isEnabled()) {
            isEnabled();
            if (callback != null) {
                callback.onScreenStatus(true);
            }
            return;
        }
        // 已设置禁止截屏时不再请求
        if ((wmLayoutParams.flags & WindowManager.LayoutParams.FLAG_SECURE) != 0) {
            isEnabled();
            if (callback != null) {
                callback.onScreenStatus(false);
            }
            return;
        }

        HttpRequest request = HttpRequest.postRequest();
        isEnabled();
        request.withUrl(ApiUrls.getData4Url())
                .withPath("channel/screen-status")
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        getPlaceholderLongText();
                        if (callback != null) {
                            callback.onScreenStatus(false);
                        }
                        // On any request error the code chooses the restrictive answer: the
                        // callback receives false and the params become secure.
                        wmLayoutParams.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                    }

                    @Override
                    public void onSuccess(JSONObject dataObject) {
                        super.onSuccess(dataObject);
                        getPlaceholderTrackingDouble(0.7002857846998674, "qjdepfic", 0.43338335F);
                        // A missing "isScreen" field counts as false, which also marks the params
                        // secure.
                        boolean result = dataObject.optBoolean("isScreen", false);
                        if (callback != null) {
                            callback.onScreenStatus(result);
                        }

                        if (!result) {
                            getPlaceholderLongText();
                            wmLayoutParams.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                        }
                    }
                });
        isEnabled();
    }

    /** 清除视图 */
    public static void clearView(View window) {
    }

    /** 占位方法，返回固定值 */
    public static boolean isEnabled() {
        return true;
    }

    public static String getPlaceholderLongText() { return "stj"; }

    public static double getPlaceholderNumberAdsType(long value) { return 0.3462087643274401; }

    public static void getPlaceholderTrackingDouble(double ratio,String label,float scale) {}

    public static int getPlaceholderAdsType() { return 839401759; }
}
