/*
 * Keeps a list of strings and a selected index. setItems and setCurrentPosition keep the index
 * inside the list, onDraw paints five rows centred on it, and onTouchEvent turns the vertical drag
 * it adds up into steps of the index. rowHeight is fixed once in the constructor from the text
 * size, and it is the same distance used for measuring, drawing and dragging.
 */
package pub.core.netflow.widget.loop_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel picker: the selected item is drawn in the middle with its neighbours above and below;
 * dragging up or down moves the selection one item per row height, wrapping round at the ends.
 */
public class LoopView extends View {

    private static final int VISIBLE_ROWS = 5;

    private final List<String> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selected;
    private float rowHeight;
    private float lastY;
    private float dragged;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        // Rows are 2.2 text heights apart. With 16sp text at density 2 (32px), a row is 70.4px,
        // and that is also the drag needed for one step.
        rowHeight = paint.getTextSize() * 2.2f;
    }

    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // Clamps the old selection to the new list: selection 7 with a 3-item list becomes 2, and
        // an empty list gives 0.
        setCurrentPosition(selected);
    }

    public void setCurrentPosition(int position) {
        selected = items.isEmpty() ? 0 : Math.max(0, Math.min(position, items.size() - 1));
        invalidate();
    }

    public int getSelectedItem() {
        return selected;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows of height, but resolveSize lets an exact or smaller parent spec win.
        int height = resolveSize((int) (rowHeight * VISIBLE_ROWS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        float centerY = getHeight() / 2f;
        // VISIBLE_ROWS / 2 is 2 by integer division, so offsets run from -2 to 2.
        for (int offset = -VISIBLE_ROWS / 2; offset <= VISIBLE_ROWS / 2; offset++) {
            // floorMod wraps negative indexes: with 4 items, selection 0 at offset -1 shows item
            // 3. With fewer than five items, some items appear twice.
            int index = Math.floorMod(selected + offset, items.size());
            paint.setColor(offset == 0 ? Color.BLACK : Color.GRAY);
            // ascent is negative, so subtracting half of descent plus ascent centres the text
            // vertically on its row.
            float y = centerY + offset * rowHeight - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(items.get(index), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragged = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                // dragged keeps the part below one row between move events, so slow drags still
                // add up to a step.
                dragged += event.getY() - lastY;
                lastY = event.getY();
                while (Math.abs(dragged) >= rowHeight && !items.isEmpty()) {
                    // A downward drag (positive) moves to the previous item. Each step takes one
                    // rowHeight off dragged, so 150px at 70.4px rows makes two steps and leaves
                    // 9.2.
                    int step = dragged > 0 ? -1 : 1;
                    selected = Math.floorMod(selected + step, items.size());
                    dragged += step * rowHeight;
                    invalidate();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
