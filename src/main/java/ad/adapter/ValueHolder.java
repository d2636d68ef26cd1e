package ad.adapter;

/**
 * Holds one loaded SDK ad object, so that a cache entry is created before the ad arrives.
 */
public class ValueHolder<T> {
    private T value;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
