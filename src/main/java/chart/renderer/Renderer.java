package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.utils.ViewPortHandler;

import chart.dataset.ScatterDataSet;

/**
 * Draws one custom scatter shape at (posX, posY).
 */
public interface Renderer {
    void renderShape(Canvas c, ScatterDataSet dataSet, ViewPortHandler viewPortHandler,
                     float posX, float posY, Paint renderPaint);
}
