/*
 * Starts PopAdActivity from the given Activity and passes the ad alias as a Bundle extra under a
 * decoded key. showAdWithFlag sends the same extra and adds an isSingle boolean under a second
 * decoded key.
 */
package ad.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ad.listener.AdLauncher;

import app.codec.StringDecoder;

import ads.reward.popup.PopAdActivity;

/**
 * 插屏广告显示处理类
 */
public class AdActivityLauncher implements AdLauncher {

    @Override
    public void showAd(Activity context,String alias) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), alias);
        intent.putExtras(bundle);
        intent.setClass(context, PopAdActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showAdWithFlag(Activity context,String alias, boolean isSingle) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), alias);
        // This boolean extra is the only difference from showAd, so PopAdActivity gets isSingle
        // only when launched through this method.
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), isSingle);
        intent.putExtras(bundle);
        intent.setClass(context, PopAdActivity.class);
        context.startActivity(intent);
    }
}
