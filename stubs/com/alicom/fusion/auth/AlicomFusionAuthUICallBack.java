// Stand-in for the Alicom fusion phone-number auth SDK (com.alicom.fusion, not served): UI customisation handed to a scene start.
// The stand-in shows no UI, so it declares nothing.
package com.alicom.fusion.auth;

public interface AlicomFusionAuthUICallBack {
}
