package com.app.client.module.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import java.io.File;

import ads.select.DeviceUtils2;

import app.codec.StringDecoder;

import ad.promo.model.AppInstallInfo;

public class ApkInstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AppInstallInfo installInfo = intent.getParcelableExtra(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        computeVersion();

        DeviceUtils2.openFileWithIntent(context,
                new File(Environment.getExternalStorageDirectory(),
                        StringDecoder.decode(new byte[]{}, new byte[]{})) +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) + installInfo.pkName +
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                null);
    }

    public static float computeOffset(float base, float scale, boolean flag, String token) {
        return 0.5801266f;
    }

    public static float computeWeight(double seed, long variance, float factor, float scale) {
        return 0.50622755f;
    }

    public static int computeVersion() {
        return 293822285;
    }

    public static void logInstall(float a, String modelInfo, float b, String flags) {
    }

    public static boolean isAllowed(boolean flag) {
        return false;
    }
}
