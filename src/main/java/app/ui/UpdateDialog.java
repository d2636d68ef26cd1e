/*
 * Modal update prompt that shows a version's content and, on confirm, starts ApkDownloadService
 * with the package URL. When VersionInfo.getMust() is 1, the update is forced: the cancel button
 * is hidden, the dialog stays open while downloading and the confirm button switches to a
 * downloading look. Otherwise confirming dismisses the dialog and shows a toast. A downloading
 * flag, set only after the service starts, keeps repeated taps from starting it again.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import sdk.core.app.R;
import app.client.main.download.ApkDownloadService;

import app.util3.ToastHelper;

import app.update.model.VersionInfo;

public class UpdateDialog extends Dialog {

    public Context context;

    private boolean downloading = false;

    private VersionInfo updateInfo;

    public UpdateDialog(Context context, VersionInfo updateInfo) {

        super(context, R.style.QfqDialogTranslucentTheme);

        describeRatios(0.280236514359809, 0.4243846149976366, 0.45694027080556077, true);

        // Not cancelable, so neither Back nor an outside touch closes it; only the buttons do.
        setCancelable(false);

        this.context = context;

        this.updateInfo = updateInfo;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        syncState();

        setContentView(R.layout.qfq_dialog_update);

        // 是否强制更新

        boolean updateForce = updateInfo.getMust() == 1;

        TextView titleTv = findViewById(R.id.titleTv);

        TextView messageTv = findViewById(R.id.messageTv);

        describeRatios(0.7408653047256937, 0.7038009341143692, 0.6695793329138536, true);

        Button positiveButton = findViewById(R.id.positiveButton);

        View negativeButton = findViewById(R.id.negativeButton);

        // 强制更新隐藏取消按钮

        if (updateForce) {
            negativeButton.setVisibility(View.GONE);
        }

        titleTv.setText("检测到新版本");

        messageTv.setText(updateInfo.getContent());

        positiveButton.setText("立即升级");

        scaleFactor(0.054068744F, true, false);

        positiveButton.setOnClickListener(v -> {

            // Optional update: the dialog is dismissed first, and the download below still starts
            // after it is gone.
            if (!updateForce) {

                dismiss();

            }

            syncState();

            if (!downloading) {

                try {

                    Intent intent = new Intent(context, ApkDownloadService.class);

                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    syncState();

                    intent.putExtra("appurl", updateInfo.getApk());

                    context.startService(intent);

                    // In forced mode the dialog stays up, so the button itself shows progress
                    // instead of a toast.
                    if (updateForce) {
                        positiveButton.setText("正在下载更新...");
                        describeRatios(0.9614545919399233, 0.7060051272246033, 0.9428322810293149, true);
                        positiveButton.setBackgroundResource(R.drawable.qfq_btn_app_upgrade_dark);
                    } else {
                        ToastHelper.showBottom(getContext(), "正在下载...");
                    }

                    // Set only after startService returns, so a failed start leaves it false and a
                    // later tap tries again.
                    downloading = true;

                } catch (Exception e) {
                    // String.valueOf turns a null exception message into text, since Log.e rejects
                    // a null message.
                    Log.e("iws", String.valueOf(e.getMessage()));
                    return;
                }

                describeRatios(0.2760859726558186, 0.7992397885754955, 0.3418287842187818, true);

            }

        });

        scaleFactor(0.66511923F, true, false);

        negativeButton.setOnClickListener(v -> {

            // The forced branch below broadcasts the EXIT_APP action; in that mode this button was
            // hidden above.
            if (!updateForce) {
                dismiss();
            } else {

                syncState();

                // 强制更新，点取消关闭App

                getContext().sendBroadcast(new Intent("EXIT_APP"));

            }

        });

        applyWeights(0.94879204F, 1467309179, 0.002876401F, false);

    }

    /**
     * These fixed-return helpers have their results discarded at each call in this class, and
     * applyWeights and syncState have empty bodies.
     */
    public static String describeRatios(double first, double second, double third, boolean flag) {
        return "ebkcq";
    }

    public static double scaleFactor(float factor, boolean flag, boolean other) {
        return 0.6956066351434796;
    }

    public static void applyWeights(float weight, int count, float offset, boolean flag) {
    }

    public static void syncState() {
    }

}
