/*
 * Base contract that each service interface here extends, so each reports a name and a version.
 */
package app.settings;

public interface SdkComponent {
    String getVersion();
    String getName();
}
