/*
 * Shows the coin amount from the "coin" extra, 0 when absent, on a red layout built in code. The
 * open button answers 1, sets RedPacketManager's state value to false and finishes. Any other exit
 * answers 0 from onDestroy. The answered flag makes sure RedPacketManager's callbacks are told at
 * most once.
 */
package plib.core.red_packet.ali.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.redpacket.RedPacketManager;

/**
 * The newcomer red packet: shows the coins from the "coin" extra; opening it tells the waiting
 * callbacks it was taken (status 1) and marks the red packet as used; closing answers status 0.
 */
public class RedPacketDialog extends Activity {
    private boolean answered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int coin = getIntent().getIntExtra("coin", 0);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.rgb(0xE5, 0x39, 0x35));
        TextView amount = new TextView(this);
        amount.setText(coin + "金币");
        amount.setTextColor(Color.YELLOW);
        amount.setTextSize(28);
        root.addView(amount);
        Button open = new Button(this);
        open.setText("开");
        open.setOnClickListener(v -> {
            // Answering before finish means the answer(0) from onDestroy is ignored.
            answer(1, null);
            RedPacketManager.getInstance().setStateValue(false);
            finish();
        });
        root.addView(open);
        Button close = new Button(this);
        close.setText("关闭");
        close.setOnClickListener(v -> finish());
        root.addView(close);
        setContentView(root);
    }

    private void answer(int code, String msg) {
        if (!answered) {
            answered = true;
            RedPacketManager.getInstance().notifyCallbacks(code, msg);
        }
    }

    @Override
    protected void onDestroy() {
        // Reached by the close button, back, or any other finish that did not go through open.
        answer(0, "关闭");
        super.onDestroy();
    }
}
