// Stand-in for the Baidu mobads SDK's CpuLpFontSize: text size of content landing pages.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR
}
