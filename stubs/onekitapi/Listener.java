// Stand-in for a volcengine OneKit internal (imported under this renamed package; OneKit is not served): receives events a
// component publishes for its type.
package onekitapi;

public interface Listener<T> {
    void onEvent(T data);
}
