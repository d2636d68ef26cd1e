/*
 * Checks the start-up sign-in path of the LoginSdkManager singleton when no earlier sign-in is
 * stored. Listeners get a failure message and then a false result, and the manager stays
 * uninitialised.
 */
package com.app.base.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.settings2.Listener;

/** Start-up sign-in: with no WeChat sign-in kept from before, the app goes on not signed in. */
@RunWith(RobolectricTestRunner.class)
public class LoginSdkManagerTest {

    @Test
    public void autoLoginWithoutAStoredOpenIdReportsNotSignedIn() {
        List<String> heard = new ArrayList<>();
        LoginSdkManager manager = LoginSdkManager.getInstance();
        manager.addCallback(new Listener() {
            @Override
            public void onResult(boolean success) {
                heard.add("result:" + success);
            }

            @Override
            public void onFailure(String msg) {
                heard.add("failure:" + msg);
            }
        });
        // Anything the callback hears while it is being added is cleared. The comparison below
        // therefore covers only what the auto sign-in reports.
        heard.clear();

        manager.autoLoginWithWeChat(RuntimeEnvironment.getApplication());

        // The order is part of the check: the failure message must come before the false result.
        assertEquals(List.of("failure:微信自动登陆失败,本地没有openId", "result:false"), heard);
        assertFalse(manager.isInitSuccess());
        // Login type 1 is still set and counted as valid, even though sign-in failed.
        assertEquals(1, manager.getLoginType());
        assertTrue(manager.isLoginTypeValid());
    }
}
