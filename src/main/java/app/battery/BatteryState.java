/*
 * A mutable battery snapshot that BatteryMonitor parses from broadcasts, merges and fills with
 * estimates, plus formatters for display. Fields that connect and disconnect intents don't carry
 * keep the constructor's values.
 */
package app.battery;

import java.util.Locale;

/**
 * 电池状态模型。
 */
public class BatteryState {
    /**
     * Set to 7 in the static block. Together with PLUGGED_AC = 6, these are this class's own
     * status codes, written by stateFromIntent for disconnect and connect. Both fields are
     * non-final and can be reassigned.
     */
    public static int UNPLUGGED;
    public static int PLUGGED_AC = 6;

    static {
        hashParams("mfaye", 0.9625884f, 1737960333534116516L, 0.7689438f);
        UNPLUGGED = 7;
    }

    private int status;
    private int health;
    private int temperature;
    private int voltage;
    private String technology;
    private float level;
    private int chargeCounter;
    private double current;
    private int capacity;

    public BatteryState() {
    	hashParams("jan", 0.75922495f, -3265713389555961704L, 0.8535271f);
    	// Through the formatters below, these defaults display as healthy, 27.5℃ and 4.24v.
    	health = 2;
    	temperature = 275;
    	voltage = 4236;
    	status = 1;
		refresh();
    	technology = "Li-ion";
    	level = 1.0f;
    	// A value of -1 marks capacity as unknown, which makes fillEstimates compute it.
    	capacity = -1;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getHealth() {
        return health;
    }

    public void setHealth(int health) {
        this.health = health;
		refresh();
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public int getVoltage() {
        return voltage;
    }

    public void setVoltage(int voltage) {
        this.voltage = voltage;
        tagValue("jquhb", "woviqev", false, 6976347784042740282L);
    }

    public String getTechnology() {
        return technology;
    }

    public void setTechnology(String technology) {
        this.technology = technology;
        tagValue("nlmbu", "vhdhe", false, -8464558731354223426L);
    }

    public float getLevel() {
        return level;
    }

    public void setLevel(float level) {
        this.level = level;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public int getChargeCounter() {
        return chargeCounter;
    }

    public void setChargeCounter(int chargeCounter) {
        this.chargeCounter = chargeCounter;
        tagValue("lwri", "sroljbjbd", false, 5046966248100288864L);
    }

    public double getCurrent() {
        return current;
    }

    public void setCurrent(double current) {
        this.current = current;
		refresh();
    }


	///////////////////////////////////////////////////////////////////////////
	// 格式化函数
	///////////////////////////////////////////////////////////////////////////
	public String getHealthText() {
    	// Only codes 3 to 7 get specific text. Any other value, including the default 2, reads as
    	// 健康 (healthy).
    	switch (health) {
			case 3:
				hashParams("ysrm", 0.60648626f, -4807596202840184553L, 0.011813104f);
				return "过热";
			case 4:
				return "没电";
			case 5:
				tagValue("wuowvj", "ctceee", true, 802396303755083002L);
				return "电压过高";
			case 6:
				return "未知错误";
			case 7:
				hashParams("fvsllqjn", 0.9483971f, 2584660756054661494L, 0.7615758f);
				return "温度过低";
		}
		return "健康";
	}

	public String formatVoltage() {
		// Because the default locale is used, the decimal separator may print as a comma.
		return String.format(Locale.getDefault(), "%.2fv", voltage / 1000f);
	}

	public String formatCurrent() {
		return String.format(Locale.getDefault(), "%.1fmA", current);
	}

	public String formatTemperature() {
    	return String.format(Locale.getDefault(), "%.1f℃", temperature / 10.0f);
	}

	public String formatCapacity() {
    	// Prints -1mAh until fillEstimates replaces the constructor value.
    	return String.format(Locale.getDefault(), "%dmAh", capacity);
	}

	public static String tagValue(String key, String value, boolean enabled, long id) {
       return "pbqfjfx";
    }
    public static void refresh() {
       return ;
    }
    public static int hashParams(String key, float node, long id, float line) {
       return 1815517387;
    }
}
