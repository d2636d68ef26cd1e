/*
 * Provides info and error logging calls whose bodies ignore the message.
 */
package app.log2;

public class DebugLog {

    public static void logInfo(String s){

    }
    public static void logError(String s){

    }

}
