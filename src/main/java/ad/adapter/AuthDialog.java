package ad.adapter;

import android.app.Activity;

import ad.listener.AdDialog;
import ad.listener.AdPopup;

/**
 * The reward pop-up as AdManager2 uses it: the reward dialog of AdLauncher, with a button press
 * reported as the pop-up's action.
 */
public class AuthDialog implements AdPopup {
    private final AdLauncher launcher = new AdLauncher();

    @Override
    public void showPopup(Activity context, int layoutId, String jsonData, PopupCallback listener) {
        launcher.showDialog(context, layoutId, jsonData, new AdDialog.DialogCallback() {
            @Override
            public void onDialogButton(String buttonId) {
                if (listener != null) {
                    listener.onPopupAction(buttonId, buttonId);
                }
            }

            @Override
            public void onDialogClose() {
                if (listener != null) {
                    listener.onDialogClose();
                }
            }
        });
    }

    @Override
    public void closePopup() {
        launcher.closeDialog();
    }
}
