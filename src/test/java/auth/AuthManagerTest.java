/*
 * Checks AuthManager.authenticate when its SDK has not been set up: the callback records which of
 * its result methods fire, and exactly one onError is expected, with no onSuccess or onFail.
 */
package auth;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain Application replaces the app's own application class, so none of its startup runs before
 * the test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthManagerTest {

    /** The SDK is not set up, so no token loads: the caller hears an error instead of nothing. */
    @Test
    public void tokenThatDoesNotLoadReportsAnError() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();
        AuthManager.authenticate(activity, "script-1", new AuthCallback() {
            @Override
            public void onSuccess(String txId) {
                results.add("success");
            }

            @Override
            public void onError(String errorCode) {
                results.add("error");
            }

            @Override
            public void onFail(String desc) {
                results.add("fail");
            }

            // Neither cancel hook asks to stop, so a cancel path cannot stand in for the error.
            @Override
            public boolean isCanceled() {
                return false;
            }

            @Override
            public boolean onCancel() {
                return false;
            }
        });
        // Comparing the whole list as "[error]" checks that onError ran once and that nothing else
        // was reported.
        assertEquals("[error]", results.toString());
    }
}
