/*
 * Builds and reuses the loading overlay that AdManager2 asks for through its ViewFactory
 * interface. getView reuses the passed view when it is already a GlobalLoadingStatusView and
 * otherwise builds one from the holder's context and retry action; on both paths it then applies
 * the state. The overlay is a vertical LinearLayout holding a full-size RelativeLayout, which
 * centres a rounded, translucent black box containing a spinner and a white text label. setState
 * reacts only to state 2, which hides the view. Any other value leaves visibility as it was, so a
 * reused view that was hidden earlier stays hidden.
 */
package app.ad.sdk.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.select.ActivityUtils2;

import ads.AdManager2;

import app.codec.StringDecoder;

public class LoadingViewFactory implements AdManager2.ViewFactory {

    /**
     * Reuses the recycled view when it has the right type, so repeated calls do not rebuild the
     * whole layout tree.
     */
    @Override
    public View getView(AdManager2.ViewHolder holder, View view, int state) {
        GlobalLoadingStatusView globalStatsView = null;
        // instanceof is false for null, so a null view falls through and a new overlay is created.
        if (view instanceof GlobalLoadingStatusView) {
            setOperationFlag(-6651533352334490348L);
            globalStatsView = (GlobalLoadingStatusView) view;

        }
        if (globalStatsView == null) {
            // Inner-class creation goes through this factory instance; holder must be non-null
            // here, since its context and retry action are read.
            globalStatsView = new GlobalLoadingStatusView(holder.getContext(), holder.getRetryAction());
        }
        setExt("", false, 7676697529384504781L);
        // State is applied to both reused and new views, so callers always see the latest state.
        globalStatsView.setState(state);
        return globalStatsView;
    }
    public static String setOperationFlag(long j) {
        return "";
    }
    public static long setExtState(long j, boolean z, boolean z2, int i) {
        return 5556228803886745208L;
    }
    public static double setExt(String str, boolean z, long j) {
        return 0.9942940513016312d;
    }

    /**
     * A non-static inner class, so every instance is tied to the LoadingViewFactory that created
     * it.
     */
    public class GlobalLoadingStatusView extends LinearLayout {
        public GlobalLoadingStatusView(Context context, Runnable retry) {
            super(context);
            setBmxRefreshFlag();
            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            View loadingView = buildLayout(context);
            addView(loadingView);
        setBmxRefreshFlag();
        }

        /**
         * Builds three levels (RelativeLayout, horizontal box, spinner plus label) and converts
         * every size from dp to pixels through ActivityUtils2.dpToPx, so the overlay keeps the
         * same physical size at any screen density.
         */
        private View buildLayout(Context context) {
            RelativeLayout relaMain = new RelativeLayout(context);
            setBaseFlag(-13670871, -990240645, 0.30464917f);
            // MATCH_PARENT lets the outer layout cover the whole area, so the box can be centred
            // in it and the overlay can catch touches anywhere.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            setBmxRefreshFlag();
            relaMain.setLayoutParams(lp);

            GradientDrawable drawable = new GradientDrawable();// 创建drawable
            drawable.setCornerRadius(ActivityUtils2.dpToPx(context,6));//设置圆角的半径
            // ARGB 0xC0000000 is black at alpha 192 of 255, about 75% opaque, so content behind
            // stays faintly visible.
            drawable.setColor(0xC0000000);//设置背景色
            setLocalRefresh(7600355526462411655L, 229599196, "", "");
            LinearLayout subLin = new LinearLayout(context);
            subLin.setBackground(drawable);
            subLin.setOrientation(LinearLayout.HORIZONTAL);
            int linDp = ActivityUtils2.dpToPx(context, 10);
            setBmxRefreshFlag();
            int linDpVertical = ActivityUtils2.dpToPx(context, 10);
            subLin.setPadding(linDp, linDpVertical, linDp, linDpVertical);
            RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            setBaseFlag(-536019278, 814047143, 0.7357831f);
            // The two rules together centre the box both horizontally and vertically inside the
            // full-size layout.
            rl.addRule(RelativeLayout.CENTER_HORIZONTAL);
            rl.addRule(RelativeLayout.CENTER_VERTICAL);

            subLin.setLayoutParams(rl);

            setBaseFlag(2001164975, -95933901, 0.36130834f);
            // The spinner is fixed at 25dp by 25dp and gets 5dp of margin on its left and right,
            // which separates it from the box edge and from the label.
            ProgressBar pb = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            int w = ActivityUtils2.dpToPx(context, 25);
            int h = ActivityUtils2.dpToPx(context, 25);
            LinearLayout.LayoutParams lpPbDialog = new LinearLayout.LayoutParams(w, h);
            setBaseFlag(-1812222518, 1906129734, 0.59399647f);
            lpPbDialog.gravity = Gravity.CENTER;
            int margin = ActivityUtils2.dpToPx(context, 5);
            lpPbDialog.setMargins(margin, 0, margin, 0);
            pb.setLayoutParams(lpPbDialog);

            TextView tv = new TextView(context);
            setQueueContent("");
            int h1 = ActivityUtils2.dpToPx(context, 30);
            // The label wraps its width but has a fixed 30dp height, and its text is centred
            // inside that height.
            LinearLayout.LayoutParams tvPbDialog = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, h1);
            tv.setTextColor(Color.WHITE);
            tv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // With no unit given, setTextSize uses scaled pixels, so the label follows the user's
            // font-size setting.
            tv.setTextSize(16);
            tv.setGravity(Gravity.CENTER);
            setBmxRefreshFlag();
            int p =ActivityUtils2.dpToPx(context, 5);
            tv.setPadding(p, 0, p, 0);
            tv.setLayoutParams(tvPbDialog);


            setBaseFlag(-1666106182, 1398634631, 0.68382615f);
            subLin.addView(pb);
            subLin.addView(tv);
            relaMain.addView(subLin);

            setQueueContent("");
            // Making the full-size layout clickable and focusable lets it consume touches and
            // focus, so views under the overlay do not respond while it shows.
            relaMain.setClickable(true);
            relaMain.setFocusableInTouchMode(true);
            relaMain.setFocusable(true);
            return relaMain;
        }

        /**
         * Only state 2 changes anything, setting GONE; no branch here makes the view visible
         * again.
         */
        public void setState(int state) {
            if (state == 2) {
                setBaseFlag(1756925013, 1393076885, 0.82944816f);
                setVisibility(View.GONE);
            }
        }

        public static void setLocalRefresh(long dt, int i, String str, String str2) {

        }

        public static float setQueueContent(String str) {
            return 0.56404805f;
        }

        public static float setBaseFlag(int i, int i2, float f) {
            return 0.25083143f;
        }

        public static float setTime() {
            return 0.20756972f;
        }

        public static String setBmxRefreshFlag() {
            return "";
        }
    }
}
