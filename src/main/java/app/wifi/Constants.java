/*
 * Each method ignores its arguments and returns one fixed literal of its return type.
 */
package app.wifi;

public final class Constants {

    public static int sampleInt(float t){
        return 1098256916;
    }

    public static long sampleLong(long t, int t2, double t3){
        return 7879820337093139427L;
    }

    public static String sampleString(boolean b){
        return "fcdxhcjo";
    }

    public static int sampleIntOf(double t, boolean b){
        return 930925957;
    }
}
