/*
 * Lets module initializers built by androidx.startup receive the privacy-consent and SDK-start
 * signals, whether these arrive before or after the initializer exists. create registers the
 * instance and replays any signal already recorded in the static fields. notifyPrivacyConfirm and
 * notifySdkInitSuccess record the signal and push it to every registered instance. Per-instance
 * flags make each callback fire at most once per instance.
 */
package vch.qqf.common;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Base of the module initializers that androidx.startup creates at launch. Each instance hears once
 * of the privacy consent and of the SDK start, whichever comes first, also when the event happened
 * before the initializer was created.
 */
public abstract class QfqBaseInitializer<T> implements Initializer<T> {

    private static final List<QfqBaseInitializer<?>> initializers = new ArrayList<>();
    private static boolean privacyConfirmed;
    private static QfqSdkInfo sdkInfo;

    protected Context mContext;
    private boolean privacyNotified;
    private boolean sdkNotified;

    @NonNull
    @Override
    public T create(@NonNull Context context) {
        mContext = context.getApplicationContext();
        boolean confirmed;
        QfqSdkInfo info;
        // Registering and reading the recorded state under one lock means a concurrent notify
        // either sees this instance in the list or has already set the state read here, so no
        // signal is lost; if both deliver, the per-instance flag drops the second.
        synchronized (initializers) {
            initializers.add(this);
            confirmed = privacyConfirmed;
            info = sdkInfo;
        }
        if (confirmed) {
            dispatchPrivacyConfirm();
        }
        if (info != null) {
            dispatchSdkInitSuccess(info);
        }
        return null;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    public abstract void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo);

    public void onPrivacyConfirm() {
    }

    private void dispatchPrivacyConfirm() {
        if (!privacyNotified) {
            privacyNotified = true;
            onPrivacyConfirm();
        }
    }

    private void dispatchSdkInitSuccess(QfqSdkInfo info) {
        if (!sdkNotified) {
            sdkNotified = true;
            onQfqSdkInitSuccess(info);
        }
    }

    public static void notifyPrivacyConfirm() {
        List<QfqBaseInitializer<?>> list;
        synchronized (initializers) {
            privacyConfirmed = true;
            // Callbacks run on a copy outside the lock, so a callback can register or notify
            // without blocking on the lock or changing the list being iterated.
            list = new ArrayList<>(initializers);
        }
        for (QfqBaseInitializer<?> initializer : list) {
            initializer.dispatchPrivacyConfirm();
        }
    }

    public static void notifySdkInitSuccess(QfqSdkInfo info) {
        List<QfqBaseInitializer<?>> list;
        synchronized (initializers) {
            // A later call replaces the stored info for instances created afterwards, but
            // instances already notified keep the first info.
            sdkInfo = info;
            list = new ArrayList<>(initializers);
        }
        for (QfqBaseInitializer<?> initializer : list) {
            initializer.dispatchSdkInitSuccess(info);
        }
    }
}
