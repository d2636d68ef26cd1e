package eventbus.index;

import flow.FlowFormatter;

/**
 * Describes one subscriber class's methods and how its superclass is handled.
 */
public interface SubscriberInfo {
    Class<?> getSubscriberClass();

    FlowFormatter[] getSubscriberMethods();

    SubscriberInfo getSuperSubscriberInfo();

    boolean shouldCheckSuperclass();
}
