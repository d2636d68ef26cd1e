/*
 * Read-only app data for modules: two switches and the config as a string.
 */
package vch.qqf.common.loader;

public interface QfqDataLoader {
    boolean isInstallExpired();

    boolean isManualAdOpen();

    String getConfig();
}
