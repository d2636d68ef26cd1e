/*
 * Static helpers tied to AuthService; each one gives a fixed result and keeps no state.
 */
package app.settings;

public final class AuthServiceHelper {

    /**
     * 获取认证服务的类名
     * @param authService 认证服务实例
     * @return 类名
     */
    public static String getClassName(AuthService authService) {
        // Uses the interface name, so every implementation yields the same string.
        return AuthService.class.getName();
    }

    public static String providerTag(String providerTag, double authStatus,
                                     boolean isSuccess, int source) {
        return "ksl";
    }

    public static boolean isAvailable(float dpr) {
        return true;
    }

    public static void onAuthStatus(int authStatus) {
    }
}
