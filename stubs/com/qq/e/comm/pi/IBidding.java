// Stand-in for the Tencent GDT ad SDK's IBidding: win/loss notices of a bidding ad (no GDT ad loads here).
package com.qq.e.comm.pi;

import java.util.Map;

public interface IBidding {
    void sendWinNotification(Map<String, Object> map);

    void sendLossNotification(Map<String, Object> map);
}
