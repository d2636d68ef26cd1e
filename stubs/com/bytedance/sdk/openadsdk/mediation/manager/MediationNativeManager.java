// Stand-in for the GroMore mediation SDK's MediationNativeManager: the mediation state of a loaded feed ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationNativeManager extends MediationBaseManager {

    boolean isExpress();

    boolean hasDislike();
}
