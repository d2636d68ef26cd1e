package ads.select;

/**
 * Told how an opened file ended: 1 when the package it installs is present, -1 when the file
 * could not be opened.
 */
public interface CompletionListener {
    void onComplete(int state);
}
