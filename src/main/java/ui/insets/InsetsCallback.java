package ui.insets;

/**
 * Receives the measured insets once a window's status bar has been set up.
 */
public interface InsetsCallback {
    void onInsets(Insets insets);
}
