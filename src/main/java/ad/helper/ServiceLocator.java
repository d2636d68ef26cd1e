package ad.helper;

import java.util.HashMap;
import java.util.Map;

import app.settings.SdkManager;
import app.settings.SessionService;

/**
 * Gives the app's feature controller: the switches that the server template turns on or off
 * (full mode versus review mode, statistics, online customer service).
 */
public class ServiceLocator {
    private static final Controller CONTROLLER = new Controller();

    public static Controller getController() {
        return CONTROLLER;
    }

    public static class Controller {
        private final Map<String, Object> snapshot = new HashMap<>();
        private volatile boolean fullMode = true;
        private volatile boolean statsEnabled = true;
        private volatile boolean onlineService;

        /** Applies the server template; review mode turns the money and ad features off. */
        public void update(boolean fullMode, boolean statsEnabled, boolean onlineService) {
            this.fullMode = fullMode;
            this.statsEnabled = statsEnabled;
            this.onlineService = onlineService;
            snapshot.put("fullMode", fullMode);
            snapshot.put("statsEnabled", statsEnabled);
            snapshot.put("onlineService", onlineService);
        }

        public Map<String, Object> getSnapshot() {
            return snapshot;
        }

        public boolean isEnabled() {
            return fullMode;
        }

        public boolean isReady() {
            return fullMode;
        }

        public boolean isAllowed() {
            return fullMode;
        }

        public boolean isActive() {
            return fullMode;
        }

        public boolean isOpen() {
            return fullMode;
        }

        public boolean isStarted() {
            return fullMode;
        }

        /** True in full mode: the money panels are shown, the review-mode panel is hidden. */
        public boolean isHidden() {
            return fullMode;
        }

        public boolean isStatsEnabled() {
            return statsEnabled;
        }

        public boolean isOnlineServiceEnabled() {
            return onlineService;
        }

        public boolean isLoggedIn() {
            SessionService session = SdkManager.getSessionService();
            return session != null && session.isLoggedIn();
        }
    }
}
