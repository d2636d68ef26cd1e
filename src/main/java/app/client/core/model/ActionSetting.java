/*
 * Launch settings; the JSON key "package" maps to packageName because package is a Java keyword.
 */
package app.client.core.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ActionSetting {
    @SerializedName("package")
    public String packageName;
    //外部启动唯一标识
    public String name;
    //点击事件启动 url，外部启动用
    public String url;

    public JSONObject ext;
}
