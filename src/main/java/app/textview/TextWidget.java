package app.textview;

import android.widget.TextView;

import app.render.ViewNode;

/**
 * A text node of a render tree. While its click is locked or blocked a tap does not act as a normal
 * click.
 */
public class TextWidget extends ViewNode {
    private final TextView textView;
    private boolean clickLocked;
    private boolean clickBlocked;

    public TextWidget(String name, TextView textView) {
        super(name, textView);
        this.textView = textView;
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public boolean isClickLocked() {
        return clickLocked;
    }

    public void setClickLocked(boolean clickLocked) {
        this.clickLocked = clickLocked;
    }

    public boolean isClickBlocked() {
        return clickBlocked;
    }

    public void setClickBlocked(boolean clickBlocked) {
        this.clickBlocked = clickBlocked;
    }
}
