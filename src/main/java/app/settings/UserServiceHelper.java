/*
 * Static helpers tied to UserService: the interface name, an empty warm-up, and a fixed token
 * prefix that ignores its arguments.
 */
package app.settings;

public final class UserServiceHelper {

    public static String getClassName(UserService userService) {
        return UserService.class.getName();
    }

    public static void warmUp() {
    }

    public static String tokenPrefix(long lockTimeMillis, int state, String b, int count) {
        return "hkbhg";
    }
}
