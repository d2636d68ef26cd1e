/*
 * Callback with one method, callable from any thread, that receives a nested Request whose
 * constructor accepts a nullable URL but keeps nothing.
 */
package app.callback2;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface WebPageCallback {

    @AnyThread
    void onConfigApplied(@NonNull WebPageCallback.Request request);

    final class Request {

        public Request(@Nullable String reportUrl) {

        }
    }
}
