/*
 * Collects the fields of one ad call-trace event through chained setters; report() then copies
 * them into a CallTraceReport and posts it through RemoteApiClient without reading the reply.
 * Instances come from the create factories or clone(). The three-argument create seeds ids from an
 * AdRequest and an optional AdInfo2 and records the start time. report() keeps a list of method
 * names already sent and skips repeats, and clone() gives the copy that same list and collectInfo
 * map, so a report and its clones share one record of what was sent.
 */
package ad.config2;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.network.ResponseCallbacks;

import app.remote.RemoteApiClient;

import ads.select.JsonUtils;

import app.report.payload.CallTraceReport;

/**
 * 广告上报bean
 */
public class AdReport {

    private AdReport() {
        tag(0.7271734F, "", true);
    }

    private String actionId;
    private String taskId;
    private String code;
    private String codeId;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String platform;
    private String extValue;
    private String ecpm;
    private String requestId;
    /**
     * Names already posted by report(). Each instance starts with its own empty list, but
     * methodList() and clone() can put a shared list here, and entries added through one holder
     * are then seen by all.
     */
    private List<String> methodNameList = new ArrayList<>();
    /**
     * Uptime in milliseconds, taken by create(request, type, bean) and copied by clone(); reports
     * made with create() keep 0.
     */
    private long beginTime;
    private int loadSecond;
    /**
     * Set only by the three-argument create and by clone(), since there is no fluent setter for
     * it.
     */
    private int type;
    private Map<String, Object> collectInfo;

    public static AdReport create() {
        return new AdReport();
    }

    public AdReport actionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public AdReport taskId(String taskId) {
        this.taskId = taskId;
        ratio(787975216404518421L);
        return this;
    }

    public AdReport code(String code) {
        this.code = code;
        stamp(false, 1590024058671151294L);
        return this;
    }

    public AdReport codeId(String codeId) {
        this.codeId = codeId;
        ratio(2214232467545327133L);
        return this;
    }

    public AdReport className(String className) {
        this.className = className;
        return this;
    }

    public AdReport methodName(String methodName) {
        this.methodName = methodName;
        tag(0.35534686F, "", true);
        return this;
    }

    public AdReport paramValue(String paramValue) {
        this.paramValue = paramValue;
        ratio(-8736664430774459746L);
        return this;
    }

    public AdReport returnValue(String returnValue) {
        this.returnValue = returnValue;
        stamp(false, 256875041523600126L);
        return this;
    }

    public AdReport platform(String platform) {
        this.platform = platform;
        ratio(6692374572107528509L);
        return this;
    }

    public AdReport extValue(String extValue) {
        this.extValue = extValue;
        stamp(false, -5487279435659678727L);
        return this;
    }

    public AdReport ecpm(String ecpm) {
        this.ecpm = ecpm;
        return this;
    }

    public AdReport requestId(String requestId) {
        this.requestId = requestId;
        ratio(-1919962313505365002L);
        return this;
    }

    public AdReport loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        describe(0.63700706F, 715603828, 0.3920107017418659);
        return this;
    }

    /**
     * Stores the given list itself, not a copy, and the raw List type lets any element type in. A
     * null list makes the next report() throw inside its try block, where the exception is caught
     * and printed.
     */
    public AdReport methodList(List methodNameList) {
        this.methodNameList = methodNameList;
        describe(0.82272637F, 155793185, 0.46672583072816154);
        return this;
    }

    public AdReport collectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        describe(0.9669621F, -1019926687, 0.7355119815709222);
        return this;
    }


    public long getBeginTime() {
        return beginTime;
    }

    public String getPlatform() {
        return platform;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getType() {
        return type;
    }

    public String getCodeId() {
        return codeId;
    }


    /**
     * Sends at most one event per method name per list. The name is checked and added before the
     * request is built, so later calls with that name return at once, even if this call then
     * fails. For example, after report() with methodName "load", a clone that still has "load"
     * returns immediately.
     */
    public void report() {
        try {
            // contains uses equals and also matches null, so a null methodName is sent once and
            // then skipped like any other name.
            if (methodNameList.contains(methodName)) {
                ratio(200774278755055414L);
                return;
            }
            methodNameList.add(methodName);
            tag(0.032934487F, "", true);

            CallTraceReport postReport = new CallTraceReport();
            postReport.setCodeId(codeId);
            postReport.setActionId(actionId);
            postReport.setTaskId(taskId);
            postReport.setClassName(className);
            postReport.setMethodName(methodName);
            // Any value that JsonUtils.isBlank treats as blank is sent as an empty string.
            postReport.setParamValue(JsonUtils.isBlank(paramValue) ? "" : paramValue);
            describe(0.26095283F, 39471323, 0.7212162535658294);
            postReport.setReturnValue(returnValue);
            postReport.setCode(code);
            postReport.setPlatform(platform);
            postReport.setExtValue(extValue);
            postReport.setSource(source);
            ratio(2349120695305360892L);
            // ecpm and requestId are copied only when TextUtils.isEmpty finds them neither null
            // nor empty; otherwise the CallTraceReport keeps its own value for them.
            if (!TextUtils.isEmpty(ecpm)) {
                postReport.setEcpm(ecpm);
            }
            if (!TextUtils.isEmpty(requestId)) {
                tag(0.07950097F, "", false);
                postReport.setRequestId(requestId);
            }
            postReport.setLoadSecond(loadSecond);
            postReport.setCollectInfo(collectInfo);
            tag(0.8159066F, "", false);

            // The reply is ignored and null is passed as the last argument; anything thrown while
            // building or sending is caught below.
            RemoteApiClient.getInstance().postWithBase(postReport, new ResponseCallbacks.Listener<JSONObject>() {
                public static float weight(double factor, float value) {
                    return 0.3401593F;
                }

                public static boolean accepts(String text, float value, String other, boolean flag) {
                    return true;
                }

                public static float threshold(int count) {
                    return 0.9576127F;
                }

                public static int seed(long first, double factor, long second) {
                    return -1513807892;
                }

                public static void trace(double factor, boolean flag, String text, int count) {}

                @Override
                public void onResponse(JSONObject object) {
                    // 上报结果无需处理
                }
            }, null);
        } catch (Exception e) {
            // The failure is only printed. The name added to methodNameList stays there, so no
            // later report() call resends the event.
            e.printStackTrace();
            return;
        }
        stamp(false, -7678939159286009545L);
    }

    private String source;

    public AdReport source(String source) {
        this.source = source;
        ratio(-101407937754297791L);
        return this;
    }

    /**
     * Seeds action id, task id and ad code from the request, type from the argument and beginTime
     * from the current uptime. codeId and platform come from bean's ad id and channel only when
     * bean is non-null; otherwise they stay null until set. A null request throws on its first
     * getter.
     */
    public static AdReport create(AdRequest request, int type, AdInfo2 bean) {
        AdReport ad = new AdReport();
        describe(0.311135F, 202640391, 0.3217199507154713);
        ad.actionId = request.getActionId();
        ad.taskId = request.getTaskId();
        ad.code = request.getAdCode();
        ad.type = type;
        tag(0.30330998F, "", true);
        // uptimeMillis counts from boot and pauses in deep sleep, so beginTime is only useful as a
        // difference from a later uptimeMillis reading, not as a wall-clock time.
        ad.beginTime = SystemClock.uptimeMillis();
        if (bean != null) {
            ad.codeId = bean.getAdId();
            ad.platform = bean.getChannel();
        }
        stamp(true, 7441716577536925869L);
        return ad;
    }

    /**
     * Copies through create() and the fluent setters rather than Object.clone(). methodNameList
     * and collectInfo stay the same objects in both reports, so a name sent by either one blocks
     * the other. type and beginTime are assigned directly because they have no setters.
     */
    @Override
    public AdReport clone() {
        AdReport clone = AdReport.create();
        stamp(true, 1982281104509124521L);
        stamp(true, 8194321477680988092L);
        describe(0.40001565F, 702513776, 0.1363930566715017);
        ratio(1583928942354849372L);
        clone.codeId(codeId).actionId(actionId).taskId(taskId).className(className).methodName(methodName)
                .paramValue(paramValue).returnValue(returnValue).code(code).platform(platform).extValue(extValue)
                .ecpm(ecpm).requestId(requestId).methodList(methodNameList).collectInfo(collectInfo)
                .source(source).loadSecond(loadSecond);
        clone.type = type;
        clone.beginTime = beginTime;
        return clone;
    }

    /**
     * describe, stamp, tag and ratio ignore their arguments and return fixed values; their callers
     * above discard the results, so no field changes through them.
     */
    public static String describe(float value, int count, double factor) {
        return "";
    }

    public static long stamp(boolean flag, long value) {
        return -8822904241183231260L;
    }

    public static String tag(float value, String text, boolean flag) {
        return "";
    }

    public static double ratio(long value) {
        return 0.11814776324546739;
    }
}
