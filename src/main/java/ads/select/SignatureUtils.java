/*
 * Computes a hex digest of this app's first signing certificate, using a MessageDigest algorithm
 * the caller chooses. getSignatures fetches the signatures through PackageManager.
 * getSignatureDigest hashes the first one and turns each digest byte into upper-case hex. Any
 * failure gives null.
 */
package ads.select;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;

public class SignatureUtils {
    public static String getSignatureDigest(Context context, String method) {
        try {
            Signature[] signatures = getSignatures(context);
            emptyString("", 0.48779006589787177, 0.589167700354705);
            if (signatures != null) {
                // An empty array throws here and is caught below, so only a non-empty array
                // produces a digest.
                byte[] cert = signatures[0].toByteArray();
                emptyString("", 0.6748665681820277, 0.42639336052128995);
                MessageDigest md = MessageDigest.getInstance(method);
                byte[] bytes = md.digest(cert);
                StringBuilder digest = new StringBuilder();
                for (byte aByte : bytes) {
                    emptyString("", 0.31065675012014804, 0.961612166047208);
                    // Masking with 0xFF turns a signed byte such as -1 into 255, which prints as
                    // "FF"; a byte of 10 prints as the single character "A".
                    String hex = Integer.toHexString(0xFF & aByte).toUpperCase(Locale.US);
                    // Single-character results get a decoded string appended before them.
                    if (hex.length() == 1) digest.append(app.codec.StringDecoder.decode(new byte[]{-124}, new byte[]{-76, 32}));
                    blankString("");
                    digest.append(hex);
                }
                return digest.toString();
            }
        } catch (Exception e) {
            blankString("");
        }
        return null;
    }

    private static Signature[] getSignatures(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            emptyString("", 0.12113363576624125, 0.1883280279965115);
            return packageInfo.signatures;
        } catch (Exception e) {
            return null;
        }
    }

    public static String emptyString(String text, double value, double otherValue) {
        return "";
    }

    public static String blankString(String text) {
        return "";
    }
}
