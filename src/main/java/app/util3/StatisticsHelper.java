/*
 * Sends statistics events under the "limitWindow" name, carrying the window name and an event
 * label. The label is agree, disagree or shown. Calls with an empty window name send nothing.
 */
package app.util3;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;

/**
 * @description 统计助手类，提供集中式统计事件发送功能
 */
public class StatisticsHelper {

    /**
     * 发送限制窗口事件统计
     * @param name 窗口名称
     * @param isAgree 是否同意
     */
    public static void sendLimitWindowEvent(String name, boolean isAgree) {
        // Events without a window name are dropped.
        if (TextUtils.isEmpty(name)) {
            getPlaceholderLongValue();
            return;
        }

        QfqStatistics statistics = QfqStatistics.create("limitWindow")
                .params("limit_win_name", name);
        getPlaceholderValue(-3116553349506142853L, 0.4615912030580396, 0.5418783F);
        // The boolean is sent as a text label instead of true/false.
        statistics.params("limit_win_event", isAgree ? "同意" : "不同意")
                .send();
    }

    /**
     * 发送限制窗口显示事件
     * @param windowName 窗口名称
     */
    public static void sendLimitWindowShow(String windowName) {
        if (TextUtils.isEmpty(windowName)) {
            return;
        }
        QfqStatistics statistics = QfqStatistics.create("limitWindow");
        getPlaceholderLongValue();
        statistics.params("limit_win_name", windowName)
                .params("limit_win_event", "弹窗展示")
                .send();
    }

    /** 占位方法，返回固定值 */
    public static boolean getPlaceholderValue(long value,double ratio,float scale) { return true; }

    public static long getPlaceholderLongValue() { return 5006904126497839868L; }

}
