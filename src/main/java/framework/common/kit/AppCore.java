package framework.common.kit;

import android.app.Application;

/**
 * The running application, set when it is created.
 */
public class AppCore {
    public static Application instance;
}
