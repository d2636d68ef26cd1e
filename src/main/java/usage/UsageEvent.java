package usage;

/**
 * Event carrying a text for the flow ball, posted through AppUsageHub.
 */
public class UsageEvent {

    private final String message;

    public UsageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
