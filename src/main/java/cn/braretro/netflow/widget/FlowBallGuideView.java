/*
 * Draws a one-time tutorial overlay: a translucent dark layer over the activity content with a
 * circular cut-out around an anchor view. showGuideIfNeeded checks an MMKV flag and waits for the
 * anchor's layout via post. It then measures the anchor's on-screen bounds and adds at most one
 * overlay to the content view. Tapping the overlay stores the flag and removes the overlay, so
 * later calls return early.
 */
package cn.braretro.netflow.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.netflow.res.R;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class FlowBallGuideView extends FrameLayout {

    private RectF guideRect;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FlowBallGuideView(@NonNull Context context) {
        this(context, null);
    }

    public FlowBallGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowBallGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FlowBallGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                             int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateGuide(context);
    }

    private void inflateGuide(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_flow_ball_guide, this);
        // A tap anywhere on root_guide dismisses the guide.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.root_guide), () -> onGuideClicked());
    }

    private void onGuideClicked() {
        hideGuide();
    }

    public static boolean isGuideShown() {
        // decodeBool yields false for a key never written, so a fresh install reports not shown.
        return MMKV.defaultMMKV().decodeBool("is_flow_ball_guide_show");
    }

    private void hideGuide() {
        Context context = getContext();
        // The flag is written before removal, so the guide stays hidden from then on even when the
        // context isn't an Activity.
        MMKV.defaultMMKV().encode("is_flow_ball_guide_show", true);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            ViewGroup contentView = activity.findViewById(android.R.id.content);
            contentView.removeView(this);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (guideRect != null) {
            // The offscreen layer confines CLEAR to the dim color, so the hole shows the content
            // beneath instead of punching through the window. restoreToCount composites the layer
            // back.
            int save = canvas.saveLayer(0f, 0f, getWidth(), getHeight(), paint, Canvas.ALL_SAVE_FLAG);
            canvas.drawColor(Color.parseColor("#99000000"));
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            QfqDensityUtil.dip2px(getContext(), 20.0F);
            // The radius is half the padded width, e.g. bounds 95..145 × 195..245 give center
            // (120, 220) and radius 25.
            canvas.drawCircle(guideRect.centerX(), guideRect.centerY(), guideRect.width() / 2, paint);
            paint.setXfermode(null);
            canvas.restoreToCount(save);
        }
        // Children are drawn after the mask, so they appear above the dim layer.
        super.dispatchDraw(canvas);
    }

    public void setRect(Rect rect) {
        // Mutates the caller's Rect, padding it 5 px on each side, e.g. 100,200,140,240 becomes
        // 95,195,145,245.
        rect.left -= 5;
        rect.right += 5;
        rect.top -= 5;
        rect.bottom += 5;
        guideRect = new RectF(rect);
    }

    public static void showGuideIfNeeded(Activity activity, View anchor) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || anchor == null) {
            return;
        }
        if (MMKV.defaultMMKV().decodeBool("is_flow_ball_guide_show")) {
            return;
        }
        // Posting defers the measurement until the anchor has been laid out.
        anchor.post(() -> {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // A zero width means the anchor isn't visible or laid out yet, so no guide is shown.
            if (rect.width() == 0) {
                return;
            }
            FlowBallGuideView guideView = new FlowBallGuideView(anchor.getContext());
            guideView.setRect(rect);
            guideView.setTag("ShowFlowBallGuideView");
            ViewGroup contentView = activity.findViewById(android.R.id.content);
            // The new view isn't in the tree yet, so this tag lookup finds only an overlay that is
            // already showing, which prevents duplicates.
            if (contentView.findViewWithTag("ShowFlowBallGuideView") instanceof FlowBallGuideView) {
                return;
            }
            contentView.addView(guideView);
        });
    }
}
