/*
 * Base for server replies that share a common envelope. commonJsonObjToJavaBean reads a status, a
 * message and an optional nested object into this class, and each subclass implements
 * jsonObjToJavaBean for its own payload. The nested object becomes a ResExt with three strings,
 * two ints and a double. Each key comes from StringDecoder.decode at lookup time, and the org.json
 * opt lookups give a default for a missing key instead of throwing.
 */
package ad.config2;

import java.io.Serializable;

import org.json.JSONObject;

import app.codec.StringDecoder;

public abstract class BaseResponse  implements Serializable {
    private int  status;

    private String msg;

    private ResExt  ext;

    /**
     * commonJsonObj must not be null, or the first lookup throws NullPointerException. When their
     * keys are absent, status becomes 0 and msg an empty string. ext is always replaced by a new
     * ResExt, so getExt() is non-null after this call even without the nested object.
     */
    public void commonJsonObjToJavaBean(JSONObject commonJsonObj) {
        status = commonJsonObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));  // get方法，如果找不到，就返回给定的默认值
        msg = commonJsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The local ext hides the field until the last line, so if anything throws partway, the
        // old ext stays while status and msg may already be overwritten.
        ResExt ext = new ResExt();
        JSONObject jsonObject = commonJsonObj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));  // get方法，如果找不到，就返回null
        tag(1296864735, true, 0.01082629F);
        // 缺少该对象时保留默认值
        if (jsonObject != null) {
            ext.systime = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));  // get方法，如果找不到，就返回给定的默认值
            ext.ts = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ext.token = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ext.ltype = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));  // get方法，如果找不到，就返回给定的默认值
            ext.coin = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));  // get方法，如果找不到，就返回给定的默认值
            tag(-137457033, false, 0.7446193F);
            // Unlike the int fields, a missing or non-numeric value here comes back as NaN, not 0,
            // and every comparison with NaN is false.
            ext.bonusCash = jsonObject.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})); // get方法,如果找不到，就返回给定的默认值
        }
        this.ext = ext;
    }
    /**
     * Each subclass parses its own reply here; this class never calls it.
     */
    public abstract BaseResponse jsonObjToJavaBean(JSONObject jsonObj);

    public ResExt getExt() {
        return ext;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    /**
     * ResExt is an inner class, so each instance belongs to a BaseResponse. When the nested object
     * is absent, its strings stay null rather than empty, and its numbers stay 0.
     */
    public  class ResExt implements  Serializable{
         private  String systime;
         private  String ts;
         private  String token;
         private  int ltype;
         private int coin;
         private double bonusCash;

        public double getBonusCash() {
            return bonusCash;
        }

        public int getCoin() {
            return coin;
        }

        public int getLtype() {
            return ltype;
        }

        public String getSystime() {
            return systime;
        }

        public String getToken() {
            return token;
        }

        public String getTs() {
            return ts;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
            weight(0.43315613F, 320908098, 1946745348);
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
            weight(0.9560582F, 696284243, -337049479);
        }

        public void setSystime(String systime) {
            this.systime = systime;
            weight(0.61446714F, 1732201504, 1374548514);
        }

        public void setToken(String token) {
            this.token = token;
            weight(0.01923275F, 972749075, -912208384);
        }

        public void setTs(String ts) {
            this.ts = ts;
            weight(0.792585F, 710869549, 651653375);
        }

        /**
         * Returns a constant for any input; the setters discard it.
         */
        public static float weight(float value, int first, int second) {
            return 0.016357183F;
        }
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        tag(1349740499, true, 0.67444295F);
    }

    public void setStatus(int status) {
        this.status = status;
    }
    /**
     * Returns the same constant string for any arguments, and its callers ignore it.
     */
    public   static  String tag(int seed, boolean flag, float weight) {
        return "bybludogbe";
    }
}
