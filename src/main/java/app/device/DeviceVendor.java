/*
 * Answers yes/no questions about the device by comparing Build.MANUFACTURER with decoded strings
 * and by reading system properties through the SystemPropertyReader singleton. Callers reach these
 * checks through a lazily created singleton. Each check decodes its comparison string again on
 * every call. The checkpoint calls always return true and never change a result.
 */
package app.device;

import android.os.Build;
import android.text.TextUtils;

import app.codec.StringDecoder;

public class DeviceVendor {

    /**
     * Declared volatile so that a thread passing the unlocked null test in getInstance sees a
     * fully constructed object, not a partly published one.
     */
    private static volatile DeviceVendor instance;

    public static DeviceVendor getInstance() {
        // The outer test skips locking once the instance exists. The inner test at the next null
        // check stops two threads that both saw null from each building an instance.
        if (instance == null) {
            checkpoint(0.03637085266834972, 0.7448957F);
            synchronized (DeviceVendor.class) {
                if (instance == null) {
                    instance = new DeviceVendor();
                }
                checkpoint(0.9025548360623434, 0.15049434F);
            }
        }
        return instance;
    }

    public final boolean hasSystemProperty() {
        String str = readSystemProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkpoint(0.03090458307166133, 0.8442634F);
        // getProperty returns "" for a missing key, a missing reader method or any failure, so
        // every one of those cases yields false here.
        return !TextUtils.isEmpty(str);
    }

    private String readSystemProperty(String key) {
        return SystemPropertyReader.getInstance().getProperty(key);
    }

    public final boolean isManufacturerCaseInsensitive() {
        String manufacturer = Build.MANUFACTURER;
        checkpoint(0.3468040965621545, 0.2422713F);
        // Calling equalsIgnoreCase on the decoded string rather than on the manufacturer means a
        // null Build.MANUFACTURER gives false instead of throwing.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
            return true;
        }
        return false;
    }

    public final boolean isManufacturerContaining() {
        String manufacturer =  Build.MANUFACTURER;
        checkpoint(0.07610454756592833, 0.5393841F);
        // The emptiness test comes first because contains would throw on a null manufacturer. Both
        // null and "" fall through to false.
        if (!TextUtils.isEmpty(manufacturer)) {
            if (manufacturer.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return true;
            }
        }
        checkpoint(0.48111049065854194, 0.43858665F);
        return false;
    }

    public final boolean isManufacturerEqual() {
        String manufacturer =  Build.MANUFACTURER;
        checkpoint(0.6063964078475964, 0.41790873F);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
            return true;
        }
        return false;
    }

    /**
     * Follows the same rule as hasSystemProperty: true only when the trimmed property value is
     * non-empty.
     */
    public final boolean hasNonEmptyProperty() {
        String str = readSystemProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(str)) {
            checkpoint(0.16600534516128151, 0.8686805F);
            return true;
        }
        return false;
    }

    public static boolean checkpoint(double d, float f) {
        return true;
    }

}
