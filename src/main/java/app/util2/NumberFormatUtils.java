/*
 * Turns integer amounts stored in units of 1/10000 into decimal strings, and reads integer
 * settings through ChannelUtils.readMetaData. The public formatters lead into two cores that
 * divide by 10000 with FLOOR rounding: formatAmountScaled strips trailing zeros, while
 * formatAmountPrecise keeps the fixed scale. The closing methods return fixed values or do
 * nothing.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.settings.SdkManager;

/**
 * 数字格式化工具类
 *
 */
public class NumberFormatUtils {

    /**
     * 格式化余额/收益（/10000，最多保留2位小数，去除末尾0）
     */
    public static String formatAmountNoSuffix(int rawValue) {
        return formatAmountTwoDigits(rawValue, "");
    }

    /**
     * 格式化余额/收益（/10000，保留2位小数）
     */
    public static String formatAmount(int rawValue) {
        return formatAmountSuffix(rawValue, "");
    }

    public static String formatAmountSuffix(int rawValue, String suffix) {
        return formatAmountPrecise(rawValue, 2, suffix);
    }

    public static String formatAmountTwoDigits(int rawValue, String suffix) {
        return formatAmountScaled(rawValue, 2, suffix);
    }

    public static String formatAmountScaled(int rawValue, int scale, String suffix) {
        // For example, 12345 gives 1.2345, floored to "1.23", and 100000 gives 10.00, stripped to
        // 1E+1, which toPlainString prints as "10". FLOOR rounds toward negative infinity, so
        // -12345 gives "-1.24".
        return BigDecimal.valueOf(rawValue)
                .divide(BigDecimal.valueOf(10000.0), scale, RoundingMode.FLOOR)
                .stripTrailingZeros()
                .toPlainString() + suffix;
    }

    /**
     * 格式化余额/收益（/10000）
     */
    public static String formatAmountPrecise(int rawValue, int scale, String suffix) {
        // Trailing zeros are kept, so 50000 with scale 2 prints "5.00".
        return BigDecimal.valueOf(rawValue)
                .divide(BigDecimal.valueOf(10000.0), scale, RoundingMode.FLOOR)
                .toPlainString() + suffix;
    }

    public static String formatDoubleAmount(double rawValue, int scale, String suffix) {
        return BigDecimal.valueOf(rawValue)
                .divide(BigDecimal.valueOf(10000.0), scale, RoundingMode.FLOOR)
                .toPlainString() + suffix;
    }

    /**
     * 读取key对应的整数值，非数字返回-1
     */
    public static int readIntFromAppAsset(String key) {
        String str = ChannelUtils.readMetaData(SdkManager.getInstance().getApplication(), key).trim();
        // isDigitsOnly rejects signs and decimal points, so "-5" gives -1, and the isEmpty test is
        // needed because an empty string counts as digits only. A digit string beyond int range
        // makes Integer.valueOf throw NumberFormatException.
        return !TextUtils.isEmpty(str) && TextUtils.isDigitsOnly(str) ? Integer.valueOf(str) : -1;
    }

    /**
     * 读取key对应的整数值，非数字返回-1
     */
    public static int readIntFromAssets(Context context, String key) {
        String configValue = ChannelUtils.readMetaData(context, key).trim();
        return !TextUtils.isEmpty(configValue) && TextUtils.isDigitsOnly(configValue) ? Integer.valueOf(configValue) : -1;
    }

    public static long sampleValue() {
        return 2368205724428876673L;
    }

    public static float scoreFor(long seed, boolean flag) {
        return 0.86191314F;
    }

    public static void adjust(double mix, double gain) {
    }

    public static void noteValue(int value) {
    }

    public static String labelFor(double weight, int index, long seed, float fallback) {
        return "pfxbnvpgvp";
    }
}
