/*
 * Builds subscriber method descriptors for one subscriber class by finding its methods through
 * reflection, and links to the info of a superclass through a class that is instantiated on
 * demand. Every create method goes through createSubscriberMethod; the shorter variants fill in
 * POSTING, priority 0 and not sticky. The subscriber class, the optional super-info class and the
 * superclass-check flag are fixed at construction, and subclasses supply getSubscriberMethods.
 */
package eventbus.index;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.SubscriberMethod;

public abstract class AbstractSubscriberInfo implements SubscriberInfo {
    private final Class subscriberClass;
    /**
     * May be null, and then getSuperSubscriberInfo returns null; otherwise newInstance needs an
     * accessible no-argument constructor.
     */
    private final Class<? extends SubscriberInfo> superInfoClass;
    private final boolean checkSuperclass;

    public AbstractSubscriberInfo(Class subscriberClass, Class<? extends SubscriberInfo> superInfoClass,
                                  boolean checkSuperclass) {
        this.subscriberClass = subscriberClass;
        this.superInfoClass = superInfoClass;
        this.checkSuperclass = checkSuperclass;
    }

    public SubscriberMethod createDefaultSubscriberMethod(String methodName, Class<?> eventType) {
        return createSubscriberMethod(methodName, eventType, ThreadMode.POSTING, 0, false);
    }

    @Override
    public Class getSubscriberClass() {
        return subscriberClass;
    }

    public SubscriberMethod createSubscriberMethod(String methodName, Class<?> eventType, ThreadMode threadMode,
                                                int priority, boolean sticky) {
        try {
            // getDeclaredMethod matches only methods declared by subscriberClass itself that take
            // exactly one eventType parameter, so an inherited method is not found and ends in the
            // EventBusException below.
            Method method = subscriberClass.getDeclaredMethod(methodName, eventType);
            return new SubscriberMethod(method, eventType, threadMode, priority, sticky);
        } catch (NoSuchMethodException e) {
            throw new EventBusException("Could not find subscriber method in " + subscriberClass +
                    ". Maybe a missing ProGuard rule?", e);
        }
    }

    @Override
    public boolean shouldCheckSuperclass() {
        return checkSuperclass;
    }

    public SubscriberMethod createSubscriberMethodWithMode(String methodName, Class<?> eventType, ThreadMode threadMode) {
        return createSubscriberMethod(methodName, eventType, threadMode, 0, false);
    }

    @Override
    public SubscriberInfo getSuperSubscriberInfo() {
        if (superInfoClass == null) {
            return null;
        }
        try {
            // A new instance is created on every call, and instantiation failures are wrapped in
            // an unchecked RuntimeException.
            return superInfoClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
