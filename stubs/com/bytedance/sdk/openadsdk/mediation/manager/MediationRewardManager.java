// Stand-in for the GroMore mediation SDK's MediationRewardManager: the mediation state of a loaded ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationRewardManager extends MediationBaseManager {
}
