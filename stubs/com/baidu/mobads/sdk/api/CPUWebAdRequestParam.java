// Stand-in for the Baidu mobads SDK's CPUWebAdRequestParam: settings of a content (CPU) request.
package com.baidu.mobads.sdk.api;

/**
 * Keeps both settings privately with no getter; nothing here reads them, unlike the SDK.
 */
public class CPUWebAdRequestParam {
    private final CpuLpFontSize lpFontSize;
    private final String customUserId;

    private CPUWebAdRequestParam(CpuLpFontSize lpFontSize, String customUserId) {
        this.lpFontSize = lpFontSize;
        this.customUserId = customUserId;
    }

    public static class Builder {
        private CpuLpFontSize lpFontSize = CpuLpFontSize.REGULAR;
        private String customUserId;

        public Builder setLpFontSize(CpuLpFontSize lpFontSize) {
            this.lpFontSize = lpFontSize;
            return this;
        }

        public Builder setCustomUserId(String customUserId) {
            this.customUserId = customUserId;
            return this;
        }

        public CPUWebAdRequestParam build() {
            return new CPUWebAdRequestParam(lpFontSize, customUserId);
        }
    }
}
