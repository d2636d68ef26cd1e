/*
 * Declares a callback for reporting win and loss results with card values and for reading a price
 * and its level, with six negative error constants.
 */
package gameapi;

public interface BetCallback {

    void sendLossNotification(int cardScore, int cardWeight);

    void sendWinNotification(int cardScore);

    int getPrice();

    String getPriceLevel();

    interface ErrorCodes {
        int CODE_NEG_5 = -5;
        int CODE_NEG_1 = -1;
        int CODE_NEG_2 = -2;
        int CODE_NEG_3 = -3;
        int CODE_NEG_4 = -4;
        int CODE_NEG_6 = -6;
    }
}
