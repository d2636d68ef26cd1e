/*
 * Contract for showing a dialog built from a layout id and JSON data in an activity.
 * DialogCallback reports button presses by id and the close.
 */
package ad.listener;

import android.app.Activity;

// AD DIALOG 弹窗逻辑封装
public interface AdDialog {

    void showDialog(Activity context, int layout_id, String json_data, DialogCallback listener);
    void closeDialog();
    interface DialogCallback {
        void onDialogButton(String button_id);
        void onDialogClose();
    }
}
