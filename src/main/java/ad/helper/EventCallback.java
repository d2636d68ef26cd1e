/*
 * Callback interface through which a VersionInfo value is handed to a listener.
 */
package ad.helper;

import app.update.model.VersionInfo;

public interface EventCallback {
    void onVersionInfo(VersionInfo versionInfo);
}
