package ads;

/**
 * Told once what the user chose in a reward pop-up ("" when it was just closed).
 */
public interface PopWindowCallback {
    void onPopupAction(String data);
}
