// Stand-in for the AnyThink (TopOn) SDK's ATNetworkConfirmInfo: download-confirm details (never sent here).
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
