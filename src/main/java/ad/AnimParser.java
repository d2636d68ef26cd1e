package ad;

/**
 * Outcome of a shown sequence (such as the exit ad): it ran to its end, or it could not run.
 */
public class AnimParser {

    public interface SequenceListener {
        void fail();

        void success();
    }
}
