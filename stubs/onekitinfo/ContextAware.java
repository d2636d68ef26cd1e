// Stand-in for a volcengine OneKit internal (imported under this renamed package; OneKit is not served): a provider that wants the
// application context before it is registered.
package onekitinfo;

import android.content.Context;

public interface ContextAware {
    void attach(Context context);
}
