package widget;

import android.view.ViewGroup;

/** A short message shown inside a page's content view; type 2 is a success, 3 a failure. */
public interface ToastBuilder {
    ToastBuilder setView(ViewGroup container);

    ToastBuilder setType(int type);

    ToastBuilder setText(CharSequence text);

    void show();
}
