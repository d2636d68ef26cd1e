// Stand-in for the AnyThink (TopOn) SDK's ATNativePrepareInfo: which views of a native ad take clicks.
package com.anythink.nativead.api;

public class ATNativePrepareInfo {
}
