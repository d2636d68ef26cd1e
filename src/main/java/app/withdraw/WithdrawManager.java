/*
 * Loads the daily withdraw list from the config service and, when the list is usable, opens
 * DayWithdrawDialog with it. openWithdrawList accepts any valid list and shows a toast on failure.
 * loadWithdrawList also requires today's entry to have withdraw state 3, and it reports failures
 * to registered ResultCallbacks, each of which is removed after one notification. The last usable
 * response is kept in listModel, which startDialog reads when building the intent. A separate
 * LiveData carries a Boolean result to lifecycle-bound observers.
 */
package app.withdraw;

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

import plib.core.day.withdraw.ali.bean.DayWithdrawItemModel;
import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import app.util2.Lazy;
import app.util2.ApiRequest;
import app.util2.FileUtils;
import app.util2.ToastHelper;

import app.status.ResultCallback;

import app.adrule.DayWithdrawAdRule;

import app.settings.SdkManager;
import app.settings.ApiService;
import app.settings.ApiCallbackHelper;

import vch.qqf.common.utils.QfqStringUtil;

public class WithdrawManager {

    private DayWithdrawAdRule adRule; // 广告规则配置
    private DayWithdrawListModel listModel; // 后台数据
    /**
     * Callbacks waiting for a failure result from loadWithdrawList; each is removed once notified.
     */
    private final List<ResultCallback> listeners; // 结果回调监听器
    private MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();

    private static final Lazy<WithdrawManager> instanceHolder = new Lazy<WithdrawManager>() {
        @Override
        public WithdrawManager create() {
            return new WithdrawManager();
        }
    };

    public WithdrawManager() {
        listeners = new ArrayList<>();
    }

    public static WithdrawManager getInstance() {
        return instanceHolder.get();
    }

    // 获取广告规则
    public DayWithdrawAdRule getAdRule() {
        if (adRule == null) {
            adRule = QfqStringUtil.fromJson(FileUtils.readAssetText(SdkManager.getInstance().getApplication(), "day_withdraw_alipay_ad_rule.json"), DayWithdrawAdRule.class);
            // A null parse result is replaced by a default rule and cached, so later calls do not
            // read the asset again.
            if (adRule == null) {
                adRule = new DayWithdrawAdRule();
            }
        }
        return adRule;
    }

    // 打开提现页面（对外）
    public void openWithdrawList(Context context) {
        requestWithdrawList(true, (isSuccess, status, msg) -> handleFallback(context, isSuccess, status, msg));
    }

    // 异步加载提现数据，成功后直接启动弹窗（对外）
    public void loadWithdrawList(Context context, ResultCallback callback) {
        if (callback != null) {
            // The callback is registered before the request so that handleResult can reach it
            // through notifyListeners on failure.
            addListener(callback);
        }
        requestWithdrawList(false, (isSuccess, status, msg) -> handleResult(context, isSuccess, status, msg));
    }

    // 请求提现列表数据
    public void requestWithdrawList(boolean checkResult, ResultCallback callback) {
        // Without a callback no request is sent.
        if (callback == null) return;
        ApiRequest.newAsyncWith(SdkManager.getInterstitialService().getConfigService(),
                "ali/ali7-days-registration-withdraw-list").execute(new ApiService.ResponseCallback<DayWithdrawListModel>() {
            @Override
            public Class<DayWithdrawListModel> getClazz() {
                return DayWithdrawListModel.class;
            }

            @Override
            public void onSuccess(DayWithdrawListModel data) {
                // The response is stored before validation and cleared again below when it is
                // unusable or the request fails.
                listModel = data;
                // currentDay counts from 1: with currentDay 3 and seven items, index 2 is read. A
                // currentDay larger than the list size counts as an unusable list.
                if (data != null && data.list != null && !data.list.isEmpty() && data.currentDay <= data.list.size()) {
                    DayWithdrawItemModel itemModel = data.list.get(data.currentDay - 1);// 模型：当前第几天提现模型
                    int withdrawNumber = itemModel.alipayEveryDayWithdrawEnum;

                    // When checkResult is false, only state 3 counts as success; state 2, for
                    // example, gives status -5 with the number in the message. When checkResult is
                    // true, any valid list succeeds. listModel is kept in the -5 case.
                    if (!checkResult && withdrawNumber != 3) {
                        callback.onResult(false, -5, "无效状态:" + withdrawNumber);
                    } else {
                        callback.onResult(true, 0, null);
                    }
                } else {
                    listModel = null;
                    callback.onResult(false, -4, "没有获取到有效的列表");
                }
            }

            @Override
            public void onError(String errMsg) {
                listModel = null;
                // A failed request clears the stored list and reports status -3.
                callback.onResult(false, -3, "接口请求异常");
            }

            @Override
            public void onError(int code, String msg) {
                // This and the remaining overrides forward to ApiCallbackHelper with this
                // callback.
                ApiCallbackHelper.notifyFailure(this, code, msg);
            }

            @Override
            public void onExtResponse(JSONObject response) {
                ApiCallbackHelper.dispatchExtResponse(this, response);
            }

            @Override
            public void onFinish(boolean success) {
                ApiCallbackHelper.notifyFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject response) {
                ApiCallbackHelper.dispatchResponse(this, response);
            }

            @Override
            public String getApiPath() {
                return ApiCallbackHelper.getRequestId(this);
            }

            @Override
            public String getHttpMethod() {
                return ApiCallbackHelper.getErrorMessage(this);
            }
        });
    }

    public void notifyListeners(int status, String msg) {
        Iterator<ResultCallback> iterator = listeners.iterator(); // 获取迭代器
        while (iterator.hasNext()) {
            ResultCallback listener = iterator.next();
            // Success is reported only for status 1, so the negative failure statuses passed from
            // handleResult give false.
            listener.onResult(status == 1, status, msg);
            // Removing through the iterator avoids ConcurrentModificationException and makes each
            // listener one-shot.
            iterator.remove(); // 通过迭代器删除元素
        }
    }

    // 添加监听器
    public void addListener(ResultCallback callback) {
        if (callback == null) {
            return;
        }
        // Duplicates by equals are ignored, so a callback is notified once per failure.
        if (listeners.contains(callback)) {
            return;
        }
        listeners.add(callback);
    }

    // 处理请求结果回调（内部）
    private void handleResult(Context context, boolean isSuccess, int status, String msg) {
        // On success the dialog is opened and listeners are not notified, so they stay registered
        // until a later failure.
        if (isSuccess) {
            startDialog(context);
        } else {
            notifyListeners(status, msg);
        }
    }

    // 处理请求结果回调（内部）
    private void handleFallback(Context context, boolean isSuccess, int status, String msg) {
        if (isSuccess) {
            startDialog(context);
        } else {
            ToastHelper.showCenteredToast(msg);
        }
    }

    // 启动弹窗（内部）
    private void startDialog(Context context) {
        if (context instanceof Activity) {
            // The feed ad is preloaded only with an Activity context and only when the ad rule
            // does not disable it.
            if (!getInstance().getAdRule().ignoreDayWithdrawNewFeed) {
                SdkManager.getVideoService().preloadFeed((Activity) context, "daywithdraw_newfeed");
            }
        }
        Intent intent = new Intent(context, DayWithdrawDialog.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("dayWithdraw", listModel);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
    public void setLiveValue(boolean value) {
        // LiveData.setValue must run on the main thread; from other threads, postValue queues the
        // value for it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            resultLiveData.setValue(value);
        } else {
            resultLiveData.postValue(value);
        }
    }

    public void observeResult(LifecycleOwner owner, Observer<Boolean> observer) {
        // Observers follow the owner's lifecycle; removeObservers drops every observer of that
        // owner.
        resultLiveData.observe(owner, observer);
    }

    public void removeObservers(LifecycleOwner owner) {
        resultLiveData.removeObservers(owner);
    }
}
