// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): a bar chart drawn plainly on the canvas, with an x axis,
// left and right y axes, and value texts above (or inside) the bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Fill;

public class BarChart extends Chart<BarData> {
    private boolean drawValueAboveBar = true;
    private boolean pinchZoom;
    private boolean drawBarShadow;
    private boolean drawGridBackground;
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    private boolean fitBars;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    /** Kept for callers; the stand-in has no zooming. */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** Widens the x range by half a bar on each side so the outer bars are drawn whole. */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    @Override
    protected void drawData(Canvas canvas) {
        boolean hasEntries = mData.getEntryCount() > 0;
        float barWidth = mData.getBarWidth();
        float xMin = hasEntries ? mData.getXMin() : 0f;
        float xMax = hasEntries ? mData.getXMax() : 1f;
        if (fitBars || !hasEntries) {
            xMin -= barWidth / 2f;
            xMax += barWidth / 2f;
        }
        if (xMax <= xMin) {
            xMax = xMin + 1f;
        }
        // Unlike MPAndroidChart, which starts the axis a little below the data minimum unless an
        // axis minimum is set, this stub always puts zero in range and adds 10% of the span on
        // top. For values 5 to 10 that gives yMin 0 and yTop 10 + 10 × 0.1 = 11.
        float yMin = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : Math.min(0f, hasEntries ? mData.getYMin() : 0f);
        float yMax = hasEntries ? Math.max(mData.getYMax(), yMin) : yMin + 1f;
        float yTop = yMax + (yMax - yMin) * 0.1f;
        if (yTop <= yMin) {
            yTop = yMin + 1f;
        }

        float valueTextHeight = 0f;
        for (IBarDataSet set : mData.getDataSets()) {
            textPaint.setTextSize(dp(set.getValueTextSize()));
            valueTextHeight = Math.max(valueTextHeight, textPaint.getFontSpacing());
        }
        textPaint.setTextSize(dp(xAxis.getTextSize()));
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        // Only TOP and TOP_INSIDE put the labels above. BOTH_SIDED draws them only at the bottom,
        // unlike MPAndroidChart, which draws them on both sides. The inside positions still
        // reserve label space outside the content area.
        boolean xBottom = xAxis.getPosition() != XAxis.XAxisPosition.TOP && xAxis.getPosition() != XAxis.XAxisPosition.TOP_INSIDE;
        float xLabelHeight = xLabels ? textPaint.getFontSpacing() + dp(4f) : 0f;
        float leftLabelWidth = yLabelWidth(axisLeft, yMin, yTop);
        float rightLabelWidth = yLabelWidth(axisRight, yMin, yTop);

        float left = getPaddingLeft() + dp(8f) + leftLabelWidth;
        float right = getWidth() - getPaddingRight() - dp(8f) - rightLabelWidth;
        float top = getPaddingTop() + dp(4f) + (drawValueAboveBar ? valueTextHeight : 0f) + (xBottom ? 0f : xLabelHeight);
        float bottom = getHeight() - getPaddingBottom() - dp(4f) - (xBottom ? xLabelHeight : 0f);
        if (right <= left || bottom <= top) {
            return;
        }
        viewPortHandler.setContentRect(left, top, right, bottom);

        if (drawGridBackground) {
            barPaint.setShader(null);
            barPaint.setColor(gridBackgroundColor);
            canvas.drawRect(left, top, right, bottom, barPaint);
        }
        // Both axes share one range, from the left axis minimum and all the data. Each data set's
        // axis dependency is ignored, whereas MPAndroidChart gives the right axis its own range
        // from the sets that depend on it.
        drawYAxis(canvas, axisLeft, yMin, yTop, left, top, right, bottom, true);
        drawYAxis(canvas, axisRight, yMin, yTop, left, top, right, bottom, false);

        float base = Math.max(yMin, Math.min(0f, yTop));
        for (int d = 0; d < mData.getDataSetCount(); d++) {
            IBarDataSet set = mData.getDataSetByIndex(d);
            if (!set.isVisible()) {
                continue;
            }
            textPaint.setTextSize(dp(set.getValueTextSize()));
            textPaint.setTypeface(set.getValueTypeface());
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float x1 = mapX(entry.getX() - barWidth / 2f, xMin, xMax, left, right);
                float x2 = mapX(entry.getX() + barWidth / 2f, xMin, xMax, left, right);
                float yValue = mapY(entry.getY(), yMin, yTop, top, bottom);
                float yBase = mapY(base, yMin, yTop, top, bottom);
                if (drawBarShadow) {
                    barPaint.setShader(null);
                    barPaint.setColor(set.getBarShadowColor());
                    canvas.drawRect(x1, top, x2, bottom, barPaint);
                }
                RectF bar = new RectF(x1, Math.min(yValue, yBase), x2, Math.max(yValue, yBase));
                Fill fill = set.getFill(i);
                if (fill != null && fill.isGradient()) {
                    barPaint.setColor(Color.BLACK);
                    barPaint.setShader(new LinearGradient(x1, bar.bottom, x1, bar.top, fill.getStartColor(), fill.getEndColor(), Shader.TileMode.CLAMP));
                } else {
                    barPaint.setShader(null);
                    barPaint.setColor(fill != null ? fill.getStartColor() : set.getColorAt(i));
                }
                canvas.drawRect(bar, barPaint);
                if (set.getBarBorderWidth() > 0f) {
                    linePaint.setStyle(Paint.Style.STROKE);
                    linePaint.setStrokeWidth(dp(set.getBarBorderWidth()));
                    linePaint.setColor(set.getBarBorderColor());
                    canvas.drawRect(bar, linePaint);
                }
                if (set.isDrawValuesEnabled()) {
                    String text = set.getValueFormatter().getFormattedValue(entry.getY(), entry, d, viewPortHandler);
                    if (text != null) {
                        textPaint.setColor(set.getValueTextColorAt(i));
                        // For a negative bar, bar.top is the zero line, so the text still sits
                        // above the bar. MPAndroidChart instead draws the value of a negative bar
                        // below it.
                        float ty = drawValueAboveBar ? bar.top - dp(4f) : bar.top + textPaint.getFontSpacing();
                        canvas.drawText(text, (x1 + x2) / 2f, ty, textPaint);
                    }
                }
            }
        }

        drawXAxis(canvas, xMin, xMax, left, top, right, bottom, xBottom, hasEntries);
    }

    private void drawXAxis(Canvas canvas, float xMin, float xMax, float left, float top, float right, float bottom,
                           boolean xBottom, boolean hasEntries) {
        if (!xAxis.isEnabled()) {
            return;
        }
        float axisY = xBottom ? bottom : top;
        float[] positions = xPositions(xMin, xMax);
        if (xAxis.isDrawGridLinesEnabled()) {
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(dp(1f));
            linePaint.setColor(xAxis.getGridColor());
            for (float p : positions) {
                float x = mapX(p, xMin, xMax, left, right);
                canvas.drawLine(x, top, x, bottom, linePaint);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(dp(xAxis.getAxisLineWidth()));
            linePaint.setColor(xAxis.getAxisLineColor());
            canvas.drawLine(left, axisY, right, axisY, linePaint);
        }
        if (xAxis.isDrawLabelsEnabled() && hasEntries) {
            textPaint.setTypeface(null);
            textPaint.setTextSize(dp(xAxis.getTextSize()));
            textPaint.setColor(xAxis.getTextColor());
            textPaint.setTextAlign(Paint.Align.CENTER);
            float ty = xBottom ? bottom + dp(4f) + textPaint.getTextSize() : top - dp(4f);
            for (float p : positions) {
                String text = xAxis.getValueFormatter().getFormattedValue(p, xAxis);
                if (text != null && !text.isEmpty()) {
                    canvas.drawText(text, mapX(p, xMin, xMax, left, right), ty, textPaint);
                }
            }
        }
    }

    /** Whole-number positions when they fit in the label count, else labelCount evenly spaced values. */
    private float[] xPositions(float xMin, float xMax) {
        int first = (int) Math.ceil(xMin);
        int last = (int) Math.floor(xMax);
        int count = xAxis.getLabelCount();
        if (last >= first && last - first + 1 <= count) {
            float[] result = new float[last - first + 1];
            for (int i = 0; i < result.length; i++) {
                result[i] = first + i;
            }
            return result;
        }
        float[] result = new float[count];
        for (int i = 0; i < count; i++) {
            result[i] = xMin + (xMax - xMin) * i / (count - 1);
        }
        return result;
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float yMin, float yTop, float left, float top, float right,
                           float bottom, boolean leftSide) {
        if (!axis.isEnabled()) {
            return;
        }
        int count = axis.getLabelCount();
        linePaint.setStyle(Paint.Style.STROKE);
        if (axis.isDrawGridLinesEnabled()) {
            linePaint.setStrokeWidth(dp(1f));
            linePaint.setColor(axis.getGridColor());
            for (int i = 0; i < count; i++) {
                float y = bottom - (bottom - top) * i / (count - 1);
                canvas.drawLine(left, y, right, y, linePaint);
            }
        }
        float axisX = leftSide ? left : right;
        if (axis.isDrawAxisLineEnabled()) {
            linePaint.setStrokeWidth(dp(axis.getAxisLineWidth()));
            linePaint.setColor(axis.getAxisLineColor());
            canvas.drawLine(axisX, top, axisX, bottom, linePaint);
        }
        if (axis.isDrawLabelsEnabled()) {
            textPaint.setTypeface(null);
            textPaint.setTextSize(dp(axis.getTextSize()));
            textPaint.setColor(axis.getTextColor());
            textPaint.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
            for (int i = 0; i < count; i++) {
                // The labels are spread evenly from yMin to yTop, without the rounded interval
                // steps MPAndroidChart computes.
                float value = yMin + (yTop - yMin) * i / (count - 1);
                float y = bottom - (bottom - top) * i / (count - 1);
                String text = axis.getValueFormatter().getFormattedValue(value, axis);
                canvas.drawText(text, axisX + (leftSide ? -dp(4f) : dp(4f)), y + textPaint.getTextSize() / 3f, textPaint);
            }
        }
    }

    private float yLabelWidth(AxisBase axis, float yMin, float yTop) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        textPaint.setTextSize(dp(axis.getTextSize()));
        float width = 0f;
        int count = axis.getLabelCount();
        for (int i = 0; i < count; i++) {
            float value = yMin + (yTop - yMin) * i / (count - 1);
            width = Math.max(width, textPaint.measureText(axis.getValueFormatter().getFormattedValue(value, axis)));
        }
        return width + dp(4f);
    }

    private static float mapX(float x, float xMin, float xMax, float left, float right) {
        return left + (x - xMin) / (xMax - xMin) * (right - left);
    }

    private static float mapY(float y, float yMin, float yTop, float top, float bottom) {
        return bottom - (y - yMin) / (yTop - yMin) * (bottom - top);
    }
}
