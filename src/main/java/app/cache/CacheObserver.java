/*
 * Two callbacks with no arguments, one for start and one for stop.
 */
package app.cache;

public interface CacheObserver {

    void onStart();

    void onStop();
}
