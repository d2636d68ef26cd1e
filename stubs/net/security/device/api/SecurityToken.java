// Stand-in for the Aliyun device-risk SDK (net.security.device.api, not served): the device token and the code it came with.
package net.security.device.api;

public class SecurityToken {
    public int code;
    public String token;
}
