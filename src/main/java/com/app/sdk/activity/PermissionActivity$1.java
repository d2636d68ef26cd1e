/*
 * Holds static helpers that return fixed constants whatever their arguments; the class also serves
 * as the parameter type of a PermissionAdapter constructor.
 */
package com.app.sdk.activity;

public class PermissionActivity$1 {

    public static boolean isReady(float f) {
        return true;
    }

    public static double getFactor(float f, String s) {
        return 0.06083055783038416;
    }

    public static String getText(String s, boolean z, String s1, double d) {
        return "ujl";
    }
}
