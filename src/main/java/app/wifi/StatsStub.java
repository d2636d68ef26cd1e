/*
 * Both methods ignore their arguments and do nothing.
 */
package app.wifi;

public final class StatsStub {

    public static void noopTrack(float a, String b, String c, int d) {
    }
    public static void noopReport(float a, int b){
    }
}
