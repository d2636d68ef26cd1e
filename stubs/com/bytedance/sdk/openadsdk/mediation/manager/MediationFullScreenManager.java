// Stand-in for the GroMore mediation SDK's MediationFullScreenManager: the mediation state of a loaded ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationFullScreenManager extends MediationBaseManager {
}
