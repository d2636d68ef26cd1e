package ads;

import android.content.Context;
import android.view.View;

/**
 * Loading/status views: a ViewFactory makes (or reuses) the view for a state, given a ViewHolder
 * with the context and the action a "retry" runs.
 */
public class AdManager2 {

    public interface ViewFactory {
        View getView(ViewHolder holder, View view, int state);
    }

    public static class ViewHolder {
        private final Context context;
        private final Runnable retryAction;

        public ViewHolder(Context context, Runnable retryAction) {
            this.context = context;
            this.retryAction = retryAction;
        }

        public Context getContext() {
            return context;
        }

        public Runnable getRetryAction() {
            return retryAction;
        }
    }
}
