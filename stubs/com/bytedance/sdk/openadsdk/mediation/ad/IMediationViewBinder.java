// Stand-in for the GroMore mediation SDK's IMediationViewBinder: the view ids a self-rendered ad binds to.
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface IMediationViewBinder {
}
