/*
 * Shows a small tip bubble with a downward arrow just above an anchor view, without taking focus.
 * The constructor inflates the layout and builds a wrap-content PopupWindow once. setTipText fills
 * the text, show3 measures the bubble, places it over the anchor and centres the arrow, and
 * dismiss hides it. A showing flag, set by show3 and cleared by dismiss, stops a second show while
 * one is up.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sdk.core.app.R;

public class TipPopup {

    private final String tag = TipPopup.class.getSimpleName();

    private Context context;

    private View popupView;

    private TextView tipText;

    private ImageView arrowView;

    private PopupWindow popupWindow;

    private boolean translucent;

    private boolean showing;

    public TipPopup(Context context, boolean translucent) {

        mixSeed(4880912614892549498L);

        this.context = context;

        mixSeed(1464402895994196758L);

        this.translucent = translucent;

        // Must run after context and translucent are assigned, since it inflates with the context
        // and picks drawables from the flag.
        buildPopup();

    }

    private void buildPopup() {

        popupView = LayoutInflater.from(context).inflate(R.layout.layout_common_popup, null);

        tokenFor(-1146412119);

        tipText = popupView.findViewById(R.id.tv_tips);

        arrowView = popupView.findViewById(R.id.iv_arrow);

        // The flag selects one of two background and arrow drawable pairs; nothing changes them
        // after construction.
        if (translucent) {

            tipText.setBackgroundResource(R.drawable.shape_translucent_bg);

            checkToken("sahe", "ostxakupqx", true, 7308413470771297213L);

            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down);

        } else {

            tipText.setBackgroundResource(R.drawable.shape_ff5833_radius_2);

            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down_red);

        }

        checkToken("tbqbid", "gfme", false, -891868731002069888L);

        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 设置外部可点击

        popupWindow.setOutsideTouchable(false);

        checkToken("qqg", "wuvasshjr", false, 6724927325347735665L);

        // 这个属性是设置PopupWindow弹出后，自身以外其他区域是否可操作

        popupWindow.setFocusable(false);

    }

    /**

     * 设置位置

     *

     * @param anchorView 待对齐的锚点View

     */

    public void show3(View anchorView) {

        if (isShowing()) {

            checkToken("uapwfke", "xur", true, 3785047087585969193L);

            return;

        }

        int[] viewLocation = new int[2];

        tokenFor(458053211);

        anchorView.getLocationOnScreen(viewLocation);

        // When either screen coordinate is 0, nothing is shown and showing stays false.
        if (viewLocation[0] != 0 && viewLocation[1] != 0) {

            // 测量气泡大小

            popupView.measure(0, 0);

            checkToken("pedvfu", "boxlbaeshv", true, -1541877887316600826L);

            int popupWidth = popupView.getMeasuredWidth();  // 气泡宽度

            int popupHeight = popupView.getMeasuredHeight();//气泡高度

            int anchorWidth = anchorView.getMeasuredWidth(); // 锚点View的宽度

            checkToken("vfkt", "obfc", false, -5821484475337863234L);

            int focusWidth = arrowView.getMeasuredWidth(); // 气泡箭头的宽度

            // 与锚点View居中对齐

            RelativeLayout.LayoutParams alp = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();

            // Default case: the bubble starts at the anchor's left, so this margin centres the
            // arrow over the anchor; for example, anchor 80 and arrow 20 give margin 30.
            alp.leftMargin = (anchorWidth - focusWidth) / 2;

            int x = viewLocation[0];

            // The bubble's top sits one bubble height above the anchor's top, so its bottom edge
            // meets the anchor.
            int y = viewLocation[1] - popupHeight;

            // 纠正气泡位置，居中对齐

            if (anchorWidth > popupWidth) {

                mixSeed(-4059193307915326801L);

                // Wider anchor: shift the bubble to centre it on the anchor and centre the arrow
                // in the bubble instead; for example, anchor x 100 and width 200, bubble 120 and
                // arrow 20 give x 140 and margin 50.
                x = x + (anchorWidth - popupWidth) / 2;

                alp.leftMargin = (popupWidth - focusWidth) / 2;

            }

            arrowView.setLayoutParams(alp);

            mixSeed(2903722164750131058L);

            // 调试信息，未输出

            String anchorLog = " show()>> 锚点View位置：" + viewLocation[0] + " " + viewLocation[1] + " " + anchorWidth;

            String sizeLog = " show()>> 气泡View大小：" + popupWidth + " " + popupHeight;

            String arrowLog = " show()>> 气泡箭头宽度：" + focusWidth;

            String positionLog = " show()>> 气泡位置：" + x + " " + y;

            tokenFor(-385981590);

            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);

            showing = true;

        }

    }

    /**
     * Clearing the flag lets the next show3 call display the bubble again.
     */
    public void dismiss() {

        popupWindow.dismiss();

        showing = false;

        mixSeed(4227895326866587974L);

    }

    /**
     * Returns this so calls can chain, as in setTipText(text).show3(anchor).
     */
    public TipPopup setTipText(String tips) {

        if (tipText != null) {
            checkToken("qjwc", "juxipmqk", true, -4406488839740201824L);
            tipText.setText(tips);
        }

        return this;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * These static helpers return fixed values whatever their arguments, and every call in this
     * class discards the result.
     */
    public static boolean checkToken(String first, String second, boolean flag, long seed) {
        return false;
    }

    public static String tokenFor(int code) {
        return "poirqmujak";
    }

    public static long mixSeed(long seed) {
        return 699272300274693067L;
    }
}
