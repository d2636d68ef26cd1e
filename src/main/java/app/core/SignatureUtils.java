/*
 * Computes and caches the MD5 of the first signature in the package's signature array as lowercase
 * hex. It also caches the package name and version name read from PackageManager. The public
 * getters are synchronized on the class, and loadPackageInfo, which fills both name fields
 * together, is called only from them.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

public class SignatureUtils {
    private static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    private static String appSignature;

    private static String signatureMd5;

    private static String packageName;

    private static String versionName;
    public static String md5Hex(byte[] bytes) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(bytes);
            bytes = digest.digest();
            char[] hexChars = new char[32];
            int charIndex = 0;
            // Each of the 16 digest bytes becomes two hex digits, high nibble first. The byte is
            // sign-extended, so the unsigned shift is masked: 0xA7 is -89, then >>> 4 and & 0xF
            // gives 0xA, written 'a', and the low nibble 7 follows, giving "a7".
            for (int byteIndex = 0; ; byteIndex++) {
                if (byteIndex >= 16)
                    return new String(hexChars);
                int value = bytes[byteIndex];
                int lowIndex = charIndex + 1;
                hexChars[charIndex] = HEX_DIGITS[(0xF & value >>> 4)];
                charIndex = lowIndex + 1;
                hexChars[lowIndex] = HEX_DIGITS[(value & 0xF)];
            }
        } catch (Exception e) {
        }
        // This is reached only when hashing throws, for example on null input.
        return null;
    }

    private static void loadPackageInfo(Context context) {
        // If either name is still null, the lookup failed or never ran, so it is retried.
        if ((packageName != null) && (versionName != null))
            return;
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
            packageName = pi.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static synchronized String getSignatureMd5(Context context) {
        try {
            // Only a non-null hash is cached. A failure returns "", a null result from md5Hex
            // returns null, and both are retried on the next call.
            if (signatureMd5 == null) {
                // getPackageName takes the same class lock, which is reentrant.
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(getPackageName(context), PackageManager.GET_SIGNATURES);
                Signature[] arrayOfSignature = packageInfo.signatures;
                byte[] arrayOfByte = arrayOfSignature[0].toByteArray();
                signatureMd5 = md5Hex(arrayOfByte);
            }
            return signatureMd5;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static synchronized String getPackageName(Context context) {
        loadPackageInfo(context);
        return packageName;
    }

    public static synchronized String getVersionName(Context context) {
        loadPackageInfo(context);
        return versionName;
    }
}
