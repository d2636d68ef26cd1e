/*
 * Single no-argument callback that takes no input and returns no result.
 */
package app.settings2;

public interface Action {
    void run();
}
