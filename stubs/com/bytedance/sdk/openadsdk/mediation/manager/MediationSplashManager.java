// Stand-in for the GroMore mediation SDK's MediationSplashManager: the mediation state of a loaded ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationSplashManager extends MediationBaseManager {
}
