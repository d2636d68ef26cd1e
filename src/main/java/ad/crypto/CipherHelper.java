/*
 * Contract for encrypting text to bytes and back with a byte-array key.
 */
package ad.crypto;

public interface CipherHelper {

    boolean shouldFog(String plain);

    byte[] encrypt(String plainText, byte[] key);

    String decrypt(byte[] cipherBytes, byte[] key);
}
