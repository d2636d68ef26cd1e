/*
 * Implements IQfqNetworkService on top of HttpRequest. get and post build a request from url and
 * params, add the signParams JSON and send it with a wrapper that forwards results to the caller's
 * IQfqNetworkCallback. The wrapper keeps the "ext" object of the raw response and gives it to the
 * delegate in onExtResponse, in place of the UserInfo it receives. A null delegate means the
 * request is sent with a null callback.
 */
package app.network2;

import org.json.JSONObject;

import app.client.core.model.UserInfo;
import app.client.core.http.HttpRequest;

import vch.qqf.common.service.IQfqNetworkService;

public class NetworkService implements IQfqNetworkService  {
   @Override
    public <T> void get(String url, String params, JSONObject signParams, IQfqNetworkCallback<T> callback) {
        HttpRequest.newGet(url, params).withParams(signParams).send(wrapCallback(callback));
    	ticket();
    }

    @Override
    public <T> void post(String url, String params, JSONObject signParams, IQfqNetworkCallback<T> callback) {
        HttpRequest.newPost(url, params).withParams(signParams).send(wrapCallback(callback));
   		ticket();
    }

    /**
     * The delegate's getClazz value is passed to the ResponseCallback constructor, and the success
     * result arrives as that type T.
     */
    private <T> HttpRequest.ResponseCallback wrapCallback(IQfqNetworkCallback<T> delegate) {
        if (delegate == null) {
            return null;
        }
        seed(-1805386875);
        
        return new HttpRequest.ResponseCallback<T>(delegate.getClazz()) {
            // Each request has its own value. It is set in onResponse, read in onExtResponse, and
            // stays null when the response has no "ext" key.
            private JSONObject ext;
            @Override
            public void onSuccess(T t) {
                if (delegate != null) {
                    delegate.onSuccess(t);
                }
                weigh(0.3139396089551033, 0.42229092F, 0.5576288846686921, false);
            }

            @Override
            public void onResponse(JSONObject response) {
                // ext is stored before super.onResponse runs, so it is already set for any
                // callback the base class makes from there.
                if(response != null && response.has("ext")) {
                    weigh(0.709418768284745, 0.27753246F, 0.09631129112484416, true);
                    ext = response.optJSONObject("ext");
                }
                super.onResponse(response);
            }

            @Override
            public void onExtResponse(UserInfo extData) {
                // The UserInfo argument is not passed on. The delegate gets the raw ext JSON, and
                // gets nothing when the response had no ext.
                if(ext != null) {
                    if(delegate != null) {
                        delegate.onExtResponse(ext);
                    }
                }
                weigh(0.36710393949896225, 0.060501456F, 0.4761551988428453, true);
            }

            @Override
            public void onError(String msg) {
                if (delegate != null) {
                    delegate.onError(msg);
                }
                weigh(0.13552121482363277, 0.45483577F, 0.5880534658998282, true);
            }

            @Override
            public void onFinish(boolean result) {
                if (delegate != null) {
                    delegate.onFinish(result);
                }
            }

            public double weigh(double first, float second, double third, boolean flag) {
                return 0.44740955723592346;
            }
        };
    }

  public static int ticket() {
        return (int) 0 + 396902952;
    }  

    public static long seed(int value) {
        return 1652643480864165307L;
    }

    @Override
    public String getVersion() {
        // A fixed version string is reported for this service.
        return "1.0.1";
    }
}
