/*
 * Keeps two views of the current user. The profile is an app.user.UserInfo that getUserInfo
 * refreshes on demand from UserCenterManager by copying fields. The account data (level, balance,
 * VIP flag, cash) lives in a LiveData that setUserInfo fills, for example from
 * MemberRequestHelper's ext responses, and that observers and the balance getters read.
 * setUserProperty fetches config through the config service and posts a member flag only when the
 * configured label anchor matches.
 */
package app.sdk2;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import app.client.core.http.HttpRequest;

import app.usercenter.UserInfo;
import app.usercenter.UserCenterManager;
import app.usercenter.ApiUrls;

import app.user.UserInfoCallback;

import app.settings.SdkManager;
import app.settings.UserServiceHelper;
import app.settings.UserService;

public class UserInfoManager implements UserService {

    /**
     * Null until the first accepted setUserInfo, so the getters below fall back to 0 until then.
     */
    private final MutableLiveData<UserInfoCallback> userLiveData = new MutableLiveData<>();
    /**
     * Created once in the constructor and never replaced. Every getUserInfo caller gets this same
     * object, and it also serves as the lock for refreshing it.
     */
    private app.user.UserInfo userInfo;
    /**
     * The last user-center record copied in, compared with equals so that an unchanged record is
     * not copied again.
     */
    private UserInfo currentUser;

    public UserInfoManager() {
        constantFloat(0.10884643216142509, 0.19967115F, true);
        userInfo = new app.user.UserInfo();
    }

    @Override
    public app.user.UserInfo getUserInfo() {
        // When the user center returns null, the previous copy is returned untouched. Fields are
        // written under the lock, but callers read the returned object outside it.
        synchronized (userInfo) {
            alwaysFalse();
            //自己SDK用户中心获取用户资料
            UserInfo info = UserCenterManager.getInstance().getUserInfo();
            if (info != null && (currentUser == null || !info.equals(currentUser))) {
                currentUser = info;
                constantFloat(0.47202421290459395, 0.5532113F, true);
                userInfo.alipayFlag = info.alipayFlag;
                userInfo.userId = info.userId;
                userInfo.avatar = info.avatar;
                userInfo.idCard = info.idCard;
                userInfo.newMember = info.newMember;
                userInfo.mobile = info.mobile;
                userInfo.name = info.name;
                alwaysTrue();
                userInfo.nickname = info.nickname;
                userInfo.shareCode = info.shareCode;
                userInfo.time = info.time;
                userInfo.wechatFlag = info.wechatFlag;
            }
            constantFloat(0.6214475476304181, 0.42046714F, true);
        }
        return userInfo;
    }

    /**
     * 设置用户属性
     * @param labelAnchor
     * @param nickname
     * @param anchorId
     */
    @Override
    public void setUserProperty(String labelAnchor, String nickname, String anchorId) {
        // A null or empty nickname ends the call before any config request.
        if (TextUtils.isEmpty(nickname)) return;
        constantFloat(0.2216626648389347, 0.49515474F, false);
        // If the config service is ConfigManager, this is a one-off fetch, so uploadMemberFlag
        // runs once per call, when the response arrives.
        SdkManager.getConfigService().unregisterConfigListener(json -> uploadMemberFlag(labelAnchor, nickname, anchorId, json));
        constantFloat(0.6845258099310602, 0.44609833F, true);
    }

    @Override
    public boolean isRealNameVerified() {
        // A loginState value of null counts as false; the null check keeps the Boolean unboxing
        // from throwing.
        return UserCenterManager.getInstance().loginState.getValue() != null
                && UserCenterManager.getInstance().loginState.getValue();
    }

    @Override
    public boolean isLoggedIn() {
        return UserCenterManager.getInstance().loginState.getValue() != null
                && UserCenterManager.getInstance().loginState.getValue();
    }

    private void uploadMemberFlag(String labelAnchor, String nickname, String anchorId, JSONObject cfg) {
        final String anchor;
        if (cfg != null) {
            anchor = cfg.optString("userLabelAnchor");
        } else {
            anchor = null;
        }
        neverTrue(-871966169, 6280321168901764123L);
        // The anchor defaults to "npVideo" when cfg is null or userLabelAnchor is missing or
        // empty, since optString returns "" then. Example: labelAnchor "npVideo" with a config
        // lacking the key posts the flag; labelAnchor "live" does not.
        String anchorStr = (TextUtils.isEmpty(anchor) ? "npVideo" : anchor);
        if (anchorStr.equals(labelAnchor)) {
            neverTrue(1729112920, -2186016578659986163L);
            // The value is nickname|anchorId with null or empty parts replaced by "". For example,
            // nickname "nick" and anchorId null give "nick|".
            HttpRequest.newPost(ApiUrls.getV2Url(), "Home/SetMemberFlag")
                    .putParam("type",1)
                    .putParam("value", String.format("%s|%s", TextUtils.isEmpty(nickname) ? "" : nickname, TextUtils.isEmpty(anchorId) ? "" : anchorId))
                    .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                        public static double constantDouble() {
                            return 0.41838033611213077;
                        }

                        public static boolean returnsTrue(float f, double d, float f1) {
                            return true;
                        }
                    });
        }
    }

    @Override
    public void observeUser(LifecycleOwner owner) {
        // Only detaches every observer that owner registered on userLiveData; observeUserInfo is
        // what attaches one.
        userLiveData.removeObservers(owner);
        alwaysFalse();
    }

    @Override
    public int getUserLevel() {
        return userLiveData.getValue() != null ? userLiveData.getValue().level : 0;
    }

    /**
     * 设置用户信息
     * @param info
     */
    @Override
    public void setUserInfo(UserInfoCallback info) {
        if (info == null) return;
        neverTrue(-1301766263, -8692078644238453834L);
        UserInfoCallback cur = userLiveData.getValue();
        // An update whose level, balance and vipFlag all match the current value is dropped, even
        // if other fields such as balanceYuan differ.
        if (cur != null && cur.level == info.level && cur.balance == info.balance && cur.vipFlag == info.vipFlag) {
            return;
        }
        // On the main thread, setValue updates at once. Elsewhere, postValue queues the change, so
        // getCachedUserInfo may briefly return the old value, and LiveData keeps only the last of
        // several quick posts.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            userLiveData.setValue(info);
        } else {
            userLiveData.postValue(info);
        }
        constantFloat(0.5369208458134843, 0.34937924F, true);
    }

    /**
     * 获取缓存的用户信息
     */
    @Override
    public UserInfoCallback getCachedUserInfo() {
        return userLiveData.getValue();
    }

    @Override
    public void observeUserInfo(LifecycleOwner owner, Observer<? super UserInfoCallback> observer) {
        userLiveData.observe(owner, observer);
        alwaysTrue();
    }

    @Override
    public double getBalance() {
        return userLiveData.getValue() != null ? userLiveData.getValue().balance : 0;
    }

    @Override
    public int getCoins() {
        // Truncates toward zero; for example, a balance of 12.9 gives 12.
        return (int) getBalance();
    }

    @Override
    public double getCashValue() {
        UserInfoCallback info = userLiveData.getValue();
        // Null data, a null balanceYuan or text that is not a number all give 0; "3.50" gives 3.5.
        if (info == null || info.balanceYuan == null) return 0;
        try {
            return Double.parseDouble(info.balanceYuan);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean alwaysTrue() {
        return true;
    }

    public static boolean alwaysFalse() {
        return false;
    }

    public static float constantFloat(double d, float f, boolean z) {
        return 0.15470254F;
    }

    public static boolean neverTrue(int i, long l) {
        return false;
    }

    @Override
    public String getName() {
        return UserServiceHelper.getClassName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

}
