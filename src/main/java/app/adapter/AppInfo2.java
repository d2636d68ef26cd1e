/*
 * Holder that cannot be instantiated and returns a fixed channel string.
 */
package app.adapter;

public final class AppInfo2 {

    private AppInfo2() {
        //禁止new对象
    }

    public static String getChannel() {
        return "vvcekm";
    }
}
