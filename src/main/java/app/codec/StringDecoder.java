package app.codec;

/**
 * The helper that the code calls for its hidden strings, with a cipher text and a key. Those strings were
 * taken out of these sources (nearly every call passes two empty arrays); this class decodes nothing and
 * gives back an empty string.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    public static String decodeText(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String apply(byte[] data, byte[] key) {
        return decode(data, key);
    }
}
