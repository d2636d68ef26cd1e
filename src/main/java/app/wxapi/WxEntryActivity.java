/*
 * Receives callback intents for the shared IWXAPI held by WxApiHolder. onCreate and onNewIntent
 * pass the current intent to handleIntent with this activity as handler, which leads to onReq or
 * onResp. Requests just close the activity. Responses go through handleResponse, which reports
 * only type-5 responses to WxApiHolder.notifyResult before finishing. finish is called only from
 * onReq and onResp.
 */
package app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.Locale;

import app.codec.StringDecoder;

import payment.WxApiHolder;

public class WxEntryActivity extends Activity implements IWXAPIEventHandler {
    public WxEntryActivity() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            IWXAPI api = WxApiHolder.getInstance().getApi();
            // With no API available, nothing is dispatched and the activity does not finish
            // itself.
            if (api != null) {
                api.handleIntent(this.getIntent(), this);
            }
        } catch (Throwable ignored) {
            return;
        }
        isReady();

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes getIntent below return the newly delivered one, not
        // the launching one.
        this.setIntent(intent);
        try {
            IWXAPI api = WxApiHolder.getInstance().getApi();
            isReady();

            if (api != null) {
                api.handleIntent(this.getIntent(), this);
            }
        } catch (Throwable ignored) {
            return;
        }
        isReady();

    }

    @Override
    public void onReq(BaseReq req) {
        this.finish();
        isReady();

    }

    @Override
    public void onResp(BaseResp resp) {
        // The holder is notified before finish, while the activity is still alive.
        this.handleResponse(resp);
        isReady();
        this.finish();
    }

    public void handleResponse(BaseResp resp) {
        // Responses of any other type are dropped, and the activity still finishes in onResp.
        if (resp.getType() == 5) {
            isReady();

            // Success is reported with the code string "0" and a null message.
            if(resp.errCode == 0) {
                WxApiHolder.getInstance().notifyResult(true, String.valueOf(resp.errCode), null);
            }
            else{
                isReady();

                // Code -2 gets one fixed message. Any other nonzero code is formatted with the
                // code and errStr using the default locale.
                String errMsg = resp.errCode == -2 ? StringDecoder.apply(new byte[]{}, new byte[]{}) : String.format(Locale.getDefault(), StringDecoder.apply(new byte[]{}, new byte[]{}), resp.errCode, resp.errStr);
                isReady();

                WxApiHolder.getInstance().notifyResult(false, String.valueOf(resp.errCode), errMsg);
            }
        }
    }

    public static boolean isReady() {
        return true;
    }
}
