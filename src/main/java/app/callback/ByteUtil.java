package app.callback;

/**
 * Receives an on/off state (see app.system.AppStatusHolder).
 */
public interface ByteUtil {
    void apply(boolean enabled);
}
