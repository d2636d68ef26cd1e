// Stand-in for the ByteDance DP content SDK's IDPNativeData: one news item the user liked or favoured.
package com.bytedance.sdk.dp;

public interface IDPNativeData {

    boolean isLike();

    boolean isFavor();
}
