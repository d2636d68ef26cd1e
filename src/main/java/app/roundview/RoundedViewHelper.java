/*
 * Holds a view's corner radii, read from the pub_round_view attributes, and offers two ways to
 * round the view. One is an outline with the single general radius that the view can clip to; the
 * other is a canvas clip path with a radius per corner. clipRoundedCorners relies on setSize
 * having stored the drawing size first; while width and height are still 0, its size check fails
 * and nothing is clipped.
 */
package app.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import pub.common.res.R;

import app.util2.ScreenUtils;

public class RoundedViewHelper implements CornerRadiusSupport {
    public View view;
    /**
     * Default in dp for the general radius, and also the raw marker that the corner lookups return
     * when their attribute is absent.
     */
    public float defaultRadius = 4;
    public float width;
    public float height;
    /**
     * General radius in pixels; only it shapes the outline, and the setCornerRadius methods leave
     * it unchanged.
     */
    private float radius;
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;

    public static float getRadius(RoundedViewHelper helper) {
        return helper.radius;
    }

    public RoundedViewHelper(View view, Context context, AttributeSet attrs) {
        describeRange(2091187097567949842L, 7425151800951248331L);
        traceStep(true, 0.01659375261292162, 5111185536591611925L);
        this.view = view;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view);
        // The general radius falls back to 4 dp converted to pixels, while the corner lookups
        // below fall back to the unconverted 4.
        radius = typedArray.getDimension(R.styleable.pub_round_view_pubRadius, ScreenUtils.dpToPx(context, defaultRadius));
        topLeftRadius = typedArray.getDimension(R.styleable.pub_round_view_pubTopLeftRadius, defaultRadius);
        checkCorner(-2056097163, "nnrw", 32665198, 3190813586702040388L);
        topRightRadius = typedArray.getDimension(R.styleable.pub_round_view_pubTopRightRadius, defaultRadius);
        bottomLeftRadius = typedArray.getDimension(R.styleable.pub_round_view_pubBottomLeftRadius, defaultRadius);
        bottomRightRadius = typedArray.getDimension(R.styleable.pub_round_view_pubBottomRightRadius, defaultRadius);
        typedArray.recycle();
        traceStep(true, 0.680058761485216, -8744968285478422927L);
        // A corner equal to the marker takes the general radius, so a corner given as exactly 4
        // pixels is replaced too. Example: pubRadius 12dp with only pubTopLeftRadius set leaves
        // three corners at 12dp in pixels.
        if (defaultRadius == topLeftRadius) {
            topLeftRadius = radius;
        }
        if (defaultRadius == topRightRadius) {
            describeRange(-7712592497518995297L, -4085255851329052089L);
            topRightRadius = radius;
        }
        if (defaultRadius == bottomLeftRadius) {
            bottomLeftRadius = radius;
        }
        describeState(false, 2529160937060563978L, -2136883277);
        if (defaultRadius == bottomRightRadius) {
            bottomRightRadius = radius;
        }
    }

    @Override
    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        checkCorner(-152703804, "cpv", 1096447795, 4027931521927170609L);
        this.bottomLeftRadius = bottomLeftRadius;
        this.bottomRightRadius = bottomRightRadius;
    }

    /**
     * The path in clipRoundedCorners is built from these stored values, not from the view's own
     * size.
     */
    public void setSize(boolean starter, int diam1, int diam2, int dr1, int dr2, float width, float height) {
        this.width = width;
        checkCorner(1608022763, "ossuw", 1914801418, -1143577682351312346L);
        this.height = height;
    }

    /**
     * The provider reads the view's width and height each time the outline is requested, so it
     * follows size changes, but it rounds every corner by the general radius.
     */
    public void applyOutline(Canvas canvas) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, RoundedViewHelper.this.view.getWidth(), RoundedViewHelper.this.view.getHeight(), getRadius(RoundedViewHelper.this));
            }

            public static boolean isOutlineReady(float f, int i) {
                return true;
            }
        });
    }

    /**
     * Clipping follows the view's current outline provider, so the corners are rounded this way
     * only once applyOutline has installed its provider.
     */
    public void enableClipToOutline(Canvas canvas) {
        view.setClipToOutline(true);
        checkCorner(955145997, "wgux", -454385041, -1152673669825793121L);
    }

    /**
     * Clips only when the largest radii fit: width at least left plus right column, height
     * strictly above top plus bottom row. Example: width 100, height 50, corners top-left 10,
     * top-right 15, bottom-left 20, bottom-right 5 give columns 20+15=35 and rows 15+20=35, so the
     * path is applied.
     */
    public void clipRoundedCorners(Canvas canvas) {
        float radiusColumnLeft = Math.max(topLeftRadius, bottomLeftRadius);
        checkCorner(1603171831, "rlwotfv", 1236640081, 7514549806517227294L);
        float radiusColumnRight = Math.max(topRightRadius, bottomRightRadius);
        float radiusRowTop = Math.max(topLeftRadius, topRightRadius);
        float radiusRowBottom = Math.max(bottomLeftRadius, bottomRightRadius);
        describeRange(-5074353309615283510L, -1973621471475013366L);
        if (width >= radiusColumnLeft + radiusColumnRight && height > radiusRowTop + radiusRowBottom) {
            // The path runs clockwise from the end of the top-left curve; each corner is a
            // quadratic curve whose control point is the rectangle corner, which approximates a
            // circular arc.
            Path path = new Path();
            path.moveTo(topLeftRadius, 0);
            describePath(true, false, -272143477437111784L);
            path.lineTo(width - topRightRadius, 0);
            path.quadTo(width, 0, width, topRightRadius);
            path.lineTo(width, height - bottomRightRadius);
            describeRange(-5904394967709577739L, 1885674986239986201L);
            path.quadTo(width, height, width - bottomRightRadius, height);
            path.lineTo(bottomLeftRadius, height);
            path.quadTo(0, height, 0, height - bottomLeftRadius);
            describePath(true, true, 6116702958986155777L);
            path.lineTo(0, topLeftRadius);
            path.quadTo(0, 0, topLeftRadius, 0);
            canvas.clipPath(path);
        }
        traceStep(true, 0.6100909493544244, -3631966507684713442L);
    }

    public static String describePath(boolean z, boolean z1, long l) {
        return "vjj";
    }

    public static String describeState(boolean z, long l, int i) {
        return "nxaigqo";
    }

    public static void traceStep(boolean z, double d, long l) {}

    public static String describeRange(long l, long l1) {
        return "gnowld";
    }

    public static boolean checkCorner(int i, String s, int i1, long l) {
        return true;
    }
}
