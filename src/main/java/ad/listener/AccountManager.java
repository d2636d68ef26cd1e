/*
 * Declares the account operations other code calls: login, logout, refresh, binding and JSON data
 * requests. Results arrive through UserCallback as a UserInfo plus a response type, or as an error
 * message, and account actions go to the listener given to setActionListener.
 */
package ad.listener;

import org.json.JSONObject;

import app.client.core.model.UserInfo;

public interface AccountManager {

    void login(String jsonParams, UserCallback callback);

    void logout(); //退出登录所需操作
    void refreshUser(UserCallback  callback);

    UserInfo getUser();

    void bindAccount(String jsonParams, String platform);

    void requestData(String jsonParams, JSONObject jsonObject, UserCallback callback);

    void setActionListener(ActionListener listener);

    public interface ActionListener {
        void onAction(String reqeustType, String account);
    }

    public interface UserCallback {
        void onSuccess(UserInfo user, String responseType);
        void onFailure(String errorMessage);
    }
}
