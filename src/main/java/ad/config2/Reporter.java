package ad.config2;

/**
 * The privacy settings handed to the ad SDK with its start config.
 */
public class Reporter {
}
