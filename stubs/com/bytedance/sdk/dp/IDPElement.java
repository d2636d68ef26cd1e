// Stand-in for the ByteDance DP content SDK's IDPElement: a content card given as a view.
package com.bytedance.sdk.dp;

import android.view.View;

public interface IDPElement {

    View getView();

    void destroy();
}
