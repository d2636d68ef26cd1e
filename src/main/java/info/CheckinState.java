/*
 * Sends a GET for the withdraw list and turns each top-level key of the JSON reply into one
 * labelled row for the callback, with array values reduced to a count. The callback gets null for
 * a null body or an error, and a list otherwise.
 */
package info;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.client.core.http.HttpRequest;
import app.usercenter.ApiUrls;
import sdk.component.main.debug.widget.view.InfoValue;

/** The withdraw setting for the debug screen, from "v2/Withdraw/WithdrawList" (null on failure). */
public class CheckinState {
    public interface Callback {
        void onResult(List<InfoValue> items);
    }

    private static final CheckinState INSTANCE = new CheckinState();

    public static CheckinState getInstance() {
        return INSTANCE;
    }

    public void fetch(Callback callback) {
        HttpRequest.newGet(ApiUrls.getClientKey(), "v2/Withdraw/WithdrawList")
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject model) {
                        // A null body gets the same null result as onError, not an empty list.
                        if (model == null) {
                            callback.onResult(null);
                            return;
                        }
                        List<InfoValue> items = new ArrayList<>();
                        Iterator<String> keys = model.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            Object value = model.opt(key);
                            // An array shows only its size, so a three-element array becomes "3
                            // items". Nested objects keep their JSON text through String.valueOf.
                            if (value instanceof JSONArray) {
                                value = ((JSONArray) value).length() + " items";
                            }
                            items.add(new InfoValue(key, String.valueOf(value)));
                        }
                        callback.onResult(items);
                    }

                    @Override
                    public void onError(String message) {
                        callback.onResult(null);
                    }
                });
    }
}
