package ad.adapter;

import com.google.gson.Gson;

import org.json.JSONObject;

import ad.listener.AccountManager;
import app.client.core.model.UserInfo;

/**
 * The signed-in user as the ad layer knows it: set from the user JSON the app hands over at
 * login, read back for coin display, cleared at logout.
 */
public class AccountService implements AccountManager {
    private UserInfo user;
    private ActionListener actionListener;

    @Override
    public void login(String jsonParams, UserCallback callback) {
        requestData(jsonParams, null, callback);
    }

    @Override
    public void logout() {
        user = null;
        if (actionListener != null) {
            actionListener.onAction("logout", null);
        }
    }

    @Override
    public void refreshUser(UserCallback callback) {
        if (callback == null) {
            return;
        }
        if (user != null) {
            callback.onSuccess(user, null);
        } else {
            callback.onFailure("not signed in");
        }
    }

    @Override
    public UserInfo getUser() {
        return user;
    }

    @Override
    public void bindAccount(String jsonParams, String platform) {
        if (actionListener != null) {
            actionListener.onAction("bind", platform);
        }
    }

    @Override
    public void requestData(String jsonParams, JSONObject jsonObject, UserCallback callback) {
        UserInfo parsed = null;
        try {
            parsed = new Gson().fromJson(jsonParams, UserInfo.class);
        } catch (RuntimeException ignored) {
        }
        if (parsed == null && jsonParams == null) {
            // A login without credentials is the device login: the user starts as a guest.
            parsed = new UserInfo();
        }
        if (parsed == null) {
            if (callback != null) {
                callback.onFailure("no user data");
            }
            return;
        }
        user = parsed;
        if (actionListener != null) {
            actionListener.onAction("login", jsonParams);
        }
        if (callback != null) {
            callback.onSuccess(user, jsonParams);
        }
    }

    @Override
    public void setActionListener(ActionListener listener) {
        this.actionListener = listener;
    }
}
