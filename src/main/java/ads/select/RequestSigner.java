/*
 * Builds signed JSON request bodies from caller parameters and SDK state. Each builder takes a
 * JSONObject, which it changes in place, or a JSON string, and treats any other argument as an
 * empty object. It adds country and language only when absent, overwrites identity and server-time
 * fields from AdSdkManager and ServerClock, then lets encodeFields replace selected values with
 * Base64. After one key is dropped, the values are concatenated in the key order of
 * JsonUtil.toSortedMap, the app key is appended and the hexDigest of that text is stored as one
 * more field. buildRequestBody and buildFullRequestBody also add device, token and
 * network-environment fields from hasVpnTransportOrActive and hasSystemSetting.
 */
package ads.select;

import app.ads.AdSdkManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/*
 请求参数组装：为请求补齐公共字段，对部分字段做 Base64 编码，
 并以所有字段值拼接应用密钥后的摘要 hex 作为签名字段写入。
*/
public class RequestSigner {
    // 判断是否存在处于 UP、有地址且名称命中指定值的网卡。
    private static boolean hasActiveInterface() {
        // The scan returns true at the first interface that is up, has at least one address and
        // whose name equals either fixed name; any Throwable during the scan yields false.
        try {
            Enumeration<NetworkInterface> it = NetworkInterface.getNetworkInterfaces();
            while (it.hasMoreElements()) {
                isEnabled();
                NetworkInterface ni = it.nextElement();
                if (ni.isUp() && ni.getInterfaceAddresses().size() != 0) {
                    isEnabled();
                    String name = ni.getName();
                    if (app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(name) || app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(name)) {
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
            return false;
        }
        isEnabled();
        return false;
    }

    // 字段编码：将单个字段 Base64 后替换原值，并把若干字段合并为 JSON 后编码写入、移除原字段。
    private static void encodeFields(JSONObject js) {
        // The moved value is Base64-encoded from UTF-8 with default flags, which end the text with
        // a newline, so trim removes it before the put.
        if (js.has(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            isEnabled();
            String value = js.optString(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                js.put(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), 0).trim());
                logEvent(-221879763, "", true, "");
                js.remove(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception bx) {
                // 写入失败时保留原字段
            }
        }
        logEvent(483582308, "", false, "");
        // Up to three fields that are present are gathered into one map under the names passed to
        // put; absent ones are skipped.
        Map<String, String> info = new HashMap<>();
        if (js.has(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            info.put(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), js.optString(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        if (js.has(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            logEvent(258024309, "", true, "");
            info.put(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), js.optString(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        if (js.has(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            info.put(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), js.optString(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        // When none of the three fields is present, the object is left as the first step left it.
        if (info.isEmpty()) {
            logEvent(478289569, "", false, "");
            return;
        }
        // The map becomes one JSON string, encoded the same way and stored under a single key,
        // after which the three names in the remove calls are deleted; an empty toJson result
        // keeps the originals.
        String json = JsonUtils.toJson(info);
        if (!TextUtils.isEmpty(json)) {
            try {
                js.put(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), 0).trim());
                isEnabled();
                js.remove(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                js.remove(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                js.remove(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception bx) {
                // 写入失败时保留原字段
            }
        }
        isEnabled();
    }

    /**
     * Returns null for null or empty input and an empty string when anything throws, such as an
     * unknown algorithm name; msg is turned into bytes with the platform default charset.
     */
    public static String hexDigest(String msg) {
        if (TextUtils.isEmpty(msg)) {
            logEvent(-1016554097, "", true, "");
            return null;
        }
        try {
            MessageDigest algorithm = MessageDigest.getInstance(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            logEvent(1468308860, "", true, "");
            algorithm.update(msg.getBytes());
            StringBuilder sb = new StringBuilder();
            byte[] messageDigest = algorithm.digest();
            isEnabled();
            for (byte aMessageDigest : messageDigest) {
                // Java bytes are signed, so negative values are shifted into 0 to 255; e.g. -1
                // becomes 255 and prints as ff.
                int unsignedByte = aMessageDigest < 0 ? aMessageDigest + 256 : aMessageDigest;
                isEnabled();
                // toHexString gives a single digit for values below 16, e.g. a for 10, so a prefix
                // string from StringDecoder is appended before it.
                if (unsignedByte < 16) {
                    sb.append(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                sb.append(Integer.toHexString(unsignedByte));
            }
            logEvent(-426294070, "", false, "");
            return sb.toString();
        } catch (Throwable e) {
            e.printStackTrace();
            isEnabled();
            return "";
        }
    }

    /**
     * A malformed JSON string or any JSONException returns null, while other runtime exceptions
     * propagate; unlike the request-body builders, no device, token or network fields are added.
     */
    public static String buildPayload(Object obj) {
        JSONObject params = null;
        try {
            if (obj instanceof JSONObject) {
                params = (JSONObject) obj;
            } else {
                logEvent(-839866916, "", false, "");
                if (obj instanceof String) {
                    params = new JSONObject((String) obj);
                } else {
                    params = new JSONObject();
                }
            }
            // Country and language are only defaults: a value the caller supplied under either key
            // is kept and signed as given.
            if (!params.has(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                isEnabled();
                params.put(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }
            if (!params.has(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                params.put(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }
            logEvent(1408614551, "", true, "");
            // These puts are unconditional, so the media key and the current server time replace
            // any caller values and are covered by every signature.
            params.put(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getMediaKey());
            params.put(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), "" + app.ads2.ServerClock.currentServerTime());
            logEvent(-1775774398, "", false, "");
            // Encoding runs before signing, so the digest covers the encoded values rather than
            // the originals.
            encodeFields(params);
            // The key is removed after encoding and before sorting, so its value stays out of the
            // concatenated text.
            if (params.has(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                logEvent(1622449956, "", false, "");
                params.remove(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            Map<String, String> sortedParams = JsonUtil.toSortedMap(params);
            isEnabled();
            StringBuilder sb = new StringBuilder();
            // Only values are joined, with no keys or separators, in the sorted map's iteration
            // order; e.g. values a, b and 1 with app key K give the digest input ab1K.
            for (Map.Entry<String, String> entry : sortedParams.entrySet()) {
                sb.append(entry.getValue());
            }
            isEnabled();
            sb.append(AdSdkManager.getInstance().getAppKey());
            String md5 = hexDigest(sb.toString());
            // The signature is written after hashing, so it is not part of its own input; a null
            // from hexDigest makes JSONObject.put remove this key instead.
            params.put(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), md5);
        } catch (JSONException e) {
            return null;
        }
        logEvent(1574048417, "", true, "");

        return params.toString();
    }

    /**
     * Every exception is printed and swallowed, so the result is whatever requestJson held at the
     * failure, which may be a partly filled and unsigned body, or an empty string when parsing
     * failed.
     */
    public static String buildRequestBody(Object obj) {
        JSONObject requestJson = null;
        try {
            isEnabled();
            if (obj instanceof JSONObject) {
                requestJson = (JSONObject) obj;
            } else if (obj instanceof String) {
                requestJson = new JSONObject((String) obj);
            } else {
                isEnabled();
                requestJson = new JSONObject();
            }
            if (!requestJson.has(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                requestJson.put(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }
            if (!requestJson.has(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                isEnabled();
                requestJson.put(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }
            isEnabled();

            requestJson.put(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getMediaKey());
            requestJson.put(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), "" + app.ads2.ServerClock.currentServerTime());

            // Blank SDK values are written as empty strings rather than left out, so these keys
            // are present and join the signature even when they add no characters.
            requestJson.put(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    JsonUtils.isBlank(AdSdkManager.getInstance().getFallbackChannel()) ? "" :
                            AdSdkManager.getInstance().getFallbackChannel());
            // getVersionName is called twice, once for the blank check and once for the value.
            requestJson.put(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    JsonUtils.isBlank(DeviceUtils2.getVersionName(AdSdkManager.getInstance().getContext())) ?
                            "" :
                            DeviceUtils2.getVersionName(AdSdkManager.getInstance().getContext()));

            requestJson.put(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkName());

            logEvent(-2033810133, "", true, "");

            requestJson.put(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    JsonUtils.isBlank(AdSdkManager.getInstance().getToken2()) ?
                            "" :
                            AdSdkManager.getInstance().getToken2());

            // A missing key reads as an empty string here, and the device ID is written only when
            // the value read differs from the fixed comparison string.
            String requestBody = requestJson.optString(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(requestBody)) {
                requestJson.put(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        JsonUtils.isBlank(AdSdkManager.getInstance().getDeviceId()) ?
                                "" :
                                AdSdkManager.getInstance().getDeviceId());
            }

            // Both network flags are stored as 1 or 0 integers and join the signature as whatever
            // string toSortedMap produces for them.
            boolean hasVpnTransportOrActive = hasVpnTransportOrActive();
            requestJson.put(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), hasVpnTransportOrActive ? 1 : 0);
            logEvent(1930853536, "", true, "");
            // A NumberFormatException from hasSystemSetting is caught by the outer handler,
            // leaving this body without encoding or a signature.
            requestJson.put(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), hasSystemSetting() ? 1 : 0);

            encodeFields(requestJson);
            if (requestJson.has(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                logEvent(-1894397147, "", true, "");
                requestJson.remove(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Sorting, concatenation and hashing follow the same steps as in buildPayload, after
            // the same single key is dropped.
            Map<String, String> sortedParams = JsonUtil.toSortedMap(requestJson);
            logEvent(1337402977, "", false, "say");
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : sortedParams.entrySet()) {
                sb.append(entry.getValue());
            }
            isEnabled();
            sb.append(AdSdkManager.getInstance().getAppKey());
            String md5 = hexDigest(sb.toString());
            logEvent(1038196506, "", false, "");
            requestJson.put(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), md5);
            isEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (requestJson != null) {
            return requestJson.toString();
        }
        isEnabled();
        return "";
    }

    // 读取两个系统属性：前者非空且后者数值不为 -1 时返回 true。
    private static boolean hasSystemSetting() {
        // A missing second property falls back to a fixed string before parsing, and text that is
        // not an integer throws NumberFormatException to the caller.
        String setting = System.getProperty(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        logEvent(-626051532, "", false, "");
        String numberText = System.getProperty(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (numberText == null) {
            numberText = app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        int number = Integer.parseInt(numberText);
        // The result is true only when the first property is non-empty and the parsed number is
        // not -1; e.g. a set first property with second value 5 gives true, and the same with -1
        // gives false.
        return (TextUtils.isEmpty(setting) || number == -1) ? false : true;
    }

    /**
     * Shares buildRequestBody's steps and failure handling, but stores the app ID in place of the
     * media key and the primary channel in place of the fallback channel.
     */
    public static String buildFullRequestBody(Object obj) {
        JSONObject requestJson = null;
        try {
            logEvent(-1525194378, "", true, "");
            if (obj instanceof JSONObject) {
                requestJson = (JSONObject) obj;
            } else if (obj instanceof String) {
                requestJson = new JSONObject((String) obj);
            } else {
                logEvent(644687469, "", false, "");
                requestJson = new JSONObject();
            }
            if (!requestJson.has(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                isEnabled();
                requestJson.put(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }
            if (!requestJson.has(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                requestJson.put(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }
            isEnabled();

            requestJson.put(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getAppId());
            requestJson.put(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), "" + app.ads2.ServerClock.currentServerTime());

            requestJson.put(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    JsonUtils.isBlank(AdSdkManager.getInstance().getChannel()) ? "" :
                            AdSdkManager.getInstance().getChannel());

            requestJson.put(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    JsonUtils.isBlank(DeviceUtils2.getVersionName(AdSdkManager.getInstance().getContext())) ? "" :
                            DeviceUtils2.getVersionName(AdSdkManager.getInstance().getContext()));
            logEvent(1739202512, "", false, "");

            requestJson.put(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    AdSdkManager.getInstance().getSdkName());

            requestJson.put(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    JsonUtils.isBlank(AdSdkManager.getInstance().getToken2()) ?
                            "" :
                            AdSdkManager.getInstance().getToken2());

            String requestBody = requestJson.optString(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(requestBody)) {
                isEnabled();
                requestJson.put(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        JsonUtils.isBlank(AdSdkManager.getInstance().getDeviceId()) ?
                                "" :
                                AdSdkManager.getInstance().getDeviceId());
            }

            boolean hasVpnTransportOrActive = hasVpnTransportOrActive();
            requestJson.put(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), hasVpnTransportOrActive ? 1 : 0);
            // Each call repeats both probes, so these flags reflect network state at the moment
            // the body is built.
            requestJson.put(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), hasSystemSetting() ? 1 : 0);
            isEnabled();

            encodeFields(requestJson);

            if (requestJson.has(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                isEnabled();
                requestJson.remove(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // The value order of the sorted map decides the digest, so the same fields in a
            // different insertion order still sign identically.
            Map<String, String> sortedParams = JsonUtil.toSortedMap(requestJson);
            logEvent(-980920357, "", true, "");
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : sortedParams.entrySet()) {
                sb.append(entry.getValue());
            }
            isEnabled();

            sb.append(AdSdkManager.getInstance().getAppKey());
            // hexDigest is given at least the app key, so a null result arises only when both the
            // joined values and the app key are empty, and put then drops the field.
            requestJson.put(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), hexDigest(sb.toString()));
            logEvent(-1522708362, "", false, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (requestJson != null) {
            return requestJson.toString();
        }
        isEnabled();
        return "";
    }

    // VPN 传输检测：ConnectivityManager.getNetworkCapabilities -> TRANSPORT_VPN。
    private static boolean hasVpnTransport(Context context) {
        // A null context or manager, or a network whose capabilities are null, throws here and is
        // caught as false.
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            logEvent(1964160020, "", true, "");
            Network[] allNetworks = manager.getAllNetworks();
            for (Network network : allNetworks) {
                // Transport 4 is NetworkCapabilities.TRANSPORT_VPN, and the first network that has
                // it ends the scan.
                if (manager.getNetworkCapabilities(network).hasTransport(4)) {
                    return true;
                }
            }
        } catch (Throwable e) {
            return false;
        }
        isEnabled();
        return false;
    }

    /**
     * Both probes run before the OR is taken, so the interface scan and the capability scan always
     * both execute and either one can make the result true.
     */
    private static boolean hasVpnTransportOrActive() {
        boolean activeInterface = hasActiveInterface();
        isEnabled();
        boolean vpnTransport = hasVpnTransport(AdSdkManager.getInstance().getContext());
        return activeInterface || vpnTransport;
    }
    public static boolean isEnabled() {return true;}

    /**
     * Ignores its arguments and returns a constant, so none of its calls here change any built
     * body or signature.
     */
    public static double logEvent(int code, String tag, boolean flag, String extra) {return 1.1924472970464173E-2;}
}
