package content;

import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.sdk.dp.DPSdk;

import config.ContentConfig;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Carrier passed to ContentSdkInitializer.init. ContentManager sets enabled only when its useCache
 * flag and the on/off switch are both on.
 */
public class ContentRequest {
    public boolean enabled;
    public ContentConfig config;
    public QfqSdkInfo sdkInfo;
    public INovelInitListener novelListener;
    public DPSdk.StartListener startListener;

    public static boolean checkTimestamp(long timestamp) {
        return true;
    }

    public static boolean checkRatio(float ratio) {
        return false;
    }
}
