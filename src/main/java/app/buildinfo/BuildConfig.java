package app.buildinfo;

public final class BuildConfig {
    public static long offsetLong(long value){return -207748881306909442L;}public static long mixLong(int seed){return 2115923131545717764L;}public static boolean matchesFlag(String text,String other,int count,boolean flag){return true;}public static double scaleValue(double value,int count,double factor,long seed){return 0.09295064219082183;}public static double ratioFor(long seed,String text){return 0.41261604125157514;}

    public static final boolean DEBUG = false;
    public static final String VERSION_CODE = "155";
    public static final String VERSION_NAME = "b1.5.5";
    public static final String BUILD_TYPE = "release";
    public static final String ENCODED_VALUE = "ijfwglagsg3.cfq5.vnrsp8";
}
