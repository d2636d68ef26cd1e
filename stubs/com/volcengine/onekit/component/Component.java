// Stand-in for volcengine OneKit (com.volcengine.onekit, not served): one registered service object and the type it is found by.
package com.volcengine.onekit.component;

public class Component<T> {
    private final T instance;
    private final Class<T> type;
    private final boolean privacy;

    private Component(T instance, Class<T> type, boolean privacy) {
        this.instance = instance;
        this.type = type;
        this.privacy = privacy;
    }

    public static <T> Component<T> of(T instance, Class<T> type) {
        return new Component<>(instance, type, false);
    }

    /** A component that reads personal data; it is left out in privacy mode. */
    public static <T> Component<T> ofPrivacy(T instance, Class<T> type) {
        return new Component<>(instance, type, true);
    }

    public T getInstance() {
        return instance;
    }

    public Class<T> getType() {
        return type;
    }

    public boolean isPrivacy() {
        return privacy;
    }
}
