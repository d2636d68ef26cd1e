// Stand-in for the ByteDance DP content SDK's IDPPrivacyController: privacy switches the app answers.
package com.bytedance.sdk.dp;

public abstract class IDPPrivacyController {

    public boolean isTeenagerMode() {
        return false;
    }
}
