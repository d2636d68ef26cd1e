/*
 * Collects container, type and text through chained setters, then show adds a styled TextView to
 * the container and removes it after DURATION_MS. Each show adds a new view, so calls made close
 * together stack.
 */
package widget;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Shows the message centred over the container for two seconds, green for success, red otherwise. */
public class ToastBuilderImpl implements ToastBuilder {
    /**
     * In milliseconds.
     */
    public static final long DURATION_MS = 2000;
    private ViewGroup container;
    /**
     * Defaults to 0, which draws the failure colour.
     */
    private int type;
    private CharSequence text;

    @Override
    public ToastBuilder setView(ViewGroup container) {
        this.container = container;
        return this;
    }

    @Override
    public ToastBuilder setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public ToastBuilder setText(CharSequence text) {
        this.text = text;
        return this;
    }

    @Override
    public void show() {
        // Without a container nothing is shown and no error is raised.
        if (container == null) {
            return;
        }
        TextView view = new TextView(container.getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        // Padding and corner radius are raw pixels, not dp, so the size differs with screen
        // density.
        view.setPadding(32, 20, 32, 20);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(16);
        // Only type 2 is green; 3, 0 and any other value are red.
        background.setColor(type == 2 ? Color.rgb(0x2E, 0x7D, 0x32) : Color.rgb(0xC6, 0x28, 0x28));
        view.setBackground(background);
        // Centring takes effect only when the container lays out children as a FrameLayout does.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        container.addView(view, params);
        // Removal is posted on the toast view itself, so it happens on that view's UI thread.
        view.postDelayed(() -> container.removeView(view), DURATION_MS);
    }
}
