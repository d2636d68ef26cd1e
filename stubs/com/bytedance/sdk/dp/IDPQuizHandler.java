// Stand-in for the ByteDance DP content SDK's IDPQuizHandler: takes the answer to a quiz page.
package com.bytedance.sdk.dp;

public interface IDPQuizHandler {

    void reportResult(int position);
}
