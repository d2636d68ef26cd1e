/*
 * Contract for the signed-in user's session: login state, identity, token and region, signing,
 * decrypting and hashing helpers, expiry, and a set of boolean switches that gate ads, the tool
 * panel, audit state and online service.
 */
package app.settings;

public interface SessionService extends SdkComponent {

    @Override
    String getName();

    boolean isLoggedIn();

    String getOpenId();

    String getToken();

    String getNickname();

    String getRegion();

    String getSdkVersion();

    boolean isVerified();

    String signParams(String method);

    int getUserType();

    String decryptPayload(String s);

    boolean isSandbox();

    String hashValue(String value);

    long getExpireTime();

    int resolveCode(int code);

    /** Switches from the server template (see ad.helper.ServiceLocator): full mode versus review mode. */
    boolean isEnabled();

    boolean isAvailable();

    boolean isSessionValid();

    boolean isSessionActive();

    boolean isAdEnabled();

    boolean isToolPanelEnabled();

    boolean isAudited();

    boolean isOnlineServiceEnabled();
}
