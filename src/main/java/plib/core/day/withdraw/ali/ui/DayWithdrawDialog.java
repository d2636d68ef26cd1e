/*
 * Builds its layout in code from the DayWithdrawListModel in the "dayWithdraw" intent extra, one
 * text row per day. The withdraw button is enabled only when today's item is open. Pressing it
 * answers 1, sets WithdrawManager's live value, opens the cash-out page and finishes. Every other
 * way out answers 0 from onDestroy. The answered flag lets the listeners hear at most once.
 */
package plib.core.day.withdraw.ali.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import plib.core.day.withdraw.ali.bean.DayWithdrawItemModel;
import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import app.util3.WebNavigator;
import app.withdraw.WithdrawManager;

/**
 * The 7-day withdraw pop-up: one row per day with its state; on the day that is open the withdraw
 * button opens the cash-out page and tells the waiting listeners it was taken (status 1). Closing
 * tells them it was not (status 0).
 */
public class DayWithdrawDialog extends Activity {
    private boolean answered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives a null model. The page then shows only the title and a disabled
        // withdraw button.
        DayWithdrawListModel model = (DayWithdrawListModel) getIntent().getSerializableExtra("dayWithdraw");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(32, 32, 32, 32);
        TextView title = new TextView(this);
        title.setText("7天提现");
        title.setTextSize(20);
        root.addView(title);
        boolean openToday = false;
        if (model != null && model.list != null) {
            for (DayWithdrawItemModel item : model.list) {
                TextView row = new TextView(this);
                row.setText("第" + item.day + "天  " + stateText(item.alipayEveryDayWithdrawEnum));
                // The row whose day equals currentDay is red, and all other rows are dark grey.
                row.setTextColor(item.day == model.currentDay ? Color.RED : Color.DKGRAY);
                root.addView(row);
                // Example: with currentDay 3, a day-3 item in state 3 enables the button. A day-3
                // item in state 1, or a day-5 item in state 3, leaves it disabled.
                if (item.day == model.currentDay && item.alipayEveryDayWithdrawEnum == DayWithdrawItemModel.STATE_OPEN) {
                    openToday = true;
                }
            }
        }
        Button withdraw = new Button(this);
        withdraw.setText("立即提现");
        withdraw.setEnabled(openToday);
        withdraw.setOnClickListener(v -> {
            // Answering 1 before finish makes the later answer(0) in onDestroy a no-op.
            answer(1, null);
            WithdrawManager.getInstance().setLiveValue(true);
            WebNavigator.openCashOut(this);
            finish();
        });
        root.addView(withdraw);
        Button close = new Button(this);
        close.setText("关闭");
        close.setOnClickListener(v -> finish());
        root.addView(close);
        setContentView(root);
    }

    /**
     * Any state other than 1, 2 or 3, including 0, shows the not-started text.
     */
    private static String stateText(int state) {
        switch (state) {
            case DayWithdrawItemModel.STATE_DONE:
                return "已提现";
            case DayWithdrawItemModel.STATE_MISSED:
                return "已过期";
            case DayWithdrawItemModel.STATE_OPEN:
                return "可提现";
            default:
                return "未开始";
        }
    }

    private void answer(int status, String msg) {
        if (!answered) {
            answered = true;
            WithdrawManager.getInstance().notifyListeners(status, msg);
        }
    }

    @Override
    protected void onDestroy() {
        // Covers the close button, back and any other finish. It also runs when a configuration
        // change recreates the activity, and that answers 0 too.
        answer(0, "关闭");
        super.onDestroy();
    }
}
