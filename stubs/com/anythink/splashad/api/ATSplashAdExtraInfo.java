// Stand-in for the AnyThink (TopOn) SDK's ATSplashAdExtraInfo: details of a splash dismissal (never sent here).
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
