package ad.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ads2.ServerClock;

/**
 * When the device clock or time zone changes, asks the server time again so that the ad layer's
 * server clock stays right.
 */
public class SystemEventReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ServerClock.fetchConfig(context);
    }
}
