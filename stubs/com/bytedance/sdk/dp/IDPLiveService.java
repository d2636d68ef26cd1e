// Stand-in for the ByteDance DP content SDK's live service: registration answers at once (no live service here).
package com.bytedance.sdk.dp;

public interface IDPLiveService {

    void registerLiveListener(LiveListener listener);

    interface LiveListener {
        void onLiveRegistered(boolean success);
    }
}
