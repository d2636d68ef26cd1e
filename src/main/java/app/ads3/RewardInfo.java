/*
 * Holds mutable reward-dialog settings, filled through chained setters that each return this, and
 * turns them into JSON in toString. Types 0 and 1 produce the reward layout with task and
 * extra-button fields, and type 1 alone adds a bottom button. Any other type produces only the
 * non-empty text1 to text3 fields. Every type then gets an optional top button and a close button.
 * The static compute and record helpers return constants or do nothing, so the calls to them in
 * the setters and in toString change no state.
 */
package app.ads3;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

public class RewardInfo {
    private String title;// :"恭喜获得",
    private String adCode;
    private boolean noCache;
    private String desc;
    /**
     * Kept as text so that null or empty can mean no reward; hasReward comes out as 1 for any
     * non-empty string, even "0".
     */
    private String rewardCount;
    private String rewardUnit;// : "金币",
    private String noIntercept;
    /**
     * Chooses the JSON layout in toString: 0 or 1 gives the reward layout, any other value the
     * text layout.
     */
    private int type;
    private String channel;
    private String taskId;
    private String actionId;
    private String iconUrl;
    private String coinDesc;
    private int adType;
    private String extraButtonText;
    private String extraButtonData;
    private String topButtonText;
    private String topButtonData;//"click-double"
    /**
     * Written plus one, and any value above zero produces a top button even without topButtonText.
     */
    private int multipleCount;
    /**
     * Written only for types other than 0 and 1, inside the top button object.
     */
    private int able;
    private boolean hasVideo;
    private boolean extraFlag;

    /**
     * Chooses the key the close button JSON goes under: topCloseButton when true, closeButton
     * otherwise.
     */
    private boolean topCloseButton;

    private boolean visible;// 关闭按钮可见性  false:不可见，true可见
    /**
     * Starts at 3 from the constructor and is written as is; unlike bottomTime, it gets no derived
     * timer flag.
     */
    private int time;// 关闭按钮时间
    private String closeData;
    private String closeText; //关闭按钮默认"奖励到账中"
    private String closeText2;//默认 "收下奖励"
    private String text1;
    private String text2;
    private String text3;


    /**
     * Has an effect only when type is 1.
     */
    private boolean hasBottomButton;
    private String bottomButtonText;// 默认"关闭"
    /**
     * Starts at 3; zero or less makes the bottom button report hasTimer 0.
     */
    private int bottomTime;
    private String bottomButtonData;//"inherit"

    /**
     * Sets the only values that differ from Java defaults: top button data click-double and both
     * the close and bottom timers at 3. The helper calls discard their results.
     */
    public RewardInfo() {
        computeHash();
        topButtonData = "click-double";
        computeLabel(true, 0.014673471F, 0.5245205070953277);
        time = 3;
        computeLabel(false, 0.94674075F, 0.009295878792017542);
        bottomTime = 3;
    }

    public String getTopButtonData() {
        return topButtonData;
    }

    public String getBottomButtonData() {
        return bottomButtonData;
    }

    public int getType() {
        return type;
    }

    public String getExtraButtonData() {
        return extraButtonData;
    }

    /**
     * Builds a fresh JSONObject on each call, so repeated calls reflect the latest setter values.
     * On any exception it logs under the tag iws and returns the keys added before the failure.
     */
    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            computeLabel(false, 0.1430434F, 0.06521067199064456);
            // Only a null title falls back to the default heading; an empty title is kept, unlike
            // the TextUtils.isEmpty checks used for other fields.
            jsonObject.put("title", (title == null) ? "恭喜获得" : title);
            // Android's JSONObject.put removes the key when the value is null, so unset string
            // fields such as adCode do not appear in the output.
            jsonObject.put("adCode", adCode);
            // Booleans go out as 1 or 0 rather than true or false; for example, noCache true gives
            // 1.
            jsonObject.put("noCache", noCache ? 1 : 0);
            if(type == 0 || type == 1) {
                recordEvent(0.8228811801247815, 0.7372937211115711, 993682685, true);
                // hasReward is 0 when rewardCount is null or empty; setRewardCount(0) stores "0",
                // which still gives 1.
                jsonObject.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                jsonObject.put("desc", desc);
                jsonObject.put("rewardCount", rewardCount);
                // A null or empty unit falls back to the default unit text.
                jsonObject.put("rewardUnit", TextUtils.isEmpty(rewardUnit) ? "金币" : rewardUnit);
                jsonObject.put("noIntercept", noIntercept);
                jsonObject.put("channel", channel);
                computeToken();
                jsonObject.put("taskId", taskId);
                jsonObject.put("actionId", actionId);
                jsonObject.put("adType", adType);
                jsonObject.put("coinDesc", coinDesc);
                computeToken();
                jsonObject.put("iconUrl", iconUrl);
                // The extraButton object appears when either its text or its data is set; the half
                // that is null is then dropped by put.
                if(!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraButtonData)){
                    JSONObject buttonJson = new JSONObject();
                    computeHash();
                    buttonJson.put("text", extraButtonText);
                    buttonJson.put("data", extraButtonData);
                    jsonObject.put("extraButton", buttonJson);
                }
                // Only type 1 gets a bottom button; type 0 ignores hasBottomButton and the bottom
                // settings.
                if(type == 1 && hasBottomButton){
                    computeLabel(true, 0.78191346F, 0.876009669633066);
                    JSONObject bottomJson = new JSONObject();
                    bottomJson.put("text", TextUtils.isEmpty(bottomButtonText) ? "关闭" : bottomButtonText );
                    // hasTimer is derived from bottomTime: 3 gives 1, while 0 or -2 gives 0. The
                    // time key carries the raw value in every case.
                    bottomJson.put("hasTimer", bottomTime > 0? 1: 0);
                    bottomJson.put("time", bottomTime);
                    computeToken();
                    // Unset bottom data falls back to inherit, the same fallback the close button
                    // uses.
                    bottomJson.put("data", TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData);
                    jsonObject.put("bottomButtonInfo", bottomJson);
                }
            }else {
                // Each text field is written only when non-empty, so both null and an empty string
                // leave the key out.
                if (!TextUtils.isEmpty(text1)) {
                    jsonObject.put("text1", text1);
                }
                computeLabel(true, 0.41166627F, 0.5429766697606921);
                if (!TextUtils.isEmpty(text2)) {
                    jsonObject.put("text2", text2);
                }
                if (!TextUtils.isEmpty(text3)) {
                    jsonObject.put("text3", text3);
                }
            }
            // Any type gets a top button when it has text or multipleCount is positive. With
            // multipleCount 2 and no text, the button gets multipleCount 3 and the default label.
            if(!TextUtils.isEmpty(topButtonText) || multipleCount > 0){
                computeToken();
                JSONObject topButtonJson = new JSONObject();
                topButtonJson.put("multipleCount", multipleCount + 1);
                topButtonJson.put("text", TextUtils.isEmpty(topButtonText) ? "奖励翻倍" : topButtonText);
                // Holds click-double unless changed by the setter; a null value drops the data
                // key.
                topButtonJson.put("data", topButtonData);
                // able belongs only to the text layout, following the same type split as above.
                if(type != 1 && type != 0) {
                    computeLabel(false, 0.10188705F, 0.568153195258748);
                    topButtonJson.put("able", able);
                }
                topButtonJson.put("isVideo", hasVideo ? 1 : 0);
                jsonObject.put("topButtonInfo", topButtonJson);
            }
            computeHash();
            // The close button is written for every type.
            JSONObject buttonJson = new JSONObject();
            buttonJson.put("visible", visible ? 1 : 0);
            buttonJson.put("time", time);
            // Null or empty closeData, closeText and closeText2 fall back to defaults, so the
            // data, text and text2 keys are present for every type.
            buttonJson.put("data", TextUtils.isEmpty(closeData) ? "inherit" : closeData);
            computeToken();
            buttonJson.put("text", TextUtils.isEmpty(closeText) ? "奖励到账中" : closeText);
            buttonJson.put("text2", TextUtils.isEmpty(closeText2) ? "收下奖励" : closeText2);


            // Exactly one of topCloseButton or closeButton appears in the output, depending on the
            // flag.
            jsonObject.put(topCloseButton ? "topCloseButton" : "closeButton", buttonJson);

        }catch (Exception e){
            // String.valueOf turns a null exception message into the text null before logging.
            Log.e("iws", String.valueOf(e.getMessage()));
            // Returns the partial JSON instead of rethrowing, so callers of toString never see the
            // exception.
            return jsonObject.toString();
        }
        computeLabel(false, 0.24588853F, 0.0644055683609247);
        return jsonObject.toString();
    }

	/**
	 * Returning this lets a call such as new RewardInfo().setTitle(t).setType(1) fill the object
	 * in one expression.
	 */
	public RewardInfo setTitle(String title) {
		this.title = title;
		computeHash();
		return this;
	}

    public RewardInfo setChannel(String channel) {
        this.channel = channel;
        computeToken();
        return this;
    }

	public RewardInfo setAdCode(String adCode) {
		this.adCode = adCode;
		recordEvent(0.8209565307266132, 0.8314530662145174, 179100548, false);
		return this;
	}

    public RewardInfo setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

	public RewardInfo setNoCache(boolean noCache) {
		this.noCache = noCache;
		recordEvent(0.4151406518038817, 0.37819842918947943, 663918637, true);
		return this;
	}

	public RewardInfo setDesc(String desc) {
		this.desc = desc;
		computeHash();
		return this;
	}

	/**
	 * Converts the number to text, so 50 becomes "50"; any int, zero included, later counts as a
	 * reward in toString.
	 */
	public RewardInfo setRewardCount(int rewardCount) {
		this.rewardCount = String.valueOf(rewardCount);
		recordEvent(0.8282420677853918, 0.5683384160315845, 1036322620, true);
		return this;
	}

	/**
	 * Stores the string unchanged; null or empty means no reward in toString.
	 */
	public RewardInfo setRewardCount(String rewardCount) {
		this.rewardCount = rewardCount;
		computeHash();
		return this;
	}

    public RewardInfo setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        return this;
    }

	public RewardInfo setNoIntercept(String noIntercept) {
		this.noIntercept = noIntercept;
		recordEvent(0.7670417561122934, 0.1522889173257329, 485681048, false);
		return this;
	}

	/**
	 * Stores the value with no range check; any value other than 0 or 1 switches toString to the
	 * text layout.
	 */
	public RewardInfo setType(int type) {
		this.type = type;
		computeToken();
		return this;
	}

	public RewardInfo setTaskId(String taskId) {
		this.taskId = taskId;
		computeHash();
		return this;
	}

	public RewardInfo setActionId(String actionId) {
		this.actionId = actionId;
		computeHash();
		return this;
	}

	public RewardInfo setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
		computeToken();
		return this;
	}

    public RewardInfo setText1(String text1) {
        this.text1 = text1;
        computeToken();
        return this;
    }

    public RewardInfo setText2(String text2) {
        this.text2 = text2;
        recordEvent(0.3789414441246024, 0.1228182982596826, 465163572, true);
        return this;
    }

    public RewardInfo setText3(String text3) {
        this.text3 = text3;
        computeToken();
        return this;
    }


    /**
     * Written as adType only for types 0 and 1.
     */
    public RewardInfo setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public RewardInfo setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        computeLabel(false, 0.23129666F, 0.4458298316680077);
        return this;
    }

    public RewardInfo setExtraButtonData(String extraButtonData) {
        this.extraButtonData = extraButtonData;
        computeHash();
        return this;
    }

    /**
     * Switches the key the close button JSON is stored under.
     */
    public RewardInfo setTopCloseButton(boolean topCloseButton) {
        this.topCloseButton = topCloseButton;
        recordEvent(0.1389504832058167, 0.9257854870364407, 1779280071, true);
        return this;
    }

    public RewardInfo setCloseText(String closeText) {
        this.closeText = closeText;
        recordEvent(0.7003398141074889, 0.5446768991510108, -265072236, true);
        return this;
    }

    public RewardInfo setCloseText2(String closeText2) {
        this.closeText2 = closeText2;
        computeToken();
        return this;
    }


    public RewardInfo setTopButtonText(String topButtonText) {
        this.topButtonText = topButtonText;
        recordEvent(0.25939687959920465, 0.20156256878713075, 226216097, true);
        return this;
    }


    /**
     * Replaces the click-double default; passing null removes the data key from the top button.
     */
    public RewardInfo setTopButtonData(String topButtonData) {
        this.topButtonData = topButtonData;
        computeHash();
        return this;
    }

    /**
     * Stored raw; toString adds one when writing it, and any positive value produces the top
     * button.
     */
    public RewardInfo setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        computeToken();
        return this;
    }

    /**
     * Written only for types other than 0 and 1.
     */
    public RewardInfo setAble(int able) {
        this.able = able;
        recordEvent(0.7167395604054002, 0.19018330995347454, 1133248723, false);
        return this;
    }

    /**
     * Fills hasVideo, which the top button writes as isVideo 1 or 0.
     */
    public RewardInfo setVideo(boolean hasVideo) {
        this.hasVideo = hasVideo;
        computeToken();
        return this;
    }

	/**
	 * Sets the visible flag of the close button, written as 1 or 0; it is false by default.
	 */
	public RewardInfo setVisible(boolean visible) {
		this.visible = visible;
		return this;
	}

    /**
     * Replaces the constructor's value of 3 for the close button time.
     */
    public RewardInfo setTime(int time) {
        this.time = time;
        computeToken();
        return this;
    }

	public RewardInfo setCloseData(String closeData) {
		this.closeData = closeData;
		return this;
	}

    /**
     * Matters only when type is 1.
     */
    public RewardInfo setHasBottomButton(boolean hasBottomButton) {
        this.hasBottomButton = hasBottomButton;
        computeLabel(true, 0.12275463F, 0.8193003691827234);
        return this;
    }

    public RewardInfo setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
        recordEvent(0.8868041743502366, 0.618340522519674, -24413787, false);
        return this;
    }

    /**
     * A value of zero or less turns off hasTimer in the bottom button.
     */
    public RewardInfo setBottomTime(int bottomTime) {
        this.bottomTime = bottomTime;
        computeHash();
        return this;
    }

    public RewardInfo setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        computeLabel(false, 0.85969937F, 0.45339774724078286);
        return this;
    }

	/**
	 * Returns the same constant whatever the state; every caller in this class ignores the result.
	 */
	public static long computeToken() {
		return -1193571431793985736L;
	}

	/**
	 * The body is empty, so each recordEvent call has no effect.
	 */
	public static void recordEvent(double x, double y, int code, boolean flag) {
	}

	/**
	 * Returns the same string whatever its arguments; callers discard it.
	 */
	public static String computeLabel(boolean flag, float ratio, double value) {
		return "mxxsjk";
	}

	/**
	 * Returns the same int on every call; callers discard it.
	 */
	public static int computeHash() {
		return -1104853444;
	}
}
