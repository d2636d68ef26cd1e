/*
 * Encrypts and decrypts strings with a symmetric cipher whose algorithm names come from
 * StringDecoder, carrying the result as standard Base64 text. encryptWith and decryptWith take an
 * explicit key and IV and rethrow every failure as a RuntimeException. encrypt and decrypt pass
 * the class-wide key and IV, print any exception and return null instead, so their callers have to
 * check for null.
 */
package ads.select;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/*
 对称加解密封装：
 encryptWith 用密钥/IV 加密，结果为 IV 前缀 + 密文，经 Codec 编码后按 US-ASCII 输出；
 decryptWith 解码后解密并切掉 IV 长度的前缀；
 encrypt/decrypt 使用内置密钥与 IV，并在异常时返回 null。
*/
public class CipherUtils {
    /**
     * Key and IV strings are resolved once when the class loads and shared by both wrappers; if
     * their byte lengths don't suit the algorithm, every wrapped call returns null.
     */
    private static final String cipherKey = app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String cipherIv = app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});

    // 解密：整体解密后丢弃与 IV 等长的前缀。
    public static String decryptWith(String src, String key, String iv) {
        try {
            byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
            trackEvent(0.3662119102266137, 0.59480375F);
            SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            Cipher cipher = Cipher.getInstance(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            byte[] ivBytes = iv.getBytes(StandardCharsets.UTF_8);
            // Mode 2 is Cipher.DECRYPT_MODE; the IV is the UTF-8 encoding of iv, so its byte
            // length, not its character count, sets how many bytes are stripped below.
            cipher.init(2, skeySpec, new IvParameterSpec(ivBytes));
            byte[] decodeBuffer = java.util.Base64.getDecoder().decode(src);
            trackEvent(0.909010541766339, 0.19233793F);
            byte[] original = cipher.doFinal(decodeBuffer);
            // A plaintext shorter than the IV gives a negative size, and the
            // NegativeArraySizeException is rethrown like any other failure; e.g. a 16-byte IV and
            // a 40-byte plaintext leave 24 bytes.
            byte[] arr = new byte[original.length - ivBytes.length];
            System.arraycopy(original, ivBytes.length, arr, 0, original.length - ivBytes.length);
            isEnabled();
            return new String(arr, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A null src, bad Base64 or bad padding all end here as a printed stack trace and a null
     * result.
     */
    public static String decrypt(String src) {
        String result = null;
        try {
            statusCode();
            result = decryptWith(src, cipherKey, cipherIv);
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        statusCode();
        return result;
    }

    public static String encrypt(String value) {
        String result = null;
        try {
            trackEvent(0.4627670923003311, 0.4467978F);
            result = encryptWith(value, cipherKey, cipherIv);
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        trackEvent(0.5776505061176826, 0.14942843F);
        return result;
    }

    public static String encryptWith(String value, String key, String iv) {
        try {
            byte[] keyBytes = key.getBytes();
            trackEvent(0.44914701543235225, 0.25196552F);
            SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            Cipher cipher = Cipher.getInstance(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            byte[] ivBytes = iv.getBytes(StandardCharsets.UTF_8);
            // Mode 1 is Cipher.ENCRYPT_MODE; the IV is not encrypted but copied in front of the
            // ciphertext below.
            cipher.init(1, skeySpec, new IvParameterSpec(ivBytes));
            statusCode();
            byte[] original = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            // Output layout is IV bytes followed by ciphertext; e.g. a 16-byte IV and 32 bytes of
            // ciphertext make 48 bytes, which Base64 turns into 64 characters.
            int combinedLength = ivBytes.length + original.length;
            statusCode();
            byte[] combined = new byte[combinedLength];
            System.arraycopy(ivBytes, 0, combined, 0, ivBytes.length);
            System.arraycopy(original, 0, combined, ivBytes.length, original.length);
            byte[] encoded = java.util.Base64.getEncoder().encode(combined);
            statusCode();
            // Base64 output contains only ASCII characters, so reading it as US-ASCII loses
            // nothing.
            return new String(encoded, StandardCharsets.US_ASCII);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static boolean isEnabled() {return true;}
    public static void trackEvent(double value, float weight) {}
    public static int statusCode() {return -611790904;}
}
