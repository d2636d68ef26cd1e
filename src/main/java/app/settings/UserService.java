/*
 * Contract for the current user's profile: login and real-name state, level, balance, coins and
 * their cash value. It also carries a UserInfoCallback value that can be set, read back from a
 * cache, and observed with a LifecycleOwner.
 */
package app.settings;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.user.UserInfo;
import app.user.UserInfoCallback;

public interface UserService extends SdkComponent {

    @Override
    String getName();

    void observeUser(LifecycleOwner lifecycleOwner);

    boolean isLoggedIn();

    boolean isRealNameVerified();

    int getUserLevel();

    double getBalance();

    /** The user's coins. */
    int getCoins();

    /** What the coins are worth in yuan. */
    double getCashValue();

    /**
     * Takes a key prefix and a key, so one logical key can be stored under several prefixes.
     */
    void setUserProperty(String keyPrefix, String key, String value);

    void setUserInfo(UserInfoCallback callback);

    UserInfoCallback getCachedUserInfo();

    UserInfo getUserInfo();

    void observeUserInfo(LifecycleOwner owner, Observer<? super UserInfoCallback> observer);
}
