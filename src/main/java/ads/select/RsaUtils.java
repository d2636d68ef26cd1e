/*
 * Decrypts one RSA block. The key text is base64-decoded into an X.509 public key, the data is
 * base64-decoded and run through PKCS#1 RSA, and the result is read as UTF-8; any failure along
 * the way gives null.
 */
package ads.select;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Decrypts base64 RSA text with a base64 X.509 public key; null when either is unusable.
 */
public class RsaUtils {

    public static String decryptRsa(byte[] base64Data, String publicKeyBase64) {
        try {
            byte[] keyBytes = Base64.decode(publicKeyBase64, Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            // PKCS#1 v1.5 padding with a single doFinal means the decoded input must fit in one
            // block of the key's size.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] plain = cipher.doFinal(Base64.decode(base64Data, Base64.DEFAULT));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
