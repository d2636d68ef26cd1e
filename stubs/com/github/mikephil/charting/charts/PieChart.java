// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): a pie or donut chart drawn plainly on the canvas,
// one slice per entry, with value and label texts inside the slices or outside on value lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Fill;

import chart.dataset.PieDataSet2;

public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadiusPercent = 50f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float transparentCircleRadiusPercent = 55f;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Values are shown as each slice's share of the total, in percent. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** Percent of the radius. */
    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /** Percent of the radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet2 set = mData.getDataSet();
        float sum = mData.getYValueSum();
        if (set == null || !set.isVisible() || set.getEntryCount() == 0 || sum <= 0f) {
            return;
        }
        boolean labelsOutside = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        boolean valuesOutside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float part1 = set instanceof PieDataSet ? ((PieDataSet) set).getValueLinePart1Length() : 0.3f;
        float part2 = set.getValueLinePart2Length();

        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        float radius = Math.min(width, height) / 2f * 0.95f;
        if (labelsOutside || valuesOutside) {
            // Room for the value lines and their texts around the pie.
            radius = Math.min(width, height) / 2f / (1f + 0.4f * part1 + 0.4f * part2) * 0.8f;
        }
        if (radius <= 0f) {
            return;
        }
        float holeRadius = drawHole ? radius * holeRadiusPercent / 100f : 0f;
        RectF outer = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        RectF inner = new RectF(cx - holeRadius, cy - holeRadius, cx + holeRadius, cy + holeRadius);

        int count = set.getEntryCount();
        float spaceDegrees = count > 1 ? (float) Math.toDegrees(dp(set.getSliceSpace()) / radius) : 0f;
        float angle = rotationAngle;
        float[] startAngles = new float[count];
        float[] sweeps = new float[count];
        for (int i = 0; i < count; i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f;
            startAngles[i] = angle;
            sweeps[i] = sweep;
            float gap = Math.min(spaceDegrees, sweep / 2f);
            float start = angle + gap / 2f;
            float drawSweep = sweep - gap;
            if (drawSweep > 0f) {
                Path path = new Path();
                if (drawSweep >= 360f) {
                    path.addCircle(cx, cy, radius, Path.Direction.CW);
                    if (holeRadius > 0f) {
                        path.addCircle(cx, cy, holeRadius, Path.Direction.CCW);
                    }
                } else {
                    path.arcTo(outer, start, drawSweep);
                    if (holeRadius > 0f) {
                        path.arcTo(inner, start + drawSweep, -drawSweep);
                    } else {
                        path.lineTo(cx, cy);
                    }
                    path.close();
                }
                setSlicePaint(set, i, outer);
                canvas.drawPath(path, slicePaint);
            }
            angle += sweep;
        }

        if (drawHole) {
            slicePaint.setShader(null);
            float transparentRadius = radius * transparentCircleRadiusPercent / 100f;
            if (transparentRadius > holeRadius && Color.alpha(transparentCircleColor) > 0) {
                slicePaint.setColor(transparentCircleColor);
                slicePaint.setAlpha(transparentCircleAlpha);
                Path ring = new Path();
                ring.addCircle(cx, cy, transparentRadius, Path.Direction.CW);
                ring.addCircle(cx, cy, holeRadius, Path.Direction.CCW);
                canvas.drawPath(ring, slicePaint);
            }
            if (Color.alpha(holeColor) > 0) {
                slicePaint.setColor(holeColor);
                canvas.drawCircle(cx, cy, holeRadius, slicePaint);
            }
        }

        drawTexts(canvas, set, sum, cx, cy, radius, holeRadius, startAngles, sweeps, labelsOutside, valuesOutside, part1, part2);
    }

    private void setSlicePaint(PieDataSet2 set, int index, RectF bounds) {
        Fill fill = set.getFill(index);
        slicePaint.setStyle(Paint.Style.FILL);
        if (fill != null && fill.isGradient()) {
            slicePaint.setColor(Color.BLACK);
            slicePaint.setShader(new LinearGradient(bounds.left, bounds.top, bounds.left, bounds.bottom,
                    fill.getStartColor(), fill.getEndColor(), Shader.TileMode.CLAMP));
        } else {
            slicePaint.setShader(null);
            slicePaint.setColor(fill != null ? fill.getStartColor() : set.getColorAt(index));
        }
    }

    private void drawTexts(Canvas canvas, PieDataSet2 set, float sum, float cx, float cy, float radius, float holeRadius,
                           float[] startAngles, float[] sweeps, boolean labelsOutside, boolean valuesOutside,
                           float part1, float part2) {
        boolean drawValues = set.isDrawValuesEnabled();
        ValueFormatter formatter = set.getValueFormatter();
        textPaint.setTextSize(dp(set.getValueTextSize()));
        textPaint.setTypeface(set.getValueTypeface());
        float lineHeight = textPaint.getFontSpacing();

        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry entry = set.getEntryForIndex(i);
            float value = usePercentValues ? Math.abs(entry.getY()) / sum * 100f : entry.getY();
            String valueText = drawValues ? formatter.getFormattedValue(value, entry, 0, viewPortHandler) : null;
            String label = drawEntryLabels && entry instanceof PieEntry ? ((PieEntry) entry).getLabel() : null;
            double mid = Math.toRadians(startAngles[i] + sweeps[i] / 2f);
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            boolean rightSide = cos >= 0f;

            String outsideTop = null;
            String outsideBottom = null;
            boolean topIsLabel = labelsOutside && label != null;
            if (topIsLabel) {
                outsideTop = label;
            }
            if (valuesOutside && valueText != null) {
                if (outsideTop == null) {
                    outsideTop = valueText;
                } else {
                    outsideBottom = valueText;
                }
            }
            if (outsideTop != null) {
                float startR = radius * set.getValueLinePart1Offset() / 100f;
                float bendR = radius + radius * 0.4f * part1;
                float x1 = cx + startR * cos, y1 = cy + startR * sin;
                float x2 = cx + bendR * cos, y2 = cy + bendR * sin;
                float x3 = x2 + (rightSide ? 1f : -1f) * radius * 0.4f * part2;
                PieDataSet pieSet = set instanceof PieDataSet ? (PieDataSet) set : null;
                linePaint.setStyle(Paint.Style.STROKE);
                linePaint.setStrokeWidth(dp(set.getValueLineWidth()));
                linePaint.setColor(pieSet != null && !pieSet.isUsingSliceColorAsValueLineColor()
                        ? pieSet.getValueLineColor() : sliceColor(set, i));
                Path line = new Path();
                line.moveTo(x1, y1);
                line.lineTo(x2, y2);
                line.lineTo(x3, y2);
                canvas.drawPath(line, linePaint);

                textPaint.setTextAlign(rightSide ? Paint.Align.LEFT : Paint.Align.RIGHT);
                float tx = x3 + (rightSide ? dp(2f) : -dp(2f));
                float ty = y2;
                if (outsideBottom == null) {
                    setTextColor(set, i, topIsLabel);
                    canvas.drawText(outsideTop, tx, ty + lineHeight / 3f, textPaint);
                } else {
                    // When both texts sit outside, this stub puts the entry label on the upper
                    // line and the value below it; MPAndroidChart's pie renderer draws the value
                    // at the line end and the label one text line lower.
                    setTextColor(set, i, true);
                    canvas.drawText(outsideTop, tx, ty - dp(2f), textPaint);
                    setTextColor(set, i, false);
                    canvas.drawText(outsideBottom, tx, ty + lineHeight - dp(2f), textPaint);
                }
            }

            String insideLabel = !labelsOutside ? label : null;
            String insideValue = !valuesOutside ? valueText : null;
            if (insideLabel != null || insideValue != null) {
                float r = holeRadius > 0f ? (radius + holeRadius) / 2f : radius * 0.6f;
                float x = cx + r * cos;
                float y = cy + r * sin;
                textPaint.setTextAlign(Paint.Align.CENTER);
                if (insideLabel != null && insideValue != null) {
                    // Inside the slice this stub again draws the label above the value, the
                    // reverse of MPAndroidChart, which draws the value at the slice point and the
                    // entry label one line beneath.
                    setTextColor(set, i, true);
                    canvas.drawText(insideLabel, x, y, textPaint);
                    setTextColor(set, i, false);
                    canvas.drawText(insideValue, x, y + lineHeight, textPaint);
                } else {
                    setTextColor(set, i, insideLabel != null);
                    canvas.drawText(insideLabel != null ? insideLabel : insideValue, x, y + lineHeight / 3f, textPaint);
                }
            }
        }
    }

    private void setTextColor(PieDataSet2 set, int index, boolean entryLabel) {
        if (entryLabel) {
            Integer color = set.getEntryLabelColor();
            textPaint.setColor(color != null ? color : entryLabelColor);
        } else {
            textPaint.setColor(set.getValueTextColorAt(index));
        }
    }

    private int sliceColor(PieDataSet2 set, int index) {
        Fill fill = set.getFill(index);
        return fill != null ? fill.getStartColor() : set.getColorAt(index);
    }
}
