package app.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One named node of a render tree, drawn by an Android view. Its state is 0 when bound, 1 when shown
 * and 2 when hidden (gone).
 */
public class ViewNode {
    private final String name;
    private final View view;
    private final List<ViewNode> children = new ArrayList<>();
    private int state;

    public ViewNode(String name, View view) {
        this.name = name;
        this.view = view;
    }

    public String getName() {
        return name;
    }

    public void addChild(ViewNode child) {
        children.add(child);
    }

    /** The first node with that name below this one, depth first; null if none. */
    public ViewNode findChild(String childName) {
        for (ViewNode child : children) {
            if (child.name != null && child.name.equals(childName)) {
                return child;
            }
            ViewNode found = child.findChild(childName);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        if (view == null) {
            return;
        }
        if (state == 1) {
            view.setVisibility(View.VISIBLE);
        } else if (state == 2) {
            view.setVisibility(View.GONE);
        }
    }

    /** The node's background is painted with this paint (for example a tiled bitmap shader). */
    public void setPaint(final Paint paint) {
        if (view == null) {
            return;
        }
        view.setBackground(new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                canvas.drawRect(getBounds(), paint);
            }

            @Override
            public void setAlpha(int alpha) {
                paint.setAlpha(alpha);
            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {
                paint.setColorFilter(colorFilter);
            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        });
    }

    /** The node's background is this bitmap, stretched. */
    public void setBitmap(Bitmap bitmap) {
        if (view != null) {
            view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
        }
    }

    /** The Android view that draws this node. */
    public View getRootView() {
        return view;
    }
}
