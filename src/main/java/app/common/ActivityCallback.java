package app.common;

import android.app.Activity;

/**
 * Activity 操作回调
 */
public interface ActivityCallback {

    /**
     * 准备就绪
     */
    void onReady();

    /**
     * 关闭
     */
    void onClose();

    /**
     * 重试
     */
    void onRetry();

    /**
     * 获取 Activity
     */
    Activity getActivity2();

    /**
     * 登录状态变更
     */
    void onStateChange(boolean isLogin, String error);

    /**
     * 错误
     */
    void onError2(String errorJson);

    /**
     * 结果
     */
    void onResult(int code, String message);

    /**
     * 事件
     */
    void onEvent(String eventType, String eventJson);

}
