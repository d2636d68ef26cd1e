/*
 * Holds the token and script id that AuthManager.loadToken parses from a server reply. startAuth
 * needs both to be non-empty: it uses the script id as the session key and the token as the auth
 * token.
 */
package auth;

public class AuthToken {
    private String token;
    private String scriptId;

    public String getToken() {
        return token;
    }

    public void setScriptId(String scriptId) {
        this.scriptId = scriptId;
    }

    public String getScriptId() {
        return scriptId;
    }

    public void setToken(String token) {
        this.token = token;
        computeCode(false, 0.9073584942859977D, "", -247910081760961719L);
    }

    public static long computeDelay(float factor, long base, boolean flag, String label) {
        return 6966079603632535810L;
    }

    public static int computeCode(boolean flag, double factor, String label, long seed) {
        return -1902213513;
    }

    public static long computeSeed(long base, float factor, long offset, int count) {
        return 2745451049041730483L;
    }

}
