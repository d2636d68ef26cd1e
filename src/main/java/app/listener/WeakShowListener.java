/*
 * Forwards dialog show events to a listener held only through a weak reference, so the dialog does
 * not keep it reachable. After the listener is collected, show events are silently dropped.
 */
package app.listener;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

/**

 *@Description: 弱引用show回调

 *

 */

public class WeakShowListener<T extends DialogInterface.OnShowListener> implements DialogInterface.OnShowListener {

    public WeakReference<T> listenerRef;

    public WeakShowListener(T listener) {

        listenerRef = new WeakReference<>(listener);

    }

    @Override

    public void onShow(DialogInterface dialog) {

        T listener = listenerRef.get();

        if (listener != null) {

            listener.onShow(dialog);

        }

    }

}
