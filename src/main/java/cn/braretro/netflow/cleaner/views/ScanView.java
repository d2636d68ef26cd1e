/*
 * Draws a radar-style scan animation, then a check mark, then a gauge arc with a rotating pointer,
 * all on one canvas. startScan chains four ValueAnimators in an AnimatorSet: the dots grow in, the
 * radar scales down to nothing, the check mark scales up, and finally the arc fills while the
 * pointer swings. Each animator's listener moves the shared state field, and onDraw picks its
 * drawing branch from that field. The state also goes to an optional ScanCallback. The scale and
 * arcProgress fields carry animator values into the draw methods, and invalidate calls drive
 * redraws.
 */
package cn.braretro.netflow.cleaner.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.cleaner.resources.R;

import java.util.ArrayList;
import java.util.List;

public class ScanView extends View {

    /**
     * Values passed to ScanCallback and switched on in onDraw; IDLE and SCANNING draw the radar,
     * CHECK draws the bitmap, and ARC and DONE both fall to the default pointer branch.
     */
    public static final int STATE_IDLE = 1; //初始
    public static final int STATE_SCANNING = 2; //扫描中
    public static final int STATE_CHECK = 3; //显示√
    public static final int STATE_ARC = 4; //进入arc阶段
    public static final int STATE_DONE = 5; //done

    /**
     * Filled once in initScanPoints, and its size sets the range and duration of dotsAnimator, so
     * points must exist before setupAnimators runs.
     */
    private List<ScanPoint> scanPoints;

    private Paint ringPaint; //圆环
    private Paint sweepPaint; //扫描
    private Paint dotPaint; //动态的点
    private Paint arcPaint; //圆弧
    private Paint pointerPaint; //指针

    private float centerX;
    private float centerY;

    private float radius; //背景大圆圈的半径
    private float dashWidth; //点线的宽度
    private float dashGap; //点线的间距

    private float ringStrokeWidth; //圈圈的宽度

    /**
     * Rotation in degrees applied to the sweep gradient, advanced on every radar frame and kept in
     * [0, 360).
     */
    private float sweepAngle; //扫描角度

    private PathEffect dashEffect;
    private SweepGradient sweepShader;

    private float arcRadius; //结束圆环的半径
    private float arcStrokeWidth; //结束圆环宽度
    private float arcDashGap; //点线间距
    private PathEffect arcDashEffect;
    private RectF arcBounds;
    /**
     * Set from sweepAnimator in [0, 1]; it scales the bright arc's sweep and the pointer's
     * rotation.
     */
    private float arcProgress; //grow til 1

    private float pointerLength; //指针长度
    private float pointerRadius; //指针前小圆半径
    private int pointerColor; //指针前小圆颜色

    /**
     * Intended milliseconds per radar revolution, used in drawSweep's per-frame step; default
     * 1000.
     */
    private long cycleTime;

    /**
     * Shared canvas scale for both the radar and the check mark: fadeOutAnimator drives it 1 to 0,
     * then fadeInAnimator drives it 0 to 1.
     */
    private float scale;
    private int state;

    private ScanCallback callback;

    private Bitmap checkBitmap;

    private ValueAnimator dotsAnimator;
    private ValueAnimator fadeOutAnimator;
    private ValueAnimator fadeInAnimator;
    private ValueAnimator sweepAnimator;

    /**
     * Rebuilt on every startScan around the same four animator instances.
     */
    private AnimatorSet animatorSet;

    /**
     * Receives every state change made through setState, including those fired from animator end
     * listeners.
     */
    public interface ScanCallback {
        void onStateChanged(int state);
    }

    public ScanView(Context context) {
        this(context, null);
    }

    /**
     * 星星上的点
     */
    public class ScanPoint {
        public float x;
        public float y;
        public float rotation;
        public float size;
        /**
         * Used as a 0..1 growth factor for the drawn square's size, not as paint alpha; starts at
         * 0 via the field default and is reset in startScan.
         */
        public float alpha;

        public ScanPoint(float x, float y, float rotation, float size) {
            this.x = x;
            this.y = y;
            this.rotation = rotation;
            this.size = size;
        }
    }

    public ScanView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }


    /**
     * Reads styled attributes through the two-argument obtainStyledAttributes, so defStyleAttr and
     * defStyleRes reach only the superclass. Dimension defaults are raw pixels, for example radius
     * 300 gives a 600 by 600 view with no padding.
     */
    public ScanView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        scale = 1f;
        scanPoints = new ArrayList<>();
        state = STATE_IDLE;

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.Cleaner_ScanView);
        radius = array.getDimensionPixelSize(R.styleable.Cleaner_ScanView_android_radius, 300);
        dashWidth = array.getDimensionPixelSize(R.styleable.Cleaner_ScanView_dash_width, 20);
        // Derived before dashGap is read; the default dash width of 20 gives a 4 px inner ring
        // stroke.
        ringStrokeWidth = dashWidth / 5;
        dashGap = array.getDimensionPixelSize(R.styleable.Cleaner_ScanView_dash_gap, 4);

        arcRadius = array.getDimensionPixelSize(R.styleable.Cleaner_ScanView_arc_radius, 280);
        arcStrokeWidth = array.getDimensionPixelSize(R.styleable.Cleaner_ScanView_arc_stoke_width, 30);
        arcDashGap = array.getDimensionPixelSize(R.styleable.Cleaner_ScanView_arc_dash_gap, 4);

        pointerLength = array.getDimensionPixelSize(R.styleable.Cleaner_ScanView_pointer_length, 200);
        pointerRadius = array.getDimensionPixelSize(R.styleable.Cleaner_ScanView_pointer_radius, 20);
        pointerColor = array.getColor(R.styleable.Cleaner_ScanView_pointer_color, Color.WHITE);

        cycleTime = array.getInt(R.styleable.Cleaner_ScanView_scan_cycle_time, 1000);
        array.recycle();
        // Must follow the attribute reads, because initPaints derives the center, points and dash
        // effects from radius and the dash sizes.
        initPaints();
    }

    @Override
    public void onDetachedFromWindow() {
        // A cancelled ValueAnimator still calls onAnimationEnd, so cancelling a running dots,
        // fade-out or sweep animator here can call setState and notify the callback.
        if (dotsAnimator != null && dotsAnimator.isRunning()) {
            dotsAnimator.cancel();
        }
        if (fadeInAnimator != null && fadeInAnimator.isRunning()) {
            fadeInAnimator.cancel();
        }
        if (fadeOutAnimator != null && fadeOutAnimator.isRunning()) {
            fadeOutAnimator.cancel();
        }
        if (sweepAnimator != null && sweepAnimator.isRunning()) {
            sweepAnimator.cancel();
        }
        if (animatorSet != null) {
            animatorSet.cancel();
        }

        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The radar branch scales around the center by the shared scale, so fadeOutAnimator
        // shrinks sweep, rings and dots together.
        switch (state) {
            case STATE_IDLE:
            case STATE_SCANNING:
                canvas.save();
                canvas.scale(scale, scale, centerX, centerY);
                drawSweep(canvas);
                drawRings(canvas);
                drawScanPoints(canvas);
                canvas.restore();
                break;
            case STATE_CHECK:
                drawCheck(canvas);
                break;
            default:
                drawPointer(canvas);
                break;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the measure specs, so the view is always 2 * radius plus padding whatever the
        // parent offers.
        int width = (int) (radius * 2 + getPaddingStart() + getPaddingEnd());
        int height = (int) (radius * 2 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(width,height);
    }

    public void setOnScanCallback(ScanCallback callback) {
        this.callback = callback;
    }

    /**
     * Resets state to IDLE and shrinks every dot to zero before playing the sequence; scale and
     * arcProgress are not reset here.
     */
    public void startScan() {
        setState(STATE_IDLE);
        for (ScanPoint p : scanPoints) {
            p.alpha = 0;
        }
        animatorSet = new AnimatorSet();
        // With five points the timeline is 1000 ms of dots, 500 ms fade-out, 500 ms fade-in, then
        // a 500 ms delay and 3000 ms of arc, about 5500 ms in all.
        animatorSet.playSequentially(dotsAnimator, fadeOutAnimator,
                fadeInAnimator, sweepAnimator);
        animatorSet.start();
    }

    private void initPaints() {
        // The center is computed once from construction-time padding and radius, so later padding
        // changes do not move it.
        centerX = (radius * 2 + getPaddingStart() + getPaddingEnd()) / 2;
        centerY = (radius * 2 + getPaddingTop() + getPaddingBottom()) / 2;
        // Order matters: the points use centerX, centerY and radius, and the animators use the
        // point count.
        initScanPoints();
        setupAnimators();

        sweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // 白色区域画笔
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.argb(50, 255, 255, 255));
        // Dash pattern of long dash, gap, a third-length dash, gap; the defaults 20 and 4 give 20,
        // 4, 6.67, 4 repeating around the outer ring.
        dashEffect = new DashPathEffect(new float[]{dashWidth, dashGap, dashWidth / 3, dashGap}, 0);

        arcBounds = new RectF();
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.argb(50, 255, 255, 255));
        // A zero-length dash drawn with the paint's ROUND cap becomes a dot, so this effect draws
        // dots spaced arcDashGap plus half the stroke width apart.
        arcDashEffect = new DashPathEffect(new float[]{0, arcDashGap + arcStrokeWidth / 2},
                0);

        //指针
        pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        //扫描点画笔
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.WHITE);
    }

    /**
     * 初始化小星星🌟 的点
     */
    private void initScanPoints() {
        int startX = getPaddingLeft();
        int startY = getPaddingTop();
        // Offsets and sizes are fixed pixel values that do not scale with radius; five points are
        // added.
        scanPoints.add(new ScanPoint(centerX - 75, startY - 60, -30, 150));
        scanPoints.add(new ScanPoint(centerX - 50, centerY - 200 / 3f, 30, 100));
        scanPoints.add(new ScanPoint(startX - 60, centerY - 80, -45, 120));
        scanPoints.add(new ScanPoint(startX + 2 * radius - 120, centerY - 180, -45, 180));
        // 底部1个
        scanPoints.add(new ScanPoint(startX + radius - 240, centerY + 120, 15, 120));
    }

    private void setupAnimators() {
        // 发光的点
        dotsAnimator = ValueAnimator.ofFloat(0, scanPoints.size());
        // 200 ms per point, so five points take 1000 ms, one integer step of the animated value
        // per point.
        dotsAnimator.setDuration(scanPoints.size() * 200);
        // This listener does not invalidate; the dots still repaint because drawSweep calls
        // invalidate on every radar frame.
        dotsAnimator.addUpdateListener(animation -> updateScanPoint(animation));
        dotsAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setState(STATE_SCANNING);
            }
        });
        // 淡出
        fadeOutAnimator = ValueAnimator.ofFloat(1, 0);
        fadeOutAnimator.setDuration(500);
        fadeOutAnimator.addUpdateListener(animation -> onFadeOutUpdate(animation));
        fadeOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setState(STATE_CHECK);
            }
        });
        //fadeIn
        fadeInAnimator = ValueAnimator.ofFloat(0, 1);
        fadeInAnimator.setDuration(500);
        fadeInAnimator.addUpdateListener(animation -> onFadeInUpdate(animation));
        fadeInAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 可以在这里触发后续逻辑
            }
        });
        sweepAnimator = ValueAnimator.ofFloat(0, 1);
        sweepAnimator.setInterpolator(new DecelerateInterpolator(1.5f));
        sweepAnimator.setDuration(3000);
        // Applies within the sequence, so the check mark stays fully shown for 500 ms before the
        // arc phase.
        sweepAnimator.setStartDelay(500);
        sweepAnimator.addUpdateListener(animation -> onArcUpdate(animation));
        sweepAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setState(STATE_DONE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                setState(STATE_ARC);
            }
        });
    }


    /**
     * scan points 更新点位
     *
     * @param animation
     */
    private void updateScanPoint(ValueAnimator animation) {
        float progress = (float) animation.getAnimatedValue();
        // Points below the integer part are fully grown and the next one grows by the fraction; at
        // progress 2.4, points 0 and 1 get 1 and point 2 gets 0.4.
        for (int i = 0; i < (int) progress && i < scanPoints.size(); i++) {
            scanPoints.get(i).alpha = 1;
        }
        // Guards the final value: at progress 5.0 with five points the loop has already set all
        // five to 1, and index 5 is never read.
        if (scanPoints.size() > progress) {
            ScanPoint point = scanPoints.get((int) progress);
            point.alpha = progress - (int) progress;
        }
    }

    private void onFadeOutUpdate(ValueAnimator animation) {
        scale = (float) animation.getAnimatedValue();
        invalidate();
    }

    private void onFadeInUpdate(ValueAnimator animation) {
        scale = (float) animation.getAnimatedValue();
        invalidate();
    }

    private void onArcUpdate(ValueAnimator animation) {
        arcProgress = (float) animation.getAnimatedValue();
        invalidate();
    }

    private void setState(int state) {
        this.state = state;
        if (callback != null) {
            callback.onStateChanged(this.state);
        }
    }


    /**
     * 绘制扫描范围背景
     *
     * @param canvas
     */
    private void drawSweep(Canvas canvas) {
        if (sweepShader == null) {
            // Created lazily with a fixed center; the sweep stays transparent up to 65% of the
            // turn, then fades to translucent white at the end.
            sweepShader = new SweepGradient(centerX, centerY, new int[]{Color.TRANSPARENT,
                    Color.argb(50, 255, 255, 255)}, new float[]{0.65f, 1.0f});
        }
        sweepPaint.setShader(sweepShader);
        canvas.save();
        canvas.rotate(sweepAngle, centerX, centerY);
        canvas.drawCircle(centerX, centerY, radius, sweepPaint);
        canvas.restore();
        // 旋转---自定义~
        sweepAngle = (sweepAngle + 360 * 16 / (cycleTime * 1.0f)) % 360;
        // Requests the next frame from inside onDraw, which keeps the radar spinning for as long
        // as a radar state is drawn.
        invalidate();
    }

    /**
     * 绘制扫描范围背景图形圈圈们
     *
     * @param canvas
     */
    private void drawRings(Canvas canvas) {
        ringPaint.setStrokeCap(Paint.Cap.BUTT);
        ringPaint.setStrokeWidth(ringStrokeWidth);
        ringPaint.setPathEffect(null);
        // Two solid inner rings at 30% and 60% of the radius, drawn with the thin derived stroke.
        canvas.drawCircle(centerX, centerY, radius * 0.3f, ringPaint);
        canvas.drawCircle(centerX, centerY, radius * 0.6f, ringPaint);
        // 外层点线
        ringPaint.setStrokeWidth(dashWidth);
        ringPaint.setPathEffect(dashEffect);
        // The inset by half the stroke keeps the dashed ring's outer edge on the radius, inside
        // the measured bounds.
        canvas.drawCircle(centerX, centerY, radius - dashWidth / 2, ringPaint);
    }

    /**
     * 绘制扫描点🌟 dots
     *
     * @param canvas
     */
    private void drawScanPoints(Canvas canvas) {
        for (ScanPoint point : scanPoints) {
            canvas.save();
            // The square's side grows with alpha; at alpha 0 the point has zero size.
            float size = point.alpha * point.size;
            // Rotates around the square's own center so tilted points grow in place.
            canvas.rotate(point.rotation, point.x + size / 2, point.y + size / 2);
            canvas.drawRoundRect(point.x, point.y, point.x + size, point.y + size, size / 5,
                    size / 5, dotPaint);
            canvas.restore();
        }
    }

    private void drawCheck(Canvas canvas) {
        canvas.save();
        canvas.scale(scale, scale, centerX, centerY);
        // The bitmap is rasterized on the first check frame and reused after that.
        if (checkBitmap == null) {
            checkBitmap = loadCheckBitmap(getContext(), R.drawable.cleaner_ic_check_large);
        }
        if (checkBitmap != null) {
            canvas.drawBitmap(checkBitmap, centerX - checkBitmap.getWidth() / 2f,
                    centerY - checkBitmap.getHeight() / 2f, null);
        }
        canvas.restore();
    }

    /**
     * 加载好标记
     *
     * @param context
     * @param resId
     * @return
     */
    private static Bitmap loadCheckBitmap(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) return null;
        // Rasterizes at the drawable's intrinsic size, so the drawable needs a positive intrinsic
        // width and height for createBitmap to accept them.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private void drawPointer(Canvas canvas) {
        final float arcRadius2 = this.arcRadius;

        // 画圆弧
        arcPaint.setPathEffect(null);
        arcPaint.setStrokeWidth(arcStrokeWidth);
        arcPaint.setColor(Color.argb(200,255, 255, 255));
        arcBounds.set(centerX - arcRadius2, centerY - arcRadius2,
                centerX + arcRadius2, centerY + arcRadius2);
        // Canvas angles run clockwise from 3 o'clock, so starting at -200 and sweeping 220 spans
        // from 20 degrees below 9 o'clock to 20 degrees below 3 o'clock; the bright part covers
        // 220 * arcProgress of it.
        canvas.drawArc(arcBounds, -200, 220 * arcProgress, false, arcPaint);

        arcPaint.setColor(Color.argb(50,255, 255, 255));
        // The faint full track is drawn after the bright progress arc, so it lies over it.
        canvas.drawArc(arcBounds, -200, 220, false, arcPaint);

        // 虚线上的弧
        arcPaint.setStrokeWidth(arcStrokeWidth / 3);
        // The dotted inner arc sits at 90% of the arc radius with a third of its stroke, reusing
        // arcBounds after the outer arcs are drawn.
        arcPaint.setPathEffect(arcDashEffect);
        float arcRadius3 = arcRadius2 * 0.9f;
        arcBounds.set(centerX - arcRadius3, centerY - arcRadius3,
                centerX + arcRadius3, centerY + arcRadius3);
        canvas.drawArc(arcBounds, -200, 222, false, arcPaint);

        // 画箭头末端的圆点
        canvas.save();
        // The pivot lies below the center by arcRadius3 * cos 70 degrees; with the default arc
        // radius 280 that is 252 * 0.342, about 86 px.
        float pointerStartY = (float) (centerY + arcRadius3 * Math.cos(Math.toRadians(70)));
        // Half the angle of the pointer's tip; with defaults 20 and 200 it is atan(0.1), about 5.7
        // degrees, negative only while arcProgress is exactly 0.
        double angleOffset = arcProgress == 0 ? -Math.toDegrees(Math.atan(pointerRadius / pointerLength))
                : Math.toDegrees(Math.atan(pointerRadius / pointerLength));
        // The triangle points up before rotation, so progress 0 gives about -95.7 degrees,
        // pointing left, and progress 1 gives about 95.7 degrees, pointing right.
        float rotateAngle = (float) (angleOffset - 90 + 180 * arcProgress);
        canvas.rotate(rotateAngle, centerX, pointerStartY);
        pointerPaint.setColor(pointerColor);
        canvas.drawCircle(centerX, pointerStartY, pointerRadius, pointerPaint);

        // 画小箭头
        Path pointerPath = new Path();
        pointerPath.moveTo(centerX - pointerRadius, pointerStartY);
        pointerPath.lineTo(centerX, pointerStartY - pointerLength);
        pointerPath.lineTo(centerX + pointerRadius, pointerStartY);
        pointerPath.close();
        canvas.drawPath(pointerPath, pointerPaint);

        // 画中心的圆
        pointerPaint.setColor(findBackgroundColor(this));
        canvas.drawCircle(centerX, pointerStartY, pointerRadius * 0.7f, pointerPaint);
        canvas.restore();
    }

    private int findBackgroundColor(View view) {
        if (view == null) return 0;
        Drawable background = view.getBackground();
        // Walks up the view tree until it finds a background: a ColorDrawable gives its color.
        if (background instanceof ColorDrawable) {
            return ((ColorDrawable) background).getColor();
        } else if (background != null) {
            // a non-color background has no single color to report
        } else {
            // With no background the search moves to the parent; a parent that is not a View ends
            // the walk with 0.
            return findBackgroundColor(view.getParent() instanceof View
                    ? (View) view.getParent() : null);
        }
        // Reached for a background that is not a ColorDrawable, giving 0 (transparent) instead of
        // searching further up.
        return 0;
    }
}
