// Stand-in for the Alicom fusion phone-number auth SDK (com.alicom.fusion, not served). There is no carrier verification here:
// the SDK token is refused once the callback is set, and a started scene ends at once through onTemplateFinish with a
// "not available" code, so nobody is ever verified.
package com.alicom.fusion.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

public class AlicomFusionBusiness {
    public static final String CODE_NOT_AVAILABLE = "600000";

    private AlicomFusionAuthCallBack callBack;
    private AlicomFusionAuthToken token;

    public void initWithToken(Context context, String schemeCode, AlicomFusionAuthToken token) {
        this.token = token;
    }

    public void setAlicomFusionAuthCallBack(AlicomFusionAuthCallBack callBack) {
        this.callBack = callBack;
        final AlicomFusionAuthToken refused = token;
        if (callBack != null && refused != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    callBack.onSDKTokenAuthFailure(refused, new AlicomFusionEvent(CODE_NOT_AVAILABLE, "phone number verification is not available")));
        }
    }

    public void updateToken(AlicomFusionAuthToken token) {
        this.token = token;
    }

    public void startSceneWithTemplateId(Activity activity, String templateId, AlicomFusionAuthUICallBack uiCallBack) {
        final AlicomFusionAuthCallBack cb = callBack;
        if (cb != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    cb.onTemplateFinish(new AlicomFusionEvent(CODE_NOT_AVAILABLE, "phone number verification is not available")));
        }
    }

    public void continueSceneWithTemplateId(String templateId, boolean success) {
    }

    public void stopSceneWithTemplateId(String templateId) {
    }

    public void destory() {
        callBack = null;
        token = null;
    }
}
