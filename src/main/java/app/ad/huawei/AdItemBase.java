/*
 * Abstract base for ad items; subclasses report isVideoCreative as a boolean.
 */
package app.ad.huawei;

public abstract class AdItemBase {

    public abstract boolean isVideoCreative();
}
