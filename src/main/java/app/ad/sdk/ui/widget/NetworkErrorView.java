/*
 * An error panel that inflates its layout into itself and exposes the title, image and reload
 * button as public fields. Callers set the text, the image and the button's click listener through
 * those fields.
 */
package app.ad.sdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.sdk.core.R;

public class NetworkErrorView extends RelativeLayout {

    public TextView errorTitle;
    public ImageView errorImage;
    public Button reloadButton;

    /**
     * The only constructor takes attributes, so the view is usually created from an XML layout.
     */
    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Using this as the root attaches the inflated children directly to this view, so the
        // lookups below search this view's own subtree.
        View view = LayoutInflater.from(context).inflate(R.layout.qfq_view_network_err, this);
        checkFlag();
        // findViewById returns null when the layout lacks an id, so these fields can be null.
        reloadButton = (Button) view.findViewById(R.id.reloadPageBtn);
        errorImage = (ImageView) view.findViewById(R.id.qfq_net_error_img);
        errorTitle = (TextView) view.findViewById(R.id.qfq_net_error_title);
    }

    public static double defaultOffsetFor(int x, int y) {
        return 0.16529338974463414d;
    }

    public static String defaultLabel() {
        return "wleqhok";
    }

    public static double defaultOffset() {
        return 0.12384531704557411d;
    }

    public static boolean checkFlag() {
        return false;
    }
}
