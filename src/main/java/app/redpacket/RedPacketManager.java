/*
 * Runs a red packet flow as a lazily created singleton. startRedPacket queues the caller's
 * callback and then requests the coin amount from the config service. Its result decides the next
 * step: when the user is eligible, the stored coin count opens the red packet dialog activity.
 * Otherwise every queued callback gets the failure code and message and is then removed. A
 * separate LiveData carries an availability flag that observers watch through lifecycle owners.
 */
package app.redpacket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import plib.core.red_packet.ali.ui.RedPacketDialog;

import app.util2.Lazy;
import app.util2.ApiRequest;

import app.settings.SdkManager;
import app.settings.ApiService;

import app.status.ResultCallback;

public class RedPacketManager {
    /**
     * Written by each coin request response and read by showDialog; it is reset to 0 on every
     * failure path, so the dialog sees the last request's value.
     */
    private int coin;

    // 单例
    private static final Lazy<RedPacketManager> instanceHolder = new Lazy<RedPacketManager>() {
        @Override
        public RedPacketManager create() {
            return new RedPacketManager();
        }
    };

    public static RedPacketManager getInstance() {
        return instanceHolder.get();
    }

    // 等待结果通知的回调
    private final List<ResultCallback> pendingCallbacks = new ArrayList<>();
    private MutableLiveData<Boolean> stateLiveData = new MutableLiveData<>();

    public void observeState(LifecycleOwner owner, Observer<Boolean> observer) {
        stateLiveData.observe(owner, observer);
    }

    public void detachLifecycle(LifecycleOwner owner) {
        stateLiveData.removeObservers(owner);
    }

    public void setStateValue(boolean isAvailable) {
        // setValue works only on the main thread, so other threads go through postValue, which
        // delivers the value later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            stateLiveData.setValue(isAvailable);
        } else {
            stateLiveData.postValue(isAvailable);
        }
    }

    // 添加回调，防止重复注册
    public void addCallback(ResultCallback callback) {
        if (callback == null) {
            return;
        }
        // contains relies on the callback's equals, so a callback that is already queued is not
        // queued twice.
        if (pendingCallbacks.contains(callback)) {
            return; // 避免重复添加
        }
        pendingCallbacks.add(callback);
    }

    // 统一回调触发
    public void notifyCallbacks(int code, String message) {
        Iterator<ResultCallback> iterator = pendingCallbacks.iterator();
        while (iterator.hasNext()) {
            ResultCallback callback = iterator.next();
            // Success is reported only for code 1; handleResult passes only the failure codes -3
            // and -4 here, so callbacks get false with that code, for example (false, -4,
            // "非目标用户").
            callback.onResult(code == 1, code, message);
            iterator.remove(); // 触发后立即移除，避免重复执行
        }
    }

    // 请求红包金币
    public void requestCoins(ResultCallback callback) {
        if (callback == null) {
            return;
        }
        // The request is asynchronous, so the callback and the coin field are updated later, on
        // whatever thread the ApiService delivers results on.
        ApiRequest.newAsyncWith(SdkManager.getInterstitialService().getConfigService(), "ali/ali-np").execute(new ApiService.ResponseCallback<JSONObject>() {


            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject result) {
                if (result == null) {
                    coin = 0;
                    callback.onResult(false, -3, "数据异常");
                    return;
                }
                coin = result.optInt("coin");
                // Eligible only when "ishave" is true and coin is positive; for example
                // {"ishave":true,"coin":50} passes, while {"ishave":true,"coin":0} fails with -4.
                boolean isValid = result.optBoolean("ishave") && coin > 0;
                if (isValid) {
                    callback.onResult(true, 0, null);
                } else {
                    coin = 0;
                    callback.onResult(false, -4, "非目标用户");
                }
            }

            @Override
            public void onError(String errorMsg) {
                coin = 0;
                callback.onResult(false, -3, "接口请求异常");
            }
        });
    }


    // 展示红包弹窗
    public void showDialog(Context dialogContext) {
        Intent intent = new Intent(dialogContext, RedPacketDialog.class);
        intent.putExtra("coin", this.coin);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK; an
        // Activity context already has a task.
        if (!(dialogContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        dialogContext.startActivity(intent);
    }

    // 开始红包流程
    public void startRedPacket(Context context, ResultCallback callback) {
        if (callback != null) {
            addCallback(callback);
        }
        // The request's result goes to handleResult, not to the caller's callback directly.
        requestCoins((isAvailable, code, msg) -> handleResult(context, isAvailable, code, msg));
    }

    // 处理金币请求结果
    private void handleResult(Context context, boolean isAvailable, int code, String msg) {
        // On success only the dialog opens and the queued callbacks are not invoked here, so they
        // stay in the list.
        if (isAvailable) {
            showDialog(context);
        } else {
            notifyCallbacks(code, msg);
        }
    }
}
