/*
 * Drops clicks that arrive too soon after the last accepted one and passes the rest to
 * onSingleClick.
 */
package app.listener;

import android.view.View;

/**

 *@Description: 防抖点击事件

 *

 */

public abstract class DebouncedClickListener implements View.OnClickListener {

    // 点击事件间隔300ms

    private long intervalMillis = 300L;

    private long lastClickTime = 0L;

    @Override

    public void onClick(View v) {

        long mills = System.currentTimeMillis();

        // Strict comparison: with accepted clicks at 1000 ms, a click at 1300 is dropped and one
        // at 1301 passes, because time is measured from the last accepted click.
        if (mills - lastClickTime > intervalMillis) {

            onSingleClick(v);

            lastClickTime = mills;

        }

    }

    public abstract void onSingleClick(View view);

}
