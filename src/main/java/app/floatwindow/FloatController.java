/*
 * Contract for one floating view: adding and removing it, attaching it to the foreground activity
 * and detaching it, keeping it off a marked feedback page, and setting its click handler.
 */
package app.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface FloatController {

    void add2(Context context);

    void remove();

    // 如果 Activity 处于前台，显示悬浮窗，否则隐藏
    void attach2(Activity activity);

    //Activity不处于前台
    void detach2(Activity activity);

    //Activity处于反馈Activity,避免反馈界面绑定，所以分开存放
    void markFeedbackPage(Activity activity);

    void unmarkFeedbackPage(Activity activity);

    //设置点击事件
    void setClickListener(View.OnClickListener listener);
}
