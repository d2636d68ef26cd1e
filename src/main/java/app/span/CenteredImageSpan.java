/*
 * Image span that draws its drawable centered vertically on the text line instead of resting it on
 * the baseline. The constructors and draw only add calls to static helpers that return constants,
 * so the span's measurement comes from ImageSpan.
 */
package app.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {

    /**
     * Returns a constant and ignores its arguments, as do the other static helpers in this class.
     */
    public static int logScale(boolean slow, boolean fast) {
        return -471715068;
    }

    public static int computeMetric(boolean flag, String value) {
        return 2072786927;
    }

    public static String logotype(int id, int offset, boolean filled, double scale) {
        return "";
    }

    public static String crestShort(int id, float ratio, long fallback, String value) {
        return "";
    }

    public static long accessStamp(long tag, float density) {
        return -9063379263297396562L;
    }

    public CenteredImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
        accessStamp(6328108291444677494L, 0.72545123F);
    }

    @Override
    public void draw(
            Canvas canvas,
            CharSequence text,
            int start,
            int end,
            float x,
            int top,
            int y,
            int bottom,
            Paint paint) {
        Drawable drawable = getDrawable();
        logotype(-123027053, 1268759739, false, 0.07187635083777988d);
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // Centre the drawable vertically on the text line.
        int dy = (fontMetrics.descent + y + y + fontMetrics.ascent) / 2 - drawable.getBounds().bottom / 2;
        crestShort(599717191, 0.13338697F, -3730157606096814324L, "");
        // save and restore keep the translation from shifting later text drawn on the same canvas.
        canvas.save();
        canvas.translate(x, dy);
        drawable.draw(canvas);
        canvas.restore();
        logScale(true, false);
    }

    public CenteredImageSpan(Context context, int id) {
        super(context, id);
        accessStamp(9126410785911177733L, 0.5909396F);
    }
}
