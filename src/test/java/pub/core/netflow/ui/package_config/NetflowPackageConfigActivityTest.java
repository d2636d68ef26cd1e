/*
 * Sets plan values through the rows of NetflowPackageConfigActivity and their dialogs, checking
 * both the row text and what NetFlowConfig stores. Row 0 holds the total, row 1 the warning limits
 * and row 3 the month's start day.
 */
package pub.core.netflow.ui.package_config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.netflow.NetFlowConfig;
import pub.core.netflow.R;
import pub.core.netflow.widget.loop_view.LoopView;

@RunWith(RobolectricTestRunner.class)
public class NetflowPackageConfigActivityTest {

    private RecyclerView rows;

    /**
     * Laying the list out at once gives the rows view holders to click.
     */
    private void open() {
        NetflowPackageConfigActivity activity = Robolectric.buildActivity(NetflowPackageConfigActivity.class).setup().get();
        rows = activity.findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
    }

    /**
     * Lays the list out again before reading, so a row rebound after a dialog save shows its new
     * text.
     */
    private String row(int position) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_desc)).getText().toString();
    }

    @Test
    public void theMonthlyPlanAndItsStartDayAreSetFromTheirRows() {
        open();
        // Unset rows show a placeholder text.
        assertEquals("未设置", row(0));
        assertEquals("未设置", row(3));

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog total = ShadowDialog.getLatestDialog();
        ((EditText) total.findViewById(R.id.et_data)).setText("20");
        total.findViewById(R.id.btn_positive).performClick();
        // Entering 20 shows as "20G" and is stored as 20.
        assertEquals("20G", row(0));
        assertEquals(20, NetFlowConfig.getInstance().getStoredTotalFlow());

        // the wheel opens on the 15th; an upward drag of two rows picks the 17th
        rows.findViewHolderForAdapterPosition(3).itemView.performClick();
        Dialog date = ShadowDialog.getLatestDialog();
        LoopView wheel = date.findViewById(R.id.loopView);
        wheel.measure(0, 0);
        // The wheel's height is split into five rows to get one row's height.
        float rowHeight = wheel.getMeasuredHeight() / 5f;
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 300, 0));
        // Moving up two rows plus 1 px carries the drag just past the two-row boundary.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 300 - 2 * rowHeight - 1, 0));
        date.findViewById(R.id.btn_positive).performClick();
        assertEquals("17日", row(3));
        assertEquals(17, NetFlowConfig.getInstance().getMonthlyBeginDate());
    }

    @Test
    public void aWarningWithoutItsDailyLimitIsNotSavedAndTheDialogStaysOpen() {
        open();
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Dialog warn = ShadowDialog.getLatestDialog();
        ((EditText) warn.findViewById(R.id.et_daily_max)).setText("");
        ((EditText) warn.findViewById(R.id.et_monthly_max)).setText("1000");
        // With the daily field empty, the positive button neither saves nor dismisses.
        warn.findViewById(R.id.btn_positive).performClick();
        assertTrue(warn.isShowing());
        assertEquals("未设置", row(1));
        // -1 is what the config returns while no monthly limit is set.
        assertEquals(-1, NetFlowConfig.getInstance().getMonthlyMaxFlow());
    }
}
