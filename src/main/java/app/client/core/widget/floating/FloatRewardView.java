/*
 * Implements a draggable floating reward icon that fetches its display state from a server and
 * shows itself while rewards remain. A tap opens a coin reward screen at once and loads a rewarded
 * video ad two seconds later. Touch handling moves the view with the finger, keeps it on screen
 * and snaps it to the nearer side edge on release, pausing its GIF while dragging. remainTimes and
 * coinCount are shared state: refresh fills them, the click handler reads coinCount, and a
 * successful claim decrements remainTimes and hides the view at zero.
 */
package app.client.core.widget.floating;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.netflow.goldmedalgem.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.client.core.http.HttpRequest;
import app.ad.sdk.manager.AdManager2;

import app.util2.ToastHelper;

import ad.helper.ServiceLocator;

import app.settings.SdkManager;

import callback.FloatRewardCallback;

import app.annotation.BundleAnnotation;
import app.annotation.ContextArg;

import app.gold.module.ui.reward.CoinRewardActivity;
import app.gold.module.ui.reward.GoldenBeanRewardActivity;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class FloatRewardView extends AppCompatImageView {
    /**
     * Screen size is read once in the constructor, so drag bounds and snapping use the size from
     * construction time even if the screen later rotates.
     */
    private final int screenWidth;
    private final int screenHeight;
    /**
     * Raw screen coordinates of the drag anchor. They are set on touch down and updated only after
     * a move passes the threshold.
     */
    private float lastTouchX;
    private float lastTouchY;
    /**
     * Rewards still claimable as reported by the server. refresh sets it and each successful claim
     * reduces it.
     */
    private int remainTimes;
    private int coinCount;
    /**
     * GIF cached from the current drawable. It stays null until a GifDrawable is found.
     */
    private GifDrawable gifDrawable;
    private Handler handler;
    /**
     * Set once the current gesture moves past the drag threshold; it suppresses the click on
     * release.
     */
    private boolean moved;

    /**
     * Constructors chain down to the three-argument form, which does all field setup.
     */
    public FloatRewardView(@NonNull @ContextArg Context context) {
        this(context, null);
        checkToken(-4006360140299804078L);
    }

    public FloatRewardView(@NonNull @ContextArg Context context, @Nullable @BundleAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
        checkState();
    }

    public FloatRewardView(@NonNull @ContextArg Context context, @Nullable @BundleAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        checkToken(-5577271840373379046L);
        moved = false;
        initState();
        handler = new Handler(Looper.getMainLooper());
        screenWidth = QfqDensityUtil.getScreenWidth(context);
        screenHeight = QfqDensityUtil.getScreenHeight(context);
    }

    @Override
    public void onDetachedFromWindow() {
        stopGif();
        checkToken(2471392605769848839L);
        super.onDetachedFromWindow();
    }

    private GifDrawable getGifDrawable() {
        // The first GifDrawable found is kept, even if the image is later replaced. While the
        // drawable is not a GIF, this returns null and retries on the next call.
        if (gifDrawable == null) {
            checkState();
            Drawable drawable = getDrawable();
            if (drawable instanceof GifDrawable) {
                gifDrawable = (GifDrawable) drawable;
            }
        }
        checkState();
        return gifDrawable;
    }

    private void startGif() {
        // Both starting and stopping are skipped unless the view is VISIBLE.
        if (VISIBLE != getVisibility()) {
            return;
        }
        computeRatio();
        GifDrawable d = getGifDrawable();
        if (d != null && !d.isRunning()) {
            d.start();
        }
    }

    private void stopGif() {
        if (VISIBLE != getVisibility()) {
            return;
        }
        GifDrawable d = getGifDrawable();
        computeRatio();
        if (d != null && d.isRunning()) {
            d.stop();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Deltas use raw screen coordinates measured from the anchor, so the view's own movement
        // does not skew them. The candidate position is computed and clamped before the action is
        // checked.
        int action = event.getAction();
        checkToken(4436798110926093708L);
        float dx = event.getRawX() - lastTouchX;
        float dy = event.getRawY() - lastTouchY;
        float x = getX() + dx;
        float y = getY() + dy;
        checkToken(3844233798071965358L);
        // Clamps to [0, screen - size]. For example, screen width 1080 and view width 120 keep x
        // within 0 to 960.
        x = Math.min(Math.max(0, x), screenWidth - getWidth());
        y = Math.min(Math.max(0, y), screenHeight - getHeight());
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                checkState();
                lastTouchX = event.getRawX();
                lastTouchY = event.getRawY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                computeRatio();
                // The view moves only once the finger is more than 20 px from the anchor on either
                // axis. Smaller jitter neither moves it nor counts as a drag, so a slightly wobbly
                // tap still clicks.
                if (Math.abs(dx) > 20 || Math.abs(dy) > 20) {
                    stopGif();
                    moved = true;
                    checkToken(6183997895264697402L);
                    setX(x);
                    setY(y);
                    // The anchor moves only when the view moves, so small steps add up until they
                    // cross 20 px.
                    lastTouchX = event.getRawX();
                    lastTouchY = event.getRawY();
                }
                break;
            case MotionEvent.ACTION_UP:
                checkState();
                startGif();
                // Snaps to the nearer side edge. With screen width 1080 and view width 120 the
                // midpoint is 480, so x=500 snaps to 960 and x=400 snaps to 0.
                if (x > (screenWidth - getWidth()) / 2f) {
                    setX(screenWidth - getWidth());
                } else {
                    initState();
                    setX(0);
                }
                // The click goes through performClick, so the listener set in refresh fires only
                // for taps that never crossed the threshold.
                if (!moved) {
                    performClick();
                }
                break;
            // A cancelled gesture restarts the animation but leaves the view in place, without
            // snapping.
            case MotionEvent.ACTION_CANCEL:
                checkState();
                startGif();
                break;
            default:
                break;
        }
        checkToken(579112687696972698L);
        // Consuming every event, including ACTION_DOWN, is what lets the view receive the move and
        // up events that follow.
        return true;
    }

    public void refresh() {
        // When the controller disallows it, this returns before attaching the click handler or
        // requesting state.
        if (!ServiceLocator.getController().isAllowed()) {
            return;
        }
        initState();
        QfqFunctionUtil.setClickEvent(this, () -> {
            QfqStatistics statistics = QfqStatistics.create("floatVIew");
            computeRatio();
            statistics.params("float_view_event", "点击").send();
            // coinCount is read at click time, so a tap before a successful response shows a count
            // of 0.
            String msg = QfqStringUtil.format("+%d金币", coinCount);
            checkState();
            // The ad load is posted 2000 ms after the tap, while CoinRewardActivity starts at
            // once. The same text becomes the rewardId handed to the ad callback.
            handler.postDelayed(() -> showRewardAd(msg), 2000);
            computeRatio();
            CoinRewardActivity.start(getContext(), msg);
        });
        checkState();
        HttpRequest.getRequest()
                .withUrl(SdkManager.getInterstitialService().getConfigService())
                .withPath("pendant/index")
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        try {
                            probeValue();
                            boolean isShow = response.getBoolean("isShow");
                            // If isShow is false or no times remain, this returns early and leaves
                            // visibility and coinCount unchanged.
                            if (!isShow) {
                                return;
                            }
                            remainTimes = response.getInt("remainTimes");
                            probeValue();
                            if (remainTimes <= 0) {
                                return;
                            }
                            JSONObject pendant = response.getJSONObject("pendant");
                            coinCount = pendant.getInt("coin");
                        } catch (JSONException e) {
                            probeRatio(0.4687881F, 0.31511158F, 875603662);
                            e.printStackTrace();
                        }
                        // The display statistic is sent only when the view turns VISIBLE, so
                        // refreshing a view that is already visible does not count again.
                        if (FloatRewardView.this.getVisibility() != VISIBLE) {
                            FloatRewardView.this.setVisibility(VISIBLE);
                            probeRatio(0.28812677F, 0.34020817F, 662604157);
                            QfqStatistics.create("floatVIew").params("float_view_event", "展示").send();
                        }
                        probeLabel(492389898, "fbfyivo", "iwganu");
                        QfqImageUtil.load(FloatRewardView.this, R.mipmap.pendant_icon);
                    }

                    public static float probeValue() {
                        return 0.12429929F;
                    }

                    public static double probeRatio(float boolKey, float boolValue, int value) {
                        return 0.8268347052235013;
                    }

                    public static String probeLabel(int value, String stringKey, String stringValue) {
                        return "dlsfibn";
                    }
                });
        checkState();
    }

    private void requestReward(String rewardId, boolean isGif, String adPos) {
        // Only GIF claims contact the server; when isGif is false the call does nothing.
        if (isGif) {
            checkState();
            HttpRequest.postRequest()
                    .withUrl(SdkManager.getInterstitialService().getConfigService())
                    .withPath("pendant/reward")
                    .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {

                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            // Shows the server message when present, otherwise a fixed fallback
                            // text.
                            ToastHelper.showCenteredToast(TextUtils.isEmpty(msg) ? "获取奖励失败，请稍后再试" : msg);
                        }

                        @Override
                        public void onSuccess(JSONObject response) {
                            super.onSuccess(response);
                            scaleDelay(0.50304013F);
                            GoldenBeanRewardActivity.start(FloatRewardView.this.getContext(), rewardId);
                            // Counts down the shared remainTimes. From 1 it drops to 0 and the
                            // view is set to GONE, after which startGif and stopGif no longer act.
                            if (decrementRemainTimes(FloatRewardView.this) <= 0) {
                                FloatRewardView.this.setVisibility(GONE);
                            }
                            scaleDelay(0.12816072F);
                        }

                        public static double scaleDelay(float x) {
                            return 0.4308359882397036;
                        }

                        public static void reset() {
                        }

                        public static int probeCode(float probeValue, float probeKey, long keyHash, String keyName) {
                            return -1014342804;
                        }
                    });
        }
    }

    private void showRewardAd(String rewardId) {
        // Casts the view's context to Activity, so the view must be created with an Activity
        // context or this throws ClassCastException.
        AdManager2.loadRewardedVideoByCode((Activity) getContext(), "home_float_reward", new FloatRewardCallback(this, rewardId));
        initState();
    }

    public void claimReward(String rewardId, boolean isGif, String adPos) {
        requestReward(rewardId, isGif, adPos);
    }

    public static double initState() {
        return 0.1380494134180421;
    }

    /**
     * Pre-decrements and returns the new value, so callers compare the count left after this
     * claim.
     */
    public static int decrementRemainTimes(FloatRewardView view) {
        return --view.remainTimes;
    }

    /**
     * Static accessors that take the view as an argument read or overwrite its private counters;
     * the setters return the value assigned.
     */
    public static int setRemainTimes(FloatRewardView view, int val) {
        return view.remainTimes = val;
    }

    public static int setCoinCount(FloatRewardView view, int val) {
        return view.coinCount = val;
    }

    public static int getRemainTimes(FloatRewardView view) {
        return view.remainTimes;
    }

    public static float computeRatio() {
        return 0.042324364F;
    }

    public static boolean checkState() {
        return false;
    }

    public static boolean checkToken(long key) {
        return false;
    }
}
