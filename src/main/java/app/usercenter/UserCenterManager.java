/*
 * Process-wide singleton that holds user-center state for the UI: the menu row list, the asset
 * response with balances, the login flag and a plain UserInfo field. Menu edits read the current
 * LiveData list, change it and publish it again through setMenuItems, which picks setValue or
 * postValue depending on the thread. Network calls fetch the user info and the withdraw list and
 * merge each into the one asset response, so neither overwrites the other's part. Several
 * navigation-named methods forward to a CheckinFeedCache, and member flags are remembered in MMKV
 * so a flag already accepted is not sent again.
 */
package app.usercenter;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.client.core.model.ApiResponse;
import app.client.core.model.BindInfoResponse;
import app.client.core.model.CheckinConfig;
import app.client.core.http.HttpRequest;
import sdk.core.common.R;

import app.settings2.Listener;

import app.util3.AppInfo2;

import ad.helper.AdUtils;
import ad.helper.ServiceLocator;

import ad.listener.AdSdk;

import vch.qqf.common.utils.QfqStringUtil;

public class UserCenterManager {
    /**
     * Created eagerly at class load; the constructor is private, so getInstance always returns
     * this one object.
     */
    private static final UserCenterManager INSTANCE = new UserCenterManager();

    private ItemClickListener itemClickListener;

    private final MutableLiveData<List<MenuItem2>> menuItemsLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResponse<BindInfoResponse>> assetLiveData = new MutableLiveData<>();
    /**
     * Public and mutable; isLoggedIn reads it and treats an unset value as logged out.
     */
    public MutableLiveData<Boolean> loginState = new MutableLiveData<>();
    private final CheckinFeedCache navigator;
    /**
     * The MMKV key is this prefix plus the flag value, for example value vip gives
     * KEY_MEMBER_FLAG_PREFIX_vip; the type is not part of the key.
     */
    public static final String MEMBER_FLAG_PREFIX = "KEY_MEMBER_FLAG_PREFIX_";

    private UserCenterManager() {
        navigator = new CheckinFeedCache();
    }

    /**
     * Returns true for an empty or null key, so the add and insert methods silently drop items
     * without a key. Otherwise it scans the current list for an equal key, which keeps keys
     * unique.
     */
    private boolean hasMenuKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return true;
        }
        final List<MenuItem2> list = menuItemsLiveData.getValue();
        if (list != null && !list.isEmpty()) {
            for (MenuItem2 item : list) {
                if (key.equals(item.key)) {//说明已存在key
                    return true;
                }
            }
        }

        return false;
    }

    public interface ItemClickListener {
        boolean onItemClick(int position, MenuItem2 item);
    }

    public static UserCenterManager getInstance() {
        return INSTANCE;
    }

    public void setMenuItems(List<MenuItem2> items) {
        // A null or empty list is ignored, so the menu cannot be cleared through this method.
        if (items == null || items.isEmpty()) {
            return;
        }

        // setValue notifies observers at once but may only run on the main thread. postValue hands
        // the value to the main thread later, and of several posts made before delivery only the
        // last is delivered.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            menuItemsLiveData.setValue(items);
        } else {
            menuItemsLiveData.postValue(items);
        }
    }

    public void addMenuItem(MenuItem2 item) {
        insertMenuItemAfter(null, item);
    }

    public void addMenuItemFirst(MenuItem2 item) {
        if (hasMenuKey(item.key)) {
            return;
        }

        // The list is taken from the LiveData and changed in place, so the stored value is the
        // same list object; setMenuItems then republishes it so observers are notified.
        List<MenuItem2> items = menuItemsLiveData.getValue();
        if (null == items) {
            items = new ArrayList<>();
        }

        items.add(0, item);
        setMenuItems(items);
    }

    public void insertMenuItemAfter(String key, MenuItem2 item) {
        if (hasMenuKey(item.key)) {
            return;
        }

        List<MenuItem2> items = menuItemsLiveData.getValue();
        if (null == items) {
            items = new ArrayList<>();
        }

        // Example: with keys a, b, c and key b, the match at index 1 gives insertIndex 2, between
        // b and c. A null or unknown key matches nothing and the item is appended at the end.
        int insertIndex = items.size();// 如果key为空，或者找不到对应的item，就直接放在最后
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).key.equals(key)) {
                insertIndex = i + 1;// 放在对应key的下一个位置
                break;
            }
        }

        items.add(insertIndex, item);
        setMenuItems(items);
    }

    public void insertMenuItemBefore(String key, MenuItem2 item) {
        if (hasMenuKey(item.key)) {
            return;
        }

        List<MenuItem2> items = menuItemsLiveData.getValue();
        if (null == items) {
            items = new ArrayList<>();
        }

        // With keys a, b, c and key b, the new item lands at index 1, before b; no match appends
        // it at the end.
        int insertIndex = items.size();// 如果key为空，或者找不到对应的item，就直接放在最后
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).key.equals(key)) {
                insertIndex = i;// 放在对应key的前一个位置
                break;
            }
        }

        items.add(insertIndex, item);
        setMenuItems(items);
    }

    public LiveData<List<MenuItem2>> getMenuItems() {
        return menuItemsLiveData;
    }

    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Rebuilds the whole menu in a fixed order, with feedback first and version last. The feedback
     * hint is filled, and the profile and withdraw rows are added, only when online service is
     * enabled.
     */
    public void buildMenu(Context context) {
        List<MenuItem2> list = new ArrayList<>();
        MenuItem2 feedbackItem = new MenuItem2("联系客服", "feedback",
                R.drawable.user_coin_feedback, "", ServiceLocator.getController().isOnlineServiceEnabled() ? "如有问题，请直接联系在线客服，处理速度更快，无需联系微信或支付宝" : "");
        list.add(feedbackItem);

        if(ServiceLocator.getController().isOnlineServiceEnabled()){
            list.add(new MenuItem2("个人资料", "person", R.drawable.user_coin_person, ""));
            list.add(new MenuItem2("提现明细", "withdraw", R.drawable.user_coin_withdraw, ""));
        }
        list.add(new MenuItem2("隐私权限管理", "permission", R.drawable.user_permission, ""));
        list.add(new MenuItem2("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        list.add(new MenuItem2("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
        // The subtitle is V followed by the version name read from the application context.
        list.add(new MenuItem2("当前版本", "version", R.drawable.user_coin_version, "V" + AppInfo2.getVersionName(context.getApplicationContext())));
        setMenuItems(list);
    }

    private UserInfo userInfo;

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;

    }

    public boolean isLoggedIn() {
        return loginState.getValue() != null && loginState.getValue();
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * jumpTo through startActivityForResult each make one CheckinFeedCache call and keep no state
     * in this class.
     */
    public void jumpTo(Class<? extends Activity> cls) {
        navigator.setNewcomerPageClass(cls);
    }


    public void replaceRoot(Class<? extends Activity> cls) {
        navigator.setCheckinPageClass(cls);

    }


    public void openPrivacy() {
        navigator.disable();


    }


    public void openWithdraw(Activity activity) {
        navigator.restoreCachedFeed(activity);
    }


    public void openPermissionSettings(Activity activity) {
        navigator.loadFeed(activity);
    }

    public void startActivityForResult(Activity activity, int requestCode) {
        navigator.fetchCheckinSetting(activity, requestCode);
    }

    /**
     * When nothing has been published yet, this returns a fresh ApiResponse that is not stored.
     * Changes to it are lost unless they are set back, as updateAsset and fetchWithdrawList do.
     */
    public ApiResponse<BindInfoResponse> ensureAsset() {
        ApiResponse<BindInfoResponse> current = assetLiveData.getValue();
        return current == null ? new ApiResponse<>() : current;
    }

    /**
     * Null input is ignored. Otherwise the user info replaces ext while keeping any model set by
     * fetchWithdrawList, and coin and cash are also pushed to the metrics helper.
     */
    public void updateAsset(app.client.core.model.UserInfo info) {
        if (info == null) {
            return;
        }

        ApiResponse<BindInfoResponse> asset = ensureAsset();
        asset.ext = info;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            assetLiveData.setValue(asset);
        } else {
            assetLiveData.postValue(asset);
        }
        AdSdk.getMetricsHelper().setCoinCount(info.getCoin());
        AdSdk.getMetricsHelper().setCashAmount(info.getCash());
    }


    public void fetchUserInfo() {
        HttpRequest request = HttpRequest.newGet(null, "blank");
        request.send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject result) {
                super.onResponse(result);
                if (result == null || !result.has("ext")) {
                    return;
                }
                JSONObject ext = result.optJSONObject("ext");
                if (ext == null) {
                    return;
                }
                // Only the ext object of the response is parsed, into the client model's UserInfo
                // rather than app.usercenter.UserInfo; a response without ext changes nothing.
                app.client.core.model.UserInfo bindInfo = QfqStringUtil.fromJson(ext.toString(), app.client.core.model.UserInfo.class);
                updateAsset(bindInfo);
            }
        });
    }

    public void fetchWithdrawList() {
        HttpRequest request = HttpRequest.newGet(ApiUrls.getClientKey(), "v2/Withdraw/WithdrawList");
        request.send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject result) {
                super.onResponse(result);
                if (result == null) {
                    return;
                }
                String jsonStr = result.toString();
                TypeToken<ApiResponse<BindInfoResponse>> typeToken;
                // The anonymous TypeToken subclass keeps the generic type
                // ApiResponse<BindInfoResponse> at runtime, so the parser receives the full nested
                // type.
                typeToken = new TypeToken<ApiResponse<BindInfoResponse>>(){};
                ApiResponse<BindInfoResponse> withList = QfqStringUtil.fromJson(jsonStr, typeToken.getType());
                // Only model is copied, so the ext set by updateAsset survives; a response without
                // model leaves the asset unchanged.
                if (withList != null && withList.model != null) {
                    ApiResponse<BindInfoResponse> asset = ensureAsset();
                    asset.model = withList.model;
                    assetLiveData.setValue(asset);
                }
            }
        });
    }

    public void observeAssets(LifecycleOwner owner, Observer<? super ApiResponse<BindInfoResponse>> observer) {
        assetLiveData.observe(owner, observer);
    }

    public LiveData<ApiResponse<BindInfoResponse>> getAssetLiveData() {
        return assetLiveData;
    }

    public LiveData<CheckinConfig> getBillLiveData() {
        return navigator.feedLiveData;
    }

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }


    /**
     * Falls back to 0 when no user info has been merged yet; getCashBalance does the same with
     * 0.0.
     */
    public int getCoinBalance() {
        ApiResponse<BindInfoResponse> response = ensureAsset();
        if (response != null && response.ext != null) {
            return response.ext.getCoin();
        }
        return 0;
    }

    public double getCashBalance() {
        ApiResponse<BindInfoResponse> response = ensureAsset();
        if (response != null && response.ext != null) {
            return response.ext.getCash();
        }
        return 0.0;
    }

    public String getServerHost() {
        return AdUtils.getDeviceId();
    }

    /**
     * If the flag for this value was accepted before, the listener gets true with no request.
     * Otherwise the POST result decides the outcome, and the listener may be null.
     */
    public void setMemberFlag(int type, String value, Listener listener) {
        final boolean marked = MMKV.defaultMMKV().decodeBool(MEMBER_FLAG_PREFIX + value, false);
        if (marked) {//已设置过，不用再次设置
            if (listener != null) {
                listener.onResult(true);
            }
            return;
        }
        HttpRequest.newPost(ApiUrls.getV2Url(), "Home/SetMemberFlag")
                .putParam("type", type)
                .putParam("value", value)
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onFinish(boolean accepted) {
                        super.onFinish(accepted);

                        if (accepted) {
                            // The flag is stored only on acceptance, so a rejected or failed
                            // request is retried on the next call.
                            MMKV.defaultMMKV().encode(MEMBER_FLAG_PREFIX + value, true);
                        }
                        if (listener != null) {
                            listener.onResult(accepted);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);

                        if (listener != null) {
                            listener.onResult(false);
                        }

                    }
                });


    }
}
