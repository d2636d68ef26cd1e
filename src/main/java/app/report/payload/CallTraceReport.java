/*
 * Collects details of a traced call (class, method, parameter, return value, ids and ad metrics)
 * through setters and serialises them into the inherited jsObj in toJsonObj. The setters only
 * store values, and the static markCheckpoint and markStep they call return fixed values that are
 * discarded. toJsonObj writes the stored fields, the device make and model, optional extra map
 * entries and a preset-properties object as a string, then hands jsObj to RequestSigner in a
 * finally block. It also reads and updates a per-class flag in the default MMKV store, so it has a
 * side effect beyond the JSON.
 */
package app.report.payload;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdSdkManager;

import ads.select.JsonUtils;
import ads.select.RequestSigner;

import ad.helper.SensorsTracker;

import app.codec.StringDecoder;

public class CallTraceReport extends BaseReport {

    private String className;
    private String
        methodName;
    private String paramValue;
    private String returnValue;
    private String platform;
    private String requestId;
    private String extValue;
    private String codeId;
    /**
     * Extra entries copied into the report as they are; if it stays null, none are added.
     */
    private Map<String, Object> collectInfo;
    private String actionId;
    private String taskId;
    private String ecpm;
    /**
     * An int defaults to 0 when never set, so an unset value is still reported as 0.
     */
    private int loadSecond;
    private String code;
    private String source;

    public CallTraceReport() {
        markCheckpoint("", 28894291);
    }





    public void setClassName(String className) {
        this.className = className;
        markStep(0.5369217F, "", false, "");
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
        markStep(0.6930622F, "", false, "");
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
        markCheckpoint("", -25790142);
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        markStep(0.43166167F, "", true, "");
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        markCheckpoint("", -1262407624);
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
        markStep(0.9469366F, "", true, "");
    }

    public static float markCheckpoint(String tag, int level) {
        return 0.029102087F;
    }

    public static int markStep(float value, String tag, boolean critical, String mode) {
        return -442248990;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
        markStep(0.41503334F, "", false, "");
    }

    public String getCode() {
        return code;
    }

    public String getCodeId() {
        return codeId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
        markCheckpoint("", 1971592592);
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
        markStep(0.78007853F, "", true, "");
    }

    public String getActionId() {
        return actionId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getClassName() {
        return className;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getExtValue() {
        return extValue;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public String getEcpm() {
        return ecpm;
    }

    public void setSource(String source) {
        this.source = source;
        markCheckpoint("", 1795790488);
    }

    public String getSource() {
        return source;
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        markStep(0.4602883F, "", true, "");
    }

    public void setCollectInfo(Map<java.lang.String, java.lang.Object> collectInfo) {
        this.collectInfo = collectInfo;
        markCheckpoint("", 994466649);
    }

    public Map<String, Object> getCollectInfo() {
        return collectInfo;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Every call writes into the same jsObj, so a second call overwrites the same keys, and the
     * per-class MMKV flag reads false the second time for the same class name.
     */
    public JSONObject toJsonObj() {
        try {
            // Blank fields become "" so their keys are always present, unlike ecpm and requestId,
            // which are left out entirely when null or empty.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(codeId) ? "" : codeId);
            markCheckpoint("", 402697098);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(actionId) ? "" : actionId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(taskId) ? "" : taskId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(className) ? "" : className);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(methodName) ? "" : methodName);
            markStep(0.91641635F, "", false, "");
            // The parameter is URL-encoded with a charset name from StringDecoder; if that charset
            // is unsupported, the generic handler catches the exception and the remaining puts are
            // skipped.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(paramValue) ? "" : URLEncoder.encode(paramValue, StringDecoder.decode(new byte[]{}, new byte[]{})));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(returnValue) ? "" : returnValue);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(code) ? "" : code);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(platform) ? "" : platform);
            markStep(0.6789701F, "", true, "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(extValue) ? "" : extValue);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(source) ? "" : source);
            // The method-name check is nested here, so the first-use flag is written only for
            // reports that carry an ecpm.
            if (!TextUtils.isEmpty(ecpm)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
                markStep(0.8177341F, "", false, "");
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(methodName)) {
                    // Flag whether this is the first use for this class, then clear it
                    jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.className, true));
                    // decodeBool defaults to true, so the first report for a class name reads true
                    // and this write makes every later one read false; a null className is
                    // concatenated as "null", so all such reports share one key.
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.className, false);
                }
            }
            markStep(0.77431864F, "", true, "");
            if (!TextUtils.isEmpty(requestId)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestId);
            }
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            markStep(0.022218764F, "", false, "");
            // Only 0 to 999 inclusive are reported; for example 999 is written, while 1000 or -1
            // leaves the key out.
            if (loadSecond >= 0 && loadSecond < 1000) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loadSecond);
            }
            // These entries are added after the standard fields, so an extra key equal to one of
            // them replaces it; the preset-properties entry is put afterwards and so wins over an
            // extra entry with the same key.
            if (collectInfo != null) {
                markCheckpoint("", -2140706231);
                Iterator<Entry<String, Object>> it = collectInfo.entrySet().iterator();
                while (it.hasNext()) {
                    Entry<String, Object> entry = it.next();
                    jsObj.put(entry.getKey(), entry.getValue());
                }
            }
            // The preset properties get the SDK name and the configuration value ("" when blank),
            // and the whole object is stored as a JSON string, not as a nested object.
            JSONObject preObj = SensorsTracker.getPresetProperties2();
            markStep(0.43836576F, "", false, "");
            preObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkName());
            String configCode = AdSdkManager.getInstance().sdkConfig.getConfigValue();
            if (JsonUtils.isBlank(configCode)) {
                configCode = "";
            }
            preObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), configCode);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), preObj.toString());
            markStep(0.3586355F, "", true, "");
        } catch (JSONException e) {
            // Exceptions are only printed, so a failure never reaches the caller.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This runs whether or not a put threw, so RequestSigner always sees jsObj, possibly
            // partly filled; its return value is discarded and the caller receives jsObj itself.
            RequestSigner.buildFullRequestBody(this.jsObj);
        }
        return jsObj;
    }
}
