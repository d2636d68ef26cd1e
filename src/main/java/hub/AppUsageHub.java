/*
 * Singleton wrapper over EventBus's default bus. post, postEvent and dispatch all send through the
 * same call.
 */
package hub;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event hub: subscribers annotated with EventBus's @Subscribe receive what is posted.
 */
public class AppUsageHub {

    private static final AppUsageHub INSTANCE = new AppUsageHub();

    public static AppUsageHub getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        // The check makes a second register a no-op, since EventBus throws when the same
        // subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public void postEvent(Object event) {
        post(event);
    }

    public void dispatch(Object event) {
        post(event);
    }
}
