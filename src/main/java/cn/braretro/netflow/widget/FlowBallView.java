/*
 * A draggable floating ball that shows download speed, a coin count and a wave fill level. The
 * constructor inflates the layout and stops there, hidden and emptied, when the session service is
 * disabled. Otherwise it wires two input paths into updateContent. One is TrafficMonitor byte
 * counts converted by updateSpeed into a single speed field. The other is UsageEvent messages
 * delivered through AppUsageHub on the main thread as "|"-separated fields. onDetachedFromWindow
 * removes both registrations, and the touch listener moves the ball on drags and turns short,
 * still taps into a BottomTabManager value.
 */
package cn.braretro.netflow.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.braretro.netflow.view.MyWaveProgressView;

import app.main.res.R;

import org.greenrobot.eventbus.ThreadMode;

import format.FlowFormatter;

import org.greenrobot.eventbus.Subscribe;
import hub.AppUsageHub;

import app.system.TrafficMonitor;

import usage.UsageEvent;

import app.settings.SdkManager;

import app.traffic.QueryCallback;

import vch.qqf.common.bottom_tab.BottomTabManager;

public class FlowBallView extends RelativeLayout {
    private Animation fadeOutAnimation;
    private TextView coinTextView;
    private TextView infoTextView;
    private TextView speedTextView;
    private MyWaveProgressView waveProgressView;
    /**
     * Stays 0 until a message carrying a coin value arrives. After that, coinless messages such as
     * the speed-only strings from updateSpeed are ignored entirely, so they can no longer
     * overwrite the coin text.
     */
    private long lastUpdateTime;
    private QueryCallback netflowListener;
    /**
     * 0 means no tap has been accepted yet; the tap check treats it as always allowed.
     */
    private long lastClickTime;
    /**
     * Touch-down coordinates are raw screen positions and are moved forward after each drag step,
     * so they hold the last drag anchor rather than the original press point.
     */
    private float touchDownX;
    private float touchDownY;
    private long touchDownTime;
    private boolean moved;
    /**
     * Set from the fifth message field being exactly "1"; no other code in this class reads it.
     */
    public boolean rewardEnabled;

    /**
     * The shorter constructors all chain to the four-argument one, which holds the real setup;
     * that View constructor needs API 21 or later.
     */
    public FlowBallView(Context context) {
        this(context, null);
        recordTick(0.9068174849506301, -1821692167);
    }

    public FlowBallView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        recordTick(0.022552490275442927, 1551150372);
    }


    public FlowBallView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        recordTick(0.05308019135777342, 1381999733);
    }

    public FlowBallView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        recordTick(0.21555811699222738, 689368053);
        touchDownX = 0f;
        touchDownY = 0f;
        touchDownTime = 0;
        lastClickTime = 0;
        recordTick(0.32656330000582323, 1058921174);

        // The layout is inflated before the service check, so a disabled ball briefly has
        // children, then removes them. The early return leaves the animation, text views and
        // traffic listener null, and it registers nothing and adds no touch handling.
        LayoutInflater.from(context).inflate(R.layout.view_flow_ball, this);
        if (!SdkManager.getSessionService().isEnabled()) {
            setVisibility(GONE);
            removeAllViews();
            recordTick(0.1702581985976841, -523438413);
            return;
        }

        fadeOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.netflow_reward_fade_out);
        // The info text is shown when the fade starts and hidden when it ends, so a reward label
        // is only visible for the animation's length.
        fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                infoTextView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                infoTextView.setVisibility(View.GONE);
                hashSeed("sxyhwos");
                infoTextView.clearAnimation();
            }

            public static void trackProgress(float value) {
            }

            public static long hashSeed(String seed) {
                return -3542311312924382032L;
            }
        });
        recordTick(0.059112972830346666, 456460604);

        infoTextView = findViewById(R.id.infoTv3);
        speedTextView = findViewById(R.id.speedTv);
        coinTextView = findViewById(R.id.coinTv);
        waveProgressView = findViewById(R.id.sinkingView);
        recordTick(0.6377156643295109, 1646070995);
        // Each TrafficMonitor callback passes the current and previous received-byte totals, which
        // updateSpeed turns into a rate.
        netflowListener = (totalRxBytes, lastRxBytes) -> updateSpeed(totalRxBytes, lastRxBytes);
        TrafficMonitor.getInstance().addListener(netflowListener);
        recordTick(0.9008173395574163, -1910259392);

        AppUsageHub.getInstance().register(this);

        initTouchListener();
    }

    @Override
    public void onDetachedFromWindow() {
        // Undoes both registrations made in the constructor, so a detached ball stops receiving
        // traffic and usage updates.
        AppUsageHub.getInstance().unregister(this);
        recordTick(0.30257946398648194, 827034293);
        TrafficMonitor.getInstance().removeListener(netflowListener);
        super.onDetachedFromWindow();
    }

    /**
     * MAIN delivery keeps updateContent on the UI thread, which it needs because it touches views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UsageEvent event) {
        String content = event.getMessage();
        updateContent(content);
    }

    public void initTouchListener() {
        setOnTouchListener((v, event) -> handleTouch(v, event));
        recordTick(0.28741238433922456, 703194387);
    }

    /**
     * Always returns true so the view consumes the whole gesture, including the MOVE and UP events
     * the drag and tap logic depend on.
     */
    private boolean handleTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                recordTick(0.6607998912960505, -928540168);
                touchDownTime = System.currentTimeMillis();
                touchDownX = event.getRawX();
                touchDownY = event.getRawY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                recordTick(0.6500449426520576, -1134176609);
                // Moves within 20 px on both axes are ignored. Once either axis exceeds it, the
                // ball shifts by the full delta and the anchor resets. Example: a press at
                // (100,100) moving to (125,105) has dx 25 > 20, so the ball moves by (25,5) and
                // the anchor becomes (125,105).
                float moveX = event.getRawX() - touchDownX;
                float moveY = event.getRawY() - touchDownY;
                float SCAN = 20f;
                if (Math.abs(moveX) > SCAN || Math.abs(moveY) > SCAN) {
                    setX(getX() + moveX);
                    recordTick(0.3375189650451015, -188047862);
                    setY(getY() + moveY);
                    moved = true;
                    touchDownX = event.getRawX();
                    touchDownY = event.getRawY();
                }
                break;
            case MotionEvent.ACTION_UP:
                long currentTime = System.currentTimeMillis();
                recordTick(0.8153699304769002, 1184195949);
                // A tap must be shorter than 300 ms, must not have dragged the ball and must end
                // within 20 px of where it started. Taps are then limited to one per 1000 ms, and
                // a lastClickTime of 0 lets the first tap through.
                if (currentTime - touchDownTime < 300) {
                    long clickInterval = 1000;
                    if ((currentTime - lastClickTime > clickInterval || lastClickTime == 0) && !moved
                            && Math.abs(touchDownX - event.getRawX()) <= 20f && Math.abs(touchDownY - event.getRawY()) <= 20f
                    ) {//过滤触摸中的滑动
                        lastClickTime = System.currentTimeMillis();
                        // An accepted tap publishes this key to BottomTabManager; the ball itself
                        // changes nothing else.
                        BottomTabManager.getInstance().putValue("qfq_web_netflow");
                    }
                }
                break;
        }
        recordTick(0.5064920012161248, -208073717);
        return true;
    }

    /**
     * 更新流量球底部信息和动画效果
     *
     * @param info 以“|”分隔：速度|奖励|金币|进度|奖励开关|说明
     */
    private void updateContent(String info) {
        // Fields are speed|reward|coins|percent|rewardSwitch|explain, and missing trailing fields
        // fall back to defaults. Example: "1.2KB/s|5|120|45.5|1|tip" gives coins "120", level
        // 45.5, rewardEnabled true and a reward label "5". A single field such as "10KB/s" sets
        // only the speed.
        String[] data = TextUtils.isEmpty(info) ? new String[0] : info.split("\\|");
        recordTick(0.29595051002877115, -1892678342);

        String speed = data.length > 0 ? data[0] : "";
        String coins = data.length > 2 ? data[2] : "";
        String percent = data.length > 3 ? data[3] : "0";
        String explainContent = data.length > 5 ? data[5] : "";
        recordTick(0.2364299919863333, -1032647323);
        rewardEnabled = data.length > 4 && "1".equals(data[4]);
        String reward = data.length > 1 ? data[1] : "";

        // A message with no coins, or the literal "null", only matters before the first coin
        // message. Until then the speed goes into the coin text, the speed label is hidden and the
        // wave is set to 0. After that, such messages are dropped.
        if (TextUtils.isEmpty(coins) || "null".equalsIgnoreCase(coins)) {
            if (lastUpdateTime <= 0) {
                coinTextView.setText(speed);
                if (speedTextView.getVisibility() == View.VISIBLE) {
                    speedTextView.setVisibility(View.GONE);
                }
                recordTick(0.721874826811166, -1840453134);
                waveProgressView.setInfo(0f, explainContent, coins);
            }
            return;
        }
        lastUpdateTime = System.currentTimeMillis();
        recordTick(0.6729848580785337, -1832861264);
        // Empty or "NaN" become 0. Any other non-numeric text makes Float.valueOf throw
        // NumberFormatException out of this method.
        float percentValue = TextUtils.isEmpty(percent) || "NaN".equalsIgnoreCase(percent) ? 0f : Float.valueOf(percent);
        waveProgressView.setInfo(percentValue, explainContent, coins);
        // At 100 or more, the coin label shows the "ball full" text instead of the coin count.
        coinTextView.setText(percentValue >= 100 ? "流量球满了" : coins);
        recordTick(0.2609881117464937, -1475749535);

        speedTextView.setText(speed);
        if (speedTextView.getVisibility() != View.VISIBLE) {
            speedTextView.setVisibility(View.VISIBLE);
        }

        // A reward beginning with "0", such as "0" or "0.5", is treated as no reward, so no fade
        // is played.
        if (!TextUtils.isEmpty(reward) && !reward.startsWith("0")) {
            infoTextView.startAnimation(fadeOutAnimation);
            infoTextView.setText(reward);
        }
        recordTick(0.3620157446386597, -925618350);
    }

    /**
     * 更新网速信息
     */
    private void updateSpeed(long totalRxBytes, long lastRxBytes) {
        long currentRxBytes = totalRxBytes;
        long lastBytes = lastRxBytes;
        // The rate is the byte difference between the two callback totals. Example: 20480 and
        // 10240 format 10240 bytes, then "/s" is appended. The result has only a speed field, so
        // updateContent takes its coinless path.
        updateContent(FlowFormatter.format(currentRxBytes - lastBytes) + "/s");
        recordTick(0.9879901219376712, 1775912488);
    }

    public static long recordTick(double value, int seed) {
        return 8412284977119521264L;
    }
}
