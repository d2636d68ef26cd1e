package util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bytedance.sdk.dp.IDPNativeData;

import java.util.ArrayList;
import java.util.List;

import sdk.core.common.AppGlobals;

/**
 * The news items the user liked or favoured in this run of the app, and the opener of page names
 * that are addresses.
 */
public class ByteUtil {

    private static final ByteUtil INSTANCE = new ByteUtil();

    private final List<IDPNativeData> likes = new ArrayList<>();
    private final List<IDPNativeData> favors = new ArrayList<>();

    public static ByteUtil getInstance() {
        return INSTANCE;
    }

    public synchronized void addLike(IDPNativeData data) {
        if (!likes.contains(data)) {
            likes.add(data);
        }
    }

    public synchronized void removeLike(IDPNativeData data) {
        likes.remove(data);
    }

    public synchronized void addFavor(IDPNativeData data) {
        if (!favors.contains(data)) {
            favors.add(data);
        }
    }

    public synchronized void removeFavor(IDPNativeData data) {
        favors.remove(data);
    }

    /**
     * Opens a page name that is an address rather than a page of the app: an installed app by its
     * package name, or a link ("scheme://...") in the app that handles it. False for any other
     * name, and when nothing could be started.
     */
    public boolean open(String name) {
        Context context = AppGlobals.application;
        if (context == null || name == null || name.isEmpty()) {
            return false;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(name);
        if (intent == null && name.contains("://")) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(name));
        }
        if (intent == null) {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }
}
