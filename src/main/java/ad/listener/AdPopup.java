/*
 * Contract for a popup built from a layout id and JSON data. PopupCallback reports each action as
 * a type and data string pair, and reports the close separately.
 */
package ad.listener;

import android.app.Activity;

// AD DIALOG 弹窗逻辑封装
public interface AdPopup {


    void showPopup(Activity context, int layout_id, String json_data, PopupCallback listener);
    void closePopup();
    interface PopupCallback {
        void onDialogClose();
        void onPopupAction(String action_type, String action_data);
    }
}
