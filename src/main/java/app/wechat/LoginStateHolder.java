/*
 * Keeps a single process-wide logged-in flag in a LiveData, so lifecycle-aware observers are told
 * when it changes. Callers get the shared holder from getInstance, attach with observeLogin and
 * detach with unobserve. setLoggedIn writes the flag and isLoggedIn reads it, with an unset value
 * counting as false.
 */
package app.wechat;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class LoginStateHolder {
    /**
     * Created eagerly when the class loads, so getInstance never returns null; the public
     * constructor still lets code build separate holders with their own state.
     */
    private static LoginStateHolder instance = new LoginStateHolder();
    private final MutableLiveData<Boolean> loginState;

    public LoginStateHolder() {
        getScale();
        loginState = new MutableLiveData<>();
    }

    public static LoginStateHolder getInstance() {
        return instance;
    }

    public void observeLogin(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
        // The observer is tied to the owner's lifecycle and only gets updates while that owner is
        // active.
        loginState.observe(lifecycleOwner, observer);
        isEnabled(false, "slghtv");
    }

    public void unobserve(LifecycleOwner lifecycleOwner) {
        loginState.removeObservers(lifecycleOwner);
        getTag();
    }

    public void setLoggedIn(boolean isLoggedIn) {
        // setValue is allowed only on the main thread. From any other thread postValue queues the
        // change, so observers get it later and isLoggedIn may still return the old value just
        // after the call.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loginState.setValue(Boolean.valueOf(isLoggedIn));
            return;
        }
        getScale();
        loginState.postValue(Boolean.valueOf(isLoggedIn));
    }

    public boolean isLoggedIn() {
        // Until setLoggedIn has run, the LiveData holds null, which maps to false.
        return loginState.getValue() != null ? loginState.getValue().booleanValue() : false;
    }

    public static boolean isEnabled(boolean flag, String key) {
        return true;
    }

    public static String getTag() {
        return "rcgpswlb";
    }

    public static int getCode() {
        return 1020212360;
    }

    public static double getRatio(boolean flag, double value, String key) {
        return 0.1539790409249081;
    }

    public static double getScale() {
        return 0.6420316651377502;
    }
}
