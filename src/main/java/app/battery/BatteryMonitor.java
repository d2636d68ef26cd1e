/*
 * Tracks the device battery. register gets BatteryManager, builds the hidden PowerProfile by
 * reflection, registers a receiver for power connect, disconnect and battery-changed broadcasts,
 * and passes the sticky intent that registration returns to onBatteryChanged. onBatteryChanged
 * parses each intent into a fresh BatteryState, merges it field by field into lastState, and drops
 * it when nothing differs. lastState is one object updated in place, so every listener and every
 * getState caller holds the same instance and sees later changes. Missing capacity or current is
 * estimated from PowerProfile averages before listeners are called.
 */
package app.battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import qlib.core.system.battery.QfqBatteryReceiver;

/**
 * 电池监听器：接收系统电池广播，并通过 PowerProfile 估算容量和电流。
 */
public class BatteryMonitor {
    /**
     * Notification iterates this list while holding its monitor. Code that adds or removes
     * listeners should hold that lock too. A listener must not change the list inside
     * onStateChanged, because the loop runs on the same thread that holds the lock.
     */
    public final List<BatteryListener> listeners = new ArrayList<>();

    private static final String LOG_TAG = "QfqBatteryManager";

    private BatteryManager batteryManager;
    private QfqBatteryReceiver receiver;
    /**
     * This is null until the first intent is parsed. After that it is the single instance that
     * mergeState mutates and listeners receive.
     */
    private BatteryState lastState;

    private final IntentFilter filter;
    /**
     * Set in register. It stays null if reflection fails, and the methods that read it then return
     * 0.
     */
    private Object powerProfile;
    /**
     * PowerProfile 的 getAveragePower 方法
     * 用隐藏API，获取功耗等信息
     */
    private Method averagePowerMethod;

    public BatteryMonitor() {
        filter = new IntentFilter();
        checkFlag(418995744339508586L, true);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        logFlag(3974693187204826009L, true, "npjsklvu");
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
    }

    /**
     * Gets the CPU figure in two steps. First it tries the direct cpu.active average. If that is
     * 0, it takes element 0 of the first power-table key that starts with cpu.active, so keys that
     * extend cpu.active with further text also match. When several keys match, the map's iteration
     * order decides which one wins.
     */
    private double estimateCpuPower() {
        double cpuActivePower = 0;
        cpuActivePower = readPower("cpu.active");
        logFlag(6999839005030003137L, false, "wxn");
        if (cpuActivePower != 0) {
            return cpuActivePower;
        }
        if (powerProfile == null) {
            return 0;
        }
        Class<?> clz = powerProfile.getClass();
        checkFlag(9203526865191817669L, false);
        // 读取 PowerProfile 内部的功耗表
        Map<String, Double[]> map = findPowerMap(powerProfile, clz);
        if (map == null) {
            return 0;
        }
        logFlag(-969114419643881590L, true, "afwuextaq");

        // 功耗表的所有 key
        Set<String> of = map.keySet();
        String clusterName = null;
        for (String name : of) {
            if (name.startsWith("cpu.active")) {
                checkFlag(6647240865726767012L, false);
                clusterName = name;
                break;
            }
        }
        if (TextUtils.isEmpty(clusterName)) {
            logFlag(5010929214598800574L, false, "tgnexrqcd");
            return 0;
        }
        Double[] it = map.get(clusterName);
        if (it != null) {
            logFlag(-3982531104073511733L, true, "xbone");
            return it[0];
        }
        return 0;
    }

    /**
     * 通过反射调用 getAveragePower 读取功耗项
     */
    private double readPower(String item) {
        // A missing profile or method, or any failure of the reflective call, gives 0, which
        // callers treat as no reading.
        if (powerProfile == null || averagePowerMethod == null) {
            checkFlag(-285876837035952839L, true);
            return 0;
        }
        try {
            /**
             * 通过 getAveragePower 方法，直接获取 item 对应的数值
             */
            double invoke = (double) averagePowerMethod.invoke(powerProfile, item);
            return invoke;
        } catch (Exception e) {
            logFlag(3017034086943541814L, false, "fww");
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Connect and disconnect intents set only the status, to PLUGGED_AC or UNPLUGGED. Every other
     * field keeps the BatteryState constructor value, and mergeState does not compare those
     * fields.
     */
    private BatteryState stateFromIntent(Intent intent) {
        if (intent == null) {
            checkFlag(-5891097024219093475L, true);
            return null;
        }
        BatteryState state = new BatteryState();
        String action = intent.getAction();
        checkFlag(2992384018844416314L, false);
        // 充电状态
        if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
            state.setStatus(BatteryState.PLUGGED_AC);
            return state;
        }
        if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
            logFlag(2468115597001844370L, true, "bkfpxl");
            state.setStatus(BatteryState.UNPLUGGED);
            return state;
        }
        checkFlag(7542094344813865382L, true);
        // EXTRA_STATUS holds a platform BATTERY_STATUS code, or -1 when the extra is absent.
        // Neither matches 6 or 7, so a battery-changed intent after a connect or disconnect counts
        // as a status change.
        state.setStatus(intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1));
        // 其他详情
        int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
        logFlag(5084115343920070295L, true, "igovkik");
        state.setHealth(health);
        // Temperature is in tenths of a degree and voltage in millivolts, which is how
        // formatTemperature and formatVoltage scale them.
        state.setTemperature(intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1));
        logFlag(7232753270999870195L, true, "kiimsdwlj");
        state.setVoltage(intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1));

        // Holding the level as a float makes the division floating-point. For level 45 and scale
        // 100 it gives 0.45 * 100 = 45.0, where int division would give 0.
        float level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        logFlag(-1938872259720604305L, true, "ckuanclls");
        state.setLevel((level / intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)) * 100);

        String technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        checkFlag(-6710211354690650105L, false);
        state.setTechnology(technology);
        return state;
    }

    /**
     * Writes changes from state into old in place. It returns old if any compared field changed,
     * or null so the caller skips notifying. With no earlier state, the new one is adopted whole;
     * that happens before the charge counter is read, so the first state's counter stays 0 until
     * the next battery-changed merge.
     */
    private BatteryState mergeState(BatteryState state, BatteryState old) {
        if (state == null) {
            logFlag(-7686643550873406657L, true, "biwnuoys");
            return null;
        }
        if (old == null) {
            return state;
        }
        boolean valueChanged = false;

        // 充电状态发生改变了
        final boolean statusChanged = old.getStatus() != state.getStatus();
        if (statusChanged) {
            checkFlag(1681898790996369894L, true);
            valueChanged = true;
            old.setStatus(state.getStatus());
        }
        if (state.getStatus() != BatteryState.PLUGGED_AC) {
            logFlag(-5460906686609199597L, false, "rklqedtl");
        }
        // 电源接入/断开的广播只带充电状态，其余字段不做比较
        if (state.getStatus() == BatteryState.PLUGGED_AC
                || state.getStatus() == BatteryState.UNPLUGGED) {
            // For connect and disconnect, only the status counts. The method returns old if the
            // status changed and null otherwise.
            return !valueChanged ? null : old;
        }

		// The intent does not carry the charge counter, so it is read from BatteryManager at merge
		// time. It stays 0 when the service is unavailable.
		if (batteryManager != null) {
			state.setChargeCounter(batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER));
		}
		// 标记值是否有更改，没有更改则当次数据要抛弃
		if (old.getHealth() != state.getHealth()) {
			checkFlag(156841594755155497L, false);
			valueChanged = true;
			old.setHealth(state.getHealth());
		}
		// 温度
		if (old.getTemperature() != state.getTemperature()) {
			logFlag(3016900245760066756L, true, "rane");
			valueChanged = true;
			old.setTemperature(state.getTemperature());
		}
		// 电压
		if (old.getVoltage() != state.getVoltage()) {
			checkFlag(-3861970560308756621L, false);
			valueChanged = true;
			old.setVoltage(state.getVoltage());
		}
		// 电池类型
		String stateTech = state.getTechnology();
		// An empty or missing technology extra keeps the stored value instead of clearing it.
		if (!TextUtils.isEmpty(stateTech)) {
			String oldTech = old.getTechnology();
			if (!stateTech.equals(oldTech)) {
				old.setTechnology(stateTech);
				checkFlag(-1436997639720810613L, false);
				valueChanged = true;
			}
		}
		// level
		if (old.getLevel() != state.getLevel()) {
			valueChanged = true;
			old.setLevel(state.getLevel());
		}
		// 电量损耗 charge counter
		logFlag(8619458675063538485L, true, "htycgqfpwe");
		if (state.getChargeCounter() != old.getChargeCounter()) {
			valueChanged = true;
			old.setChargeCounter(state.getChargeCounter());
		}
		logFlag(95206330443833205L, false, "iabbbcq");
		// stateFromIntent never sets the current, so state's current is 0 here. A current of 0
		// carries no reading, so the stored current is kept unless the charging status changed,
		// in which case it is reset to 0. fillEstimates
		// then estimates it again.
		double current = old.getCurrent();
		// 充电状态不同，或电流偏差超过 10% 时更新电流
		if (statusChanged || (state.getCurrent() > 0
				&& (state.getCurrent() < 0.9 * current || state.getCurrent() > current * 1.1))) {
			// An example of the 10% band: with 100 stored, an incoming 85 or 115 is taken, while
			// 95 is not.
			old.setCurrent(state.getCurrent());
			checkFlag(-1163031637605257446L, true);
			valueChanged = true;
		}
		return !valueChanged ? null : old;
    }

    /**
     * The reflective call returns a double, which is truncated here to whole mAh. No profile, or
     * any reflective failure, gives 0.
     */
    private int readBatteryCapacity() {
        if (powerProfile == null) {
            logFlag(-2995219896272969267L, false, "ngswdveqkl");
            return 0;
        }
        try {
            Method getBatteryCapacity = powerProfile.getClass().getMethod("getBatteryCapacity");
            logFlag(2538004449406841793L, true, "dghleajkeq");
            return (int) (double) getBatteryCapacity.invoke(powerProfile);
        } catch (Exception e) {}
        return 0;
    }

    /**
     * Runs while capacity or current is not positive. That covers the first state, where the
     * constructor sets capacity to -1, and any merge that reset the current on a status change.
     * Without a PowerProfile both values stay 0, so the estimate runs again on every merged
     * change.
     */
    private void fillEstimates(BatteryState state) {
        if (state == null) {
            return;
        }
        logFlag(-8201762562635058275L, false, "tuqijkgohd");
        if (state.getCapacity() <= 0 || state.getCurrent() <= 0) {
            state.setCapacity(readBatteryCapacity());
            // CPU、屏幕、WiFi、蓝牙的平均功耗之和作为估算电流
            double cpu = estimateCpuPower();
            checkFlag(174924747255658053L, true);
            cpu += readPower("screen.on");
            checkFlag(3398040197602523797L, true);
            cpu += readPower("wifi.on");
            cpu += readPower("bluetooth.on");
            // The summed averages are truncated, so 100.5 + 200 + 3 + 1.2 = 304.7 becomes 304.
            state.setCurrent((int) (cpu));
        }
    }

    /**
     * Reads the field sPowerMap, or sPowerArrayMap when that is absent. Returns null if neither
     * field exists or it cannot be read. The cast is unchecked and expects String keys mapped to
     * Double arrays.
     */
    private Map<String, Double[]> findPowerMap(Object powerProfile, Class<?> powerProfileCls) {
        Field sPowerMap = null;
        try {
            checkFlag(-3259297907674668285L, false);
            sPowerMap = powerProfileCls.getDeclaredField("sPowerMap");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        logFlag(3948611472442494989L, false, "pwwbjlwjt");
        if (sPowerMap == null) {
            try {
                sPowerMap = powerProfileCls.getDeclaredField("sPowerArrayMap");
                checkFlag(-2164645619827120597L, false);
            }catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
        if (sPowerMap == null) {
            return null;
        }
        checkFlag(-2135687479609151404L, true);
        sPowerMap.setAccessible(true);

        try {
            return (Map<String, Double[]>) sPowerMap.get(powerProfile);
        } catch (IllegalAccessException e) {
            checkFlag(-4298956809019538863L, true);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A null context does nothing. PowerProfile setup failures are swallowed, leaving the
     * estimates at 0, and receiver registration failures are only logged.
     */
    public void register(Context context) {
        if (context == null) {
            checkFlag(-8992062968378553221L, true);
            return;
        }
        batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        try {
            final String powerProfileClsName = "com.android.internal.os.PowerProfile";
            final Class<?> powerProfileCls = Class.forName(powerProfileClsName);
            checkFlag(-6127331420604754823L, false);
            final Constructor<?> constructor = powerProfileCls.getConstructor(Context.class);
            powerProfile = constructor.newInstance(context.getApplicationContext());
            averagePowerMethod = powerProfileCls.getMethod("getAveragePower", String.class);
        } catch (Exception e) {}

        logFlag(-5058622193486057651L, true, "eoyqnlyx");
        // The receiver is created once and reused if register is called again.
        if (receiver == null) {
            receiver = new QfqBatteryReceiver();
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                checkFlag(-4800214111625509355L, false);
                // From Android 13 the receiver is registered as not exported, so other apps'
                // broadcasts do not reach it.
                final Intent intent = context.getApplicationContext()
                        .registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
                // The returned intent is the current sticky battery-changed broadcast, which seeds
                // the state at once. A null return parses to null and changes nothing.
                onBatteryChanged(intent);
            } else {
                final Intent intent = context.getApplicationContext().registerReceiver(receiver, filter);
                onBatteryChanged(intent);
            }
        } catch (Exception e) {
            checkFlag(-8000371566400159986L, true);
            Log.e(LOG_TAG, "注册电池广播失败:" + e.getMessage());
        }
    }

    /**
     * Returns null before the first parsed intent. Otherwise it returns the live instance that
     * later merges update.
     */
    public BatteryState getState() {
        return lastState;
    }

    public void onBatteryChanged(Intent intent) {
        final BatteryState state = stateFromIntent(intent);
        logFlag(4185786139701328780L, false, "rjbx");
        final BatteryState newState = mergeState(state, lastState);
        if (newState == null) {
            return;
        }
        checkFlag(6362643824975792955L, false);
        lastState = newState;
        // Estimates are filled after storing and before notifying, so listeners see capacity and
        // current.
        fillEstimates(lastState);
        synchronized (listeners) {
            for (BatteryListener listener : listeners) {
                logFlag(2330979145307354202L, false, "qbprihmph");
                listener.onStateChanged(lastState);
            }
        }
    }


    public static boolean checkFlag(long id, boolean deviceLevel) {
       return true;
    }
    public static boolean logFlag(long id, boolean deviceLevel, String node) {
        return false;
    }
}
