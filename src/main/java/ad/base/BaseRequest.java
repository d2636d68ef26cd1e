/*
 * Template for request handlers: execute rejects a null JSON payload by throwing c with code
 * 402123, and otherwise hands it to the subclass's doExecute.
 */
package ad.base;

import com.vivo.mobilead.i.c;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseRequest extends Codes {

    public Object execute(JSONObject params) throws c, JSONException {
        if (params == null) throw new c(402123, "没有请求数据");
        return doExecute(params);
    }

    public abstract Object doExecute(JSONObject params) throws c, JSONException;
}
