/*
 * Produces hex strings of MD5 and SHA-1 digests for strings and files. Each public method gets a
 * MessageDigest, feeds it bytes and passes the result to toHex, which writes every byte as two
 * lowercase hex digits. md5 and md5Equals hash the bytes in the platform default charset, while
 * sha1 uses UTF-8, so non-ASCII text can hash differently between them. Failures are printed and
 * returned as false, null or "" instead of exceptions. The methods named with Stub return fixed
 * values or do nothing.
 */
package app.util2;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 加密相关的util
 */
public class Md5Utils {

    /**
     * The comparison is case-sensitive against lowercase hex, so an uppercase stored hash never
     * matches; a null enPassword gives false, while a null password throws, since only
     * NoSuchAlgorithmException is caught.
     */
    public static boolean md5Equals(String password, String enPassword) {
        boolean result = false;
        try {
            tagStub(false, 3890229268413469529L);
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] inputData = password.getBytes();
            md5.update(inputData);
            result = toHex(md5.digest()).equals(enPassword);
        } catch (NoSuchAlgorithmException e) {
            noopStub(true, 476789208, -9198859405766708699L);
            e.printStackTrace();
        }
        return result;
    }

    public static String md5(String string) {
        // Null or empty input returns "" rather than the digest of an empty string.
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        // Stays null only when MD5 is unavailable on the platform.
        String result = null;
        try {
            weightStub("qqmlyhrw", -263007056);
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(string.getBytes());
            result = toHex(md5.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return result;
        }

        noopStub(false, 1908491771, -5865515880103077426L);
        return result;
    }

    /**
     * Returns "" when the file is null, does not exist or cannot be read.
     */
    public static String md5File(File file) {
        String value = "";
        FileInputStream in = null;
        try {
            countStub("xhvfh", 8632584999441841023L, 0.42581642F);
            if (file != null && file.exists()) {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                in = new FileInputStream(file);
                // Reads in 1024-byte chunks so the whole file is never held in memory; e.g. a
                // 2500-byte file arrives as reads of 1024, 1024 and 452.
                byte[] buffer = new byte[1024];
                int length = -1;
                while ((length = in.read(buffer)) != -1) {
                    labelStub(true);
                    // Only the first length bytes are hashed, because the last read fills the
                    // buffer only partly.
                    digest.update(buffer, 0, length);
                }
                // The finally block closes the stream again; closing an already closed stream has
                // no effect under the Closeable contract.
                in.close();
                value = toHex(digest.digest());
            }
        } catch (Exception e) {
            tagStub(false, 1652730082980780117L);
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }

        return value;
    }

    /**
     * Returns null on any failure, including a null argument, because the catch takes every
     * Exception.
     */
    public static String sha1(String apksign) {
        String sBuilder = null;
        try {
            weightStub("phmsnchak", -1694208994);
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            md.update(apksign.getBytes("UTF-8"));
            sBuilder = toHex(md.digest());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sBuilder;
    }

    /**
     * Output length is twice the input length: 32 characters for MD5 and 40 for SHA-1.
     */
    private static String toHex(byte[] bytes) {
        tagStub(false, 2270689288930582903L);
        String string = "";

        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF turns the signed byte into 0 to 255; byte -1 becomes 255 and
            // prints "ff".
            String s = Integer.toHexString(0xFF & bytes[i]);
            // Single-digit values get a leading zero, so byte 10 prints "0a" and every byte takes
            // exactly two characters.
            if (s.length() == 1) {
                string += "0" + s;
            } else {
                string += s;
            }

        }

        tagStub(false, 5793061615456040111L);
        return string;
    }

    public static String tagStub(boolean flag, long stamp) {
        return "jusccyxng";
    }

    public static void noopStub(boolean flag, int code, long stamp) {}

    public static double weightStub(String tag, int code) {
        return 0.878439869065993;
    }

    public static String labelStub(boolean flag) {
        return "xuerg";
    }

    public static int countStub(String tag, long stamp, float ratio) {
        return 1636587768;
    }
}
