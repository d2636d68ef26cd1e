package app.client.core.application;

import com.bumptech.glide.request.target.ViewTarget;

import java.lang.reflect.Field;

/**
 * The app's Application as the tests run it. All tests share one JVM, where Glide keeps, from an earlier
 * test's app, the mark that its view tag was used; a real process starts without it, so this clears it
 * before the app sets the tag id again.
 */
public class TestNotificationApp extends NotificationApp {

    @Override
    public void onCreate() {
        try {
            Field used = ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
            used.setAccessible(true);
            used.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
