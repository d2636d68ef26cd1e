// Stand-in for the Aliyun device-risk SDK (net.security.device.api, not served): told when initialisation ends, with a result code.
package net.security.device.api;

public interface SecurityInitListener {
    void onInitFinish(int code);
}
