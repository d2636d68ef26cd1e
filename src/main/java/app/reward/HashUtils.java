package app.reward;

/**
 * Told when the reward end page's web view has finished loading a page.
 */
public interface HashUtils {
    void onPageFinished(String url);
}
