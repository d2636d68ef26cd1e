/*
 * Holds a fixed array of method descriptions for one subscriber class and turns them into
 * SubscriberMethod objects through the inherited reflective lookup; null is passed as the
 * super-info class, so it never links to a superclass info.
 */
package eventbus.index;

import org.greenrobot.eventbus.SubscriberMethod;

public class SimpleSubscriberInfo extends AbstractSubscriberInfo {

    private final SubscriberMethodInfo[] entries;

    public SimpleSubscriberInfo(Class subscriberClass, boolean shouldCheckSuperclass, SubscriberMethodInfo[] methodInfos) {
        super(subscriberClass, null, shouldCheckSuperclass);
        entries = methodInfos;
    }

    @Override
    public synchronized SubscriberMethod[] getSubscriberMethods() {
        // Builds a new array on every call, one method per entry in the same order; an empty
        // entries array yields an empty result.
        int entryCount = entries.length;
        SubscriberMethod[] methods = new SubscriberMethod[entryCount];
        for (int i = 0; i < entryCount; i++) {
            SubscriberMethodInfo entry = entries[i];
            methods[i] = createSubscriberMethod(entry.methodName, entry.eventType, entry.threadMode,
                    entry.priority, entry.sticky);
        }
        return methods;
    }
}
