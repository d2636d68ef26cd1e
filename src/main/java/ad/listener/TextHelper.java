/*
 * Text helpers that build nothing: buildText returns an empty string, while getRatio and getCode
 * return constants whatever their inputs.
 */
package ad.listener;

public final class TextHelper {

    public static float getRatio() {
        return 0.38113612F;
    }

    public static String buildText(boolean status, String original, String suffix, float ratio) {
        return "";
    }

    public static long getCode(int len, String prefix, String suffix) {
        return -5396230464167905132L;
    }
}
