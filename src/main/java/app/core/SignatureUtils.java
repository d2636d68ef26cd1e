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
    /**
     * Lowercase hex of the input's MD5. Each of the 16 digest bytes gives two chars, high nibble
     * first, for 32 in all. Returns null if the digest cannot be made.
     */
    public static String md5Hex(byte[] paramArrayOfByte) {
        try {
            MessageDigest localMessageDigest = MessageDigest.getInstance("MD5");
            localMessageDigest.update(paramArrayOfByte);
            paramArrayOfByte = localMessageDigest.digest();
            char[] arrayOfChar = new char[32];
            int i = 0;
            for (int j = 0; ; j++) {
                if (j >= 16)
                    return new String(arrayOfChar);
                int k = paramArrayOfByte[j];
                int m = i + 1;
                // >>> binds tighter than &, so this takes the high nibble; the mask also drops the
                // sign bits of the widened byte.
                arrayOfChar[i] = HEX_DIGITS[(0xF & k >>> 4)];
                i = m + 1;
                arrayOfChar[m] = HEX_DIGITS[(k & 0xF)];
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Skipped once both fields are set. A failed lookup leaves them null, so the next call tries
     * again.
     */
    private static void loadPackageInfo(Context context) {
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

    /**
     * Cached after the first success, and only the first signature is hashed. Any failure returns
     * "" without caching it.
     */
    public static synchronized String getSignatureMd5(Context context) {
        try {
            if (signatureMd5 == null) {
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
