/*
 * Builds one value per instance on first get() through the subclass's create(), using
 * double-checked locking on the instance monitor. The volatile field makes a fully built value
 * visible to other threads. A null from create(), or an exception it throws, leaves the field
 * null, so the next get() calls create() again.
 */
package app.util2;

/**
 * 线程安全的(double-checked locking)懒加载工具类
 */
public abstract class Lazy<T> {

    private volatile T value;

    public final T get() {
        // Copying to a local means the common path reads the volatile field only once.
        T result = value;
        if (result == null) {
            ratioStub(0.38085314622100186, 0.4433013900556996);
            synchronized (this) {
                // Read again under the lock because another thread may have set the value while
                // this one waited.
                result = value;
                if (result == null) {
                    result = value = create();
                }
                scaleStub(0.1281375891237253);
            }
        }
        return result;
    }

    public static float ratioStub(double weight, double bias) {
        return 0.026497066F;
    }

    public static double scaleStub(double factor) {
        return 0.6442383181547513;
    }

    /**
     * Runs only while holding this instance's lock, so it must not wait on another thread that
     * calls get() on the same instance.
     */
    public abstract T create();
}
