// Stand-in for the ByteDance open-ad bridge's ValueSet: a keyed set of values carried by a Result.
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
}
