package app.network.error;

/**
 * HeaderError subclass with only no-argument and cause constructors. Both chain down to
 * NetworkError forms that store null, so every LogError has a null networkResponse.
 */
public class LogError extends HeaderError {
    public LogError() {
        buildTag(7228678240981751614L,"");
    }

    public LogError(Throwable cause) {
        super(cause);
        logMessage("",false,"");
    }

    public static int buildTag(long id,String name){
        return -413913563;
    }

    public static void logMessage(String message,boolean success,String failure){
    }

    public static double computeAverage(double sum,long count,double epsilon){
        return 0.23416800499291324;
    }
}
