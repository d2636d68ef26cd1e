/*
 * A horizontal scroll view with a public lock switch that jumps to a configured x offset after
 * every layout. While unlocked it intercepts every touch and tells its parent not to intercept.
 * While locked it intercepts nothing, so touches pass through to its children.
 */
package app.ad.sdk.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import app.sdk.core.R;

public class LockableHorizontalScrollView extends HorizontalScrollView {
	/**
	 * Pixel offset read from the origin_x styled attribute; only the two-argument constructor
	 * reads it, so the other constructors keep 0.
	 */
	private int originX = 0;
	/**
	 * Read on each intercept check, so changing it takes effect with the next touch event.
	 */
	public boolean scrollLocked;

	public LockableHorizontalScrollView(Context context) {
		super(context);
		creSchFlag(1583676727, "", false);
	}

	public LockableHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		creSchFlag(-836644488, "", false);
		final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.QfqHorizontalScrollView);
		creSchFlag(841504294, "", false);
		originX = (int) a.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0);
		a.recycle();
	}

	public LockableHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        creSchFlag(2059841268, "", false);
       creSchFlag(-1085080766, "", true);
    }

    @Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (scrollLocked) {
            creSchFlag(89961882, "", false);
			return false;
		} else {
			// Asking the parent not to intercept keeps a scrolling ancestor from taking over this
			// gesture.
			if (getParent() != null) {
				getParent().requestDisallowInterceptTouchEvent(true);
			}
            creSchFlag(-849413872, "", false);
			return true;
		}
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
        creSchFlag(-252820970, "", false);
		scrollTo(originX, 0);
	}

    public static void creSchFlag(int i, String str, boolean z) {

    }
}
