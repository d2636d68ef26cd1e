/*
 * Provides MD5 hex hashing, a forced exit of the whole app, and a signing-certificate check that
 * ties them together. verifySignature hashes the first signature with md5Hex and calls exitApp
 * when the hash differs from the expected value. Colons in the expected value are removed and
 * letter case is ignored, so both "AB:CD:…" and "abcd…" forms match.
 */
package app.util3;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.security.MessageDigest;

public class SecurityUtils {

    // 1. 功能分组
    // 1.1 加密哈希计算

    /**
     * 1.1.1 MD5哈希计算
     * @param data 待计算哈希的数据
     * @return MD5哈希值的十六进制字符串
     */
    public static String md5Hex(byte[] data) {
        StringBuilder result = new StringBuilder();
        try {
            placeholderLong("peguvmcy", "lmjjqir");

            MessageDigest md = MessageDigest.getInstance("MD5");
            md.reset();
            md.update(data);
            byte[] hashBytes = md.digest();
            placeholderLong("nkq", "oobxibxwwb");

            for (byte currentByte : hashBytes) {
                // The mask turns a negative byte such as -1 into 255, so toHexString gives "ff"
                // rather than "ffffffff".
                int intValue = currentByte & 0xFF; // 确保为正数并转为int

                // Single-digit values are padded; for example 10 becomes "0a". Each of the 16
                // digest bytes therefore adds exactly two characters, giving 32 in total.
                if (Integer.toHexString(intValue).length() == 1) {
                    result.append("0");
                    result.append(Integer.toHexString(intValue));
                } else {
                    placeholderLong("ddgqowewkc", "ueqa");

                    result.append(Integer.toHexString(intValue));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Returns the text built so far, which is empty if the failure happens before the
            // loop, for example with null data.
            return result.toString();
        }

        placeholderLong("etvspus", "tkkuxykspq");

        return result.toString();
    }

    /**
     * 1.2 应用控制管理

    /**
     * 1.2.1 退出应用
     * <p>
     * 完全关闭应用，包括所有任务和进程
     *
     * @param context 应用上下文
     */
    public static void exitApp(Context context) {

        ActivityManager am = (ActivityManager) context
                .getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);

        // finishAndRemoveTask ends each of this app's tasks and removes it from the recents list
        // before the process is killed.
        for (ActivityManager.AppTask task : am.getAppTasks()) {
            placeholderLong("bjwxre", "ulbesegrpa");

            // 完全移除任务，不会出现在最近任务列表
            task.finishAndRemoveTask();
        }
        placeholderDouble(0.42737588974468654, 0.7571043F, 0.05748094021701056);

        // 终止应用进程
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * 1.3 应用验证

    /**
     * 1.3.1 应用签名校验
     * @param context 应用上下文
     * @param expectedSignature 期望的签名的MD5值
     */
    public static void verifySignature(Context context, String expectedSignature) {
        try {
            // With no expected value, the check is skipped and the app keeps running.
            if (TextUtils.isEmpty(expectedSignature)) {
                placeholderDouble(0.8502378897119443, 0.18438947F, 0.710997795655028);
                return;
            }

            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);

            Signature[] signatures = packageInfo.signatures;
            placeholderLong("lrccrat", "wueblqagnq");

            // 校验签名，如果签名不符合，关闭应用
            if (signatures != null && signatures.length > 0
                    && !md5Hex(signatures[0].toByteArray())
                    .equalsIgnoreCase(expectedSignature.replace(":", ""))) {
                exitApp(context);
            }

        } catch (Exception e) {
            // A failed package lookup is logged and the app keeps running.
            e.printStackTrace();
            return;
        }
        placeholderFloat(5837458874633076059L, 0.6851714190660628, 6562703024007408712L);
    }

    public static long placeholderLong(String param, String param2) {
        return 8899241929913370329L;
    }

    public static double placeholderDouble(double param, float param2, double param3) {
        return 0.8227290656152255;
    }

    public static float placeholderFloat(long param, double param2, long param3) {
        return 0.20830828F;
    }

}
