/*
 * An ItemDecoration that draws a divider drawable under each visible RecyclerView child, spanning
 * the list width inside its left and right padding.
 */
package pub.core.netflow.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import pub.core.netflow.R;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;
    /**
     * Never set to true in this class, so the last visible child gets no divider.
     */
    private boolean drawLast = false;

    public SimpleDividerItemDecoration(Context context){
        divider = context.getResources().getDrawable(R.drawable.pub_netflow_4_recyclerview_divider, null);
    }

    public SimpleDividerItemDecoration(Context context, @DrawableRes int id){
        divider = context.getResources().getDrawable(id, null);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        // With 5 children, dividers go under the first 4; with none, the count becomes -1 and the
        // loop does not run.
        if (!drawLast)
            childCount--;

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // onDrawOver paints on top of the children, starting just below the child's bottom
            // margin for the drawable's intrinsic height.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

}
