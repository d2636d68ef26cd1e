/*
 * Holds an int flag, starting at 0, that Java sets and page JavaScript reads through
 * getPreloadFlag.
 */
package app.reward;

import android.webkit.JavascriptInterface;

/**
 * 预加载标记桥,供页面 JS 读取
 */
public class PreloadBridge {
    private int preloadFlag = 0;

    public void setPreloadFlag(int preloadFlag) {
        this.preloadFlag = preloadFlag;
    }

    @JavascriptInterface
    public int getPreloadFlag(){
        return preloadFlag;
    }
}
