package app.checkin.dialog;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.pub.newcomer.R;
import app.pub.newcomer.ui.base.BaseNewcomerRewardActivity;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * The newcomer reward's result when it came from the newcomer task: shows the amount of the
 * "coin" extra with its "unit", counts down while the reward is booked, then closes on the button.
 */
public class LoginRewardActivity extends BaseNewcomerRewardActivity {
    @Override
    public int getContentLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public String getCountdownTitle() {
        return String.format("奖励到账中(%ds)", countdown);
    }

    @Override
    public String getActionLabel() {
        return "收下奖励";
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        TextView money = findViewById(R.id.tv_money);
        if (money != null) {
            money.setText(getIntent().getStringExtra("coin"));
        }
        TextView unit = findViewById(R.id.tv_unit);
        if (unit != null) {
            unit.setText(getIntent().getStringExtra("unit"));
        }
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), () -> {
            if (countdown < 0) {
                finish();
            }
        });
    }
}
