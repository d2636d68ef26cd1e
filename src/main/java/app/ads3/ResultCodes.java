/*
 * Groups five int codes, one through five, inside the nested Codes interface.
 */
package app.ads3;

public interface ResultCodes {
    interface Codes {
        int THREE = 3;
        int FIVE = 5;
        int FOUR = 4;
        int ONE = 1;
        int TWO = 2;
    }
}
