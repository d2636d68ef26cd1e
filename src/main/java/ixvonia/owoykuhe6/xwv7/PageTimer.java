package ixvonia.owoykuhe6.xwv7;

/**
 * A page told whether it is visible (the main screen, once sign-in has settled).
 */
public interface PageTimer {
    void onPageVisible(boolean visible);
}
