// Stand-in for the ByteDance open-ad bridge's Result: the outcome the app's ResultBuilder builds.
package com.bykv.vk.openvk.api.proto;

public interface Result {
    int code();

    boolean isSuccess();

    String message();

    ValueSet values();
}
