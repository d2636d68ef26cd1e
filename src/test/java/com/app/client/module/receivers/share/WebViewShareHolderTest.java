package com.app.client.module.receivers.share;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A WeChat share result that comes back after the page has gone is dropped. */
@RunWith(RobolectricTestRunner.class)
public class WebViewShareHolderTest {

    @Test
    public void shareResultAfterThePageIsGoneIsDropped() {
        WebViewShareHolder holder = new WebViewShareHolder(null, null); // the page and its bridge were collected
        holder.new WxShareResultReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent());
    }
}
