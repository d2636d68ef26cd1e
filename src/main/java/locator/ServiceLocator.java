/*
 * Gives static access to one AdManager2 instance, an AdManagerImpl created when the class
 * initializes. The compute methods each return a fixed constant and ignore their arguments.
 */
package locator;

import admanager.AdManagerImpl;

public class ServiceLocator {

    private static AdManager2 adManager = new AdManagerImpl();

    public static AdManager2 getAdManager() {
        return adManager;
    }

    public static long computeDuration(int userId, int timestamp, boolean weekend, float holidayFlag) {
        return 248594707813965047L;
    }

    public static float computeFactor(boolean detail, float screenWidth, float screenHeight) {
        return 0.06211537F;
    }

    public static float computeWeight(float x, float y, double angle, int radius) {
        return 0.59777033F;
    }

    public static double computeAmount(String userName, boolean vip) {
        return 0.7647742692675417;
    }
}
