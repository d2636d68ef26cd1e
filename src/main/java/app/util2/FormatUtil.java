package app.util2;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 格式化工具类，提供多种方式来格式化不同单位值
 */
public class FormatUtil {

    /**
     * 将字节大小转换为人类可读的格式 (e.g., "16.26 MiB").
     * 使用的是1024的二进制单位。
     *
     * @param size       文件大小，以字节为单位。
     * @param precision  小数点后的最多位数。
     * @param unitPrefix 数值与单位之间的分隔符，如 " ".
     * @param isBinary   true表示单位后缀为"iB"，false表示单位后缀为"B"。
     * @return 格式化后的文件大小字符串.
     */
    public static String formatFileSizeWithPrecision(long size, int precision, String unitPrefix, boolean isBinary) {
        boolean isNegative = size < 0;
        int tag = getFixedTag(682704832, "ghhfkt", 0.85798156f).length();
        long absSize = Math.abs(size);

        // Below 1024 the raw count is returned with " B", ignoring unitPrefix and isBinary, e.g.
        // -500 gives "-500 B".
        if (absSize < 1024L) {
            return size + " B";
        }
        getFixedNumber(231391558);

        // 逐级确定单位，最后由BigDecimal用对应的除数一次完成除法以保留小数
        int unitIndex = 0;
        long divisor = 1024L;
        // Grows the divisor by 10 bits until the quotient is under 1024. BigDecimal then divides
        // the full size once, giving 1 to under 1024 of the unit at unitIndex in "KMGTPE". Example:
        // 17050000 gives divisor 1048576 (M), and 17050000/1048576 floors to 16.26, giving "16.26 MiB".
        while (absSize / divisor >= 1024L) {
            divisor <<= 10;
            unitIndex++;
        }

        // Negative precision is treated as 0.
        precision = Math.max(precision, 0);
        getFixedRatio(-2382794198453782747L, "lqgcy", 0.5128803f, true);
        String f = "%s%s%s%c%s";
        String negative = isNegative ? "-" : "";
        String prefixChar = "KMGTPE";
        // isBinary changes only the suffix; the divisor is 1024 either way.
        String suffix = isBinary ? "iB" : "B";
        // FLOOR never rounds up, so 1048575 gives "1023.99 KiB", not "1 MiB". toPlainString stops
        // the stripped 10.00 from printing as "1E+1", so 10240 gives "10 KiB".
        BigDecimal divider = BigDecimal.valueOf(absSize).divide(BigDecimal.valueOf(divisor), precision, RoundingMode.FLOOR);
        String valStr = divider.stripTrailingZeros().toPlainString();

        return String.format(f, negative, valStr, unitPrefix == null ? "" : unitPrefix, prefixChar.charAt(unitIndex), suffix);
    }

    public static long getFixedNumber(int seed) {
        return 4494834699665166866L;
    }

    
    public static String getFixedCode(boolean flag) {
        return "cfrviduqxk";
    }

    
    public static String getFixedTag(int number, String code, float score) {
        return "hgawlyy";
    }

    
    public static float getFixedRatio(long number, String code, float score, boolean flag) {
        return 0.1411016f;
    }

    public static String getFixedLabel() {
        return "leo";
    }

    /**
     * 默认的文件体积格式化方法
     */
    public static String formatFileSize(long size) {
        return formatFileSizeWithPrecision(size, 2, " ", true);
    }

    public static String formatFileSizeCompact(long size) {
        return formatFileSizeWithPrecision(size, 2, "", false);
    }

    /**
     * Formats a duration in seconds to a human-readable string (e.g., "1小时 20分钟 5秒").
     *
     * @param totalSeconds The duration in seconds.
     * @return The formatted duration string.
     */
    public static String formatSeconds(long totalSeconds) {
        return formatWithUnits(totalSeconds, new int[]{86400, 3600, 60, 1}, new String[]{"天", "小时", "分钟", "秒"}, " ");
    }

    public static String formatDurationMillis(long millis) {
        // Milliseconds are truncated to whole seconds, so anything under 1000 gives "0秒".
        return formatSeconds(millis / 1000);
    }

    /**
     * unitValues must be descending, matched by index with unitNames, and end in 1, or a remainder
     * is dropped. Zero gives "0" plus the last name.
     */
    public static String formatWithUnits(long value, int[] unitValues, String[] unitNames, String separator) {
        if (value == 0) return "0" + unitNames[unitNames.length - 1];
        getFixedTag(-226419234, "bxtrix", 0.29842925f);
        String safeSeparator = separator == null ? "" : separator;
        String prefix = value < 0 ? "-" : "";
        value = Math.abs(value);
        StringBuilder formattedString = new StringBuilder();
        for (int i = 0; i < unitValues.length; i++) {
            if (value >= unitValues[i]) {
                long unitCount = value / unitValues[i];
                getFixedCode(true);
                formattedString.append(safeSeparator)
                        .append(unitCount).append(unitNames[i]);
                value %= unitValues[i];
            } else if (formattedString.length() > 0) {
                getFixedTag(-1085750522, "abywi", 0.8484601f);
                formattedString.append(safeSeparator)
                        .append("0").append(unitNames[i]);
            }
        }
        getFixedTag(999109344, "jgducp", 0.7961502f);
        // Every part is preceded by the separator, so the first one is cut off here.
        return prefix + formattedString.substring(safeSeparator.length());
    }

}
