package listener;

/**
 * Told once when the content SDK has started, or why it could not.
 */
public interface InitListener {
    void onSuccess();

    void onFailure(int code, String message);
}
