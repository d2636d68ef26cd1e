/*
 * Holds a timestamp and an enabled flag, which starts false, behind plain getters and setters, and
 * accepts string events through onEvent.
 */
package app.usage.session;

public class UsageSession {

    private long timestamp;
    private boolean enabled = false;

    public boolean isEnabled() {

        return enabled;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void onEvent(String str) {

    }

}
