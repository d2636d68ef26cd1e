/*
 * Home-screen fragment that shows the live network state (type, name, signal label and speed), a
 * three-tool grid, an accelerate button, ad-gated entry points with a feed ad, and a one-time
 * chain of guide dialogs. onCreateView registers listeners with TrafficMonitor, NetworkMonitor and
 * the TelephonyManager. Their callbacks flow into updateNetworkState and setNetworkLevel, which
 * write into the fragment's views, and onDestroy removes them again. The signal level is shared
 * between the phone-state callback and updateNetworkState through signalLevel. Guide dialogs are
 * gated by MMKV flags and guideShowing, and the button label depends on the last-click time that
 * startAccelerate writes to MMKV.
 */
package cn.braretro.netflow.function.netflow;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import cn.braretro.netflow.cleaner.boost.ScanRamActivity;
import cn.braretro.netflow.cleaner.junk.JunkActivity;

import com.tencent.mmkv.MMKV;

import com.netflow.app.R;

import app.ui.base.BaseFragment;
import adsdk.core.ui.widget.FeedAdView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.netflow.device.ActivityRouter;
import app.netflow.device.NetworkMonitor;
import app.netflow.device.NetworkUtils2;
import format.FlowFormatter;

import app.util3.WebNavigator;

import app.usercenter.MenuItem2;

import app.system.TrafficMonitor;

import app.dialog.BaseDialog;

import app.settings.SdkManager;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.traffic.QueryCallback;

public class NetflowMainAccelerateFragment extends BaseFragment {
    public static final String TAG = NetflowMainAccelerateFragment.class.getSimpleName();

    /**
     * Kept so network changes can be mirrored into this dialog's views and so onDestroy can
     * dismiss it; the dialog callbacks reset it to null.
     */
    private BaseDialog accelerateGuideDialog;
    private BaseDialog cleanerGuideDialog;
    private BaseDialog redPacketGuideDialog;
    /**
     * The same instance must be passed to removeListener, so the lambda is stored rather than
     * created inline.
     */
    private QueryCallback speedListener;
    private NetworkMonitor.NetworkListener networkListener;
    private Animation rotateAnim;
    /**
     * Created lazily and only below API 28; it stays null on newer systems.
     */
    private PhoneStateListener signalListener;
    /**
     * Starts at 4, which setNetworkLevel maps to the top label, until the first signal callback
     * replaces it.
     */
    private int signalLevel = 4;
    /**
     * True while a guide dialog is open, so a second call to showGuideDialogs cannot stack another
     * one; each dialog callback clears it.
     */
    private boolean guideShowing;
    /**
     * Time in milliseconds of the last feed load, used for the 5-second throttle; it starts at 0,
     * so the first call always loads.
     */
    private long lastFeedTime;

    /**
     * The arguments bundle is empty; no state is passed in.
     */
    public static NetflowMainAccelerateFragment newInstance() {
        Bundle args = new Bundle();
        NetflowMainAccelerateFragment fragment = new NetflowMainAccelerateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.netflow_fragment_main_accelerate;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        speedListener = (up, down) -> onSpeedChanged(up, down);
        // Must be removed in onDestroy; onSpeedChanged also removes it by itself if the activity
        // has gone away.
        TrafficMonitor.getInstance().addListener(speedListener);

        //初始化旋转动画
        rotateAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.netflow_rotate_anim);

        //初始化工具箱
        List<MenuItem2> tools = new ArrayList<>();
        // The key strings must match the cases in onToolClick, and the list order must match the
        // panels array below.
        tools.add(new MenuItem2("手机优化", "phone_acceleration", R.drawable.netflow_icon_phone_acceleration, ""));
        tools.add(new MenuItem2("清理垃圾", "garbage_clean", R.drawable.netflow_icon_garbage_clean, ""));
        tools.add(new MenuItem2("网络测速", "speed_measurement", R.drawable.netflow_icon_speed_measurement, ""));
        // Panels and tools are paired by index, so both must keep exactly three entries for the
        // fixed loop of 3.
        View[] panels = {findViewById(R.id.phoneAccelerationPnl), findViewById(R.id.garbageCleanPnl), findViewById(R.id.speedMeasurementPnl)};
        for (int i = 0; i < 3; i++) {
            View panel = panels[i];
            MenuItem2 tool = tools.get(i);
            ((ImageView) panel.findViewById(R.id.imageIv)).setImageResource(tool.icon);
            ((TextView) panel.findViewById(R.id.infoTv)).setText(tool.title);
            // Each iteration captures its own tool, so each panel opens its own entry.
            QfqFunctionUtil.setClickEvent(panel, () -> onToolClick(tool));
        }

        //注册信号变化监听
        registerSignalListener(getApplicationContext());

        //绑定加速按钮
        findViewById(R.id.accelerateTv).setOnClickListener(v -> onAccelerateClick(v));

        //初始化转盘、红包入口
        initDrawEntries();

        //刷新信息流
        refreshFeed();

        //注册网络状态变化监听，发生变化时更新UI
        networkListener = (type, name) -> onNetworkStatusChanged(type, name);
        // NetworkMonitor calls back with a byte type and a name; only the type is used.
        NetworkMonitor.getInstance().addListener(networkListener);

        // This first attempt may return early if the fragment is not yet visible;
        // onFragmentVisible tries again later.
        showGuideDialogs();
    }

    @Override
    public View getToolbarView() {
        return findViewById(R.id.ll_toolbar);
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        if (isVisible) {
            // Each time the fragment becomes visible, the next pending guide gets a chance, for
            // example the red-packet guide once ads turn on.
            showGuideDialogs();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because of the 5-second throttle, a resume right after onCreateView's own load does not
        // load the ad twice.
        refreshFeed();
    }

    @Override
    public void onDestroy() {

        //取消流量监听
        TrafficMonitor.getInstance().removeListener(speedListener);

        //取消网络变化监听
        NetworkMonitor.getInstance().removeListener(networkListener);

        //取消手机信号变化监听
        try {
            // Non-null only if registerSignalListener ran below API 28.
            if (signalListener != null) {
                TelephonyManager phoneMgr = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
                if (phoneMgr == null) {
                    return;
                }
                // LISTEN_NONE detaches the listener so the system stops delivering signal
                // callbacks to a dead fragment.
                phoneMgr.listen(signalListener, PhoneStateListener.LISTEN_NONE);
            }
        } catch (Exception e) {
        }

        //关闭所有对话框
        if (accelerateGuideDialog != null) {
            accelerateGuideDialog.dismiss();
        }
        if (cleanerGuideDialog != null) {
            cleanerGuideDialog.dismiss();
        }
        if (redPacketGuideDialog != null) {
            redPacketGuideDialog.dismiss();
        }

        super.onDestroy();
    }

    //信息流，5秒内不重复刷新
    private void refreshFeed() {
        try {
            // With ads disabled nothing is loaded and the feed view keeps its layout visibility.
            if (!SdkManager.getSessionService().isAdEnabled()) {
                return;
            }
            // Example: lastFeedTime 10,000 and now 13,000 gives 3,000 < 5000, so it skips; at
            // 15,000 it reloads.
            if (System.currentTimeMillis() - lastFeedTime < 5000) {
                return;
            }
            // The timestamp is set before loading, so a load that throws still starts the 5-second
            // window.
            lastFeedTime = System.currentTimeMillis();
            FeedAdView feedView = findViewById(R.id.feed_view);
            if (feedView != null) {
                feedView.setVisibility(View.VISIBLE);
                feedView.loadAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //网速变化，更新UI
    private void onSpeedChanged(long up, long down) {
        // Traffic callbacks can arrive after the activity closes; the listener then unregisters
        // itself and touches no views.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            TrafficMonitor.getInstance().removeListener(speedListener);
            return;
        }
        TextView speedTv = findViewById(R.id.networkSpeedTv);
        if (speedTv != null) {
            // A download value of zero shows the placeholder instead of a formatted rate.
            speedTv.setText(down == 0 ? "--" : FlowFormatter.format(up - down) + "/s");
        }
    }

    //网络类型变化，更新UI
    private void onNetworkStatusChanged(byte type, String name) {
        // The main screen is updated first; the accelerate guide uses the same view ids under
        // dialogRoot, so it is refreshed too while it exists.
        updateNetworkState(type);
        if (accelerateGuideDialog != null) {
            updateNetworkStateIn(type, accelerateGuideDialog.findViewById(R.id.dialogRoot));
        }
    }

    /**
     * 监听信号强度变化
     */
    public void registerSignalListener(Context context) {
        //高版本不适配
        if (Build.VERSION.SDK_INT >= 28) {
            // On API 28 and above, updateNetworkState reads the level directly through
            // getSignalStrength, so no listener is needed.
            return;
        }
        try {
            TelephonyManager phoneMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (phoneMgr == null) {
                return;
            }
            // Built only once; a repeated call re-registers the same object instead of adding a
            // second listener.
            if (signalListener == null) {
                signalListener = new PhoneStateListener() {
                    @Override
                    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
                        super.onSignalStrengthsChanged(signalStrength);

                        // Signal callbacks can still arrive after the fragment is torn down, so
                        // view updates are skipped then.
                        if (isFragmentDestory()) {
                            return;
                        }

                        // getLevel is public from API 23; below that it is looked up by
                        // reflection, and on failure the previous signalLevel stays.
                        if (Build.VERSION.SDK_INT >= 23) {
                            signalLevel = signalStrength.getLevel();
                        } else {
                            try {
                                Method method = signalStrength.getClass().getMethod("getLevel");
                                int level = (int) method.invoke(signalStrength);
                                signalLevel = level;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // On WiFi the level label comes from the WiFi RSSI in updateNetworkState,
                        // so cellular levels are only shown when WiFi is not connected.
                        boolean isWifiConnected = NetworkUtils2.isWifiConnected(getApplicationContext());
                        if (!isWifiConnected) {
                            setNetworkLevel(signalLevel);
                        }
                    }
                };
            }

            // Delivers onSignalStrengthsChanged callbacks until onDestroy passes LISTEN_NONE.
            phoneMgr.listen(signalListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //更新网络类型
    /**
     * 展示网络状态
     *
     * @param type 网络类型，-1为无网络，4为WiFi
     */
    private void updateNetworkState(byte type) {
        // Type -1 means no network and 4 means WiFi; every other value is handled as mobile data.
        ImageView waveView = findViewById(R.id.waveIv);
        ImageView accelerateView = findViewById(R.id.rotateIv);
        //获取动画效果
        AnimationDrawable waveAnim = (AnimationDrawable) waveView.getDrawable();

        if (type == -1) {//无网时停止动画
            waveAnim.stop();
            waveView.setVisibility(View.GONE);
            accelerateView.clearAnimation();
            setNetworkInfo("请检查网络", "无网络连接", R.drawable.netflow_icon_broken_network, null);
            setAccelerateButton("无法加速", R.drawable.netflow_shape_btn_white, R.color.netflow_color_blue_2a89ff, null);
            // -1 matches no case in setNetworkLevel, so it shows the default label.
            setNetworkLevel(-1);
        } else {//有网时播放动画
            waveAnim.start();

            waveView.setVisibility(View.VISIBLE);

            // Started only when no animation is attached, so repeated updates do not restart the
            // spin.
            if (accelerateView.getAnimation() == null) {
                accelerateView.startAnimation(rotateAnim);
            }

            if (type == 4) {//WiFi
                WifiManager wifiMgr = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                //获取WiFi信息
                WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
                String wifiName = "--";
                if (wifiInfo != null) {
                    // The system returns the SSID wrapped in double quotes; removing them leaves
                    // the plain name.
                    wifiName = wifiInfo.getSSID().replace("\"", "").replace("\"", "");
                    // The system reports this literal when the SSID cannot be read, so a
                    // placeholder is shown instead.
                    if ("<unknown ssid>".equals(wifiName)) {
                        wifiName = "-- ";
                    }
                    // With 5 levels the result is 0 to 4; for example 4 gives the top label and 0
                    // falls to the default label.
                    int level = WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 5);
                    setNetworkLevel(level);
                }
                setNetworkInfo(wifiName, "WiFi已连接", R.drawable.netflow_icon_wifi, null);
            } else {//移动数据，显示运营商名称
                TelephonyManager manager = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
                String carrierName = manager.getNetworkOperatorName();
                setNetworkInfo(carrierName, "移动网络已连接", R.drawable.netflow_icon_signal, null);
                // API 28 and above can read the signal synchronously; older versions use the level
                // last stored by the phone-state listener.
                if (Build.VERSION.SDK_INT >= 28) {
                    SignalStrength ss = manager.getSignalStrength();
                    if (ss != null) {
                        setNetworkLevel(ss.getLevel());
                    }
                } else {
                    setNetworkLevel(signalLevel);
                }
            }

            // setAccelerateButton may still swap this label for the yellow prompt if the last
            // click is over an hour old.
            setAccelerateButton("一键加速", R.drawable.netflow_shape_btn_green, R.color.color_white_ffffff, null);
        }
    }

    /**
     * Dialog copy of updateNetworkState: views are looked up under parent, and there is no wave
     * animation and no level label.
     */
    private void updateNetworkStateIn(byte type, View parent) {
        ImageView accelerateView = parent.findViewById(R.id.rotateIv);
        if (type == -1) {
            accelerateView.clearAnimation();
            setNetworkInfo("请检查网络", "无网络连接", R.drawable.netflow_icon_broken_network, parent);
            setAccelerateButton("无法加速", R.drawable.netflow_shape_btn_white, R.color.netflow_color_blue_2a89ff, parent);
        } else {

            if (accelerateView.getAnimation() == null) {
                // Shares the rotateAnim instance with the main screen's spinner.
                accelerateView.startAnimation(rotateAnim);
            }

            if (type == 4) {
                WifiManager wifiMgr = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                //获取WiFi信息
                WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
                String wifiName = "--";
                if (wifiInfo != null) {
                    wifiName = wifiInfo.getSSID().replace("\"", "").replace("\"", "");
                    if ("<unknown ssid>".equals(wifiName)) {
                        wifiName = "-- ";
                    }
                }
                setNetworkInfo(wifiName, "WiFi已连接", R.drawable.netflow_icon_wifi, parent);
            } else {//移动数据，显示运营商名称
                TelephonyManager manager = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
                String carrierName = manager.getNetworkOperatorName();
                setNetworkInfo(carrierName, "移动网络已连接", R.drawable.netflow_icon_signal, parent);
            }

            setAccelerateButton("一键加速", R.drawable.netflow_shape_btn_green, R.color.color_white_ffffff, parent);
        }
    }

    //设置网络状态
    private void setNetworkInfo(String name, String status, int icon, View parent) {
        ((TextView) (parent != null ? parent.findViewById(R.id.networkNameTv) : findViewById(R.id.networkNameTv))).setText(name);
        ((TextView) (parent != null ? parent.findViewById(R.id.networkStatusTv) : findViewById(R.id.networkStatusTv))).setText(status);
        ((ImageView) (parent != null ? parent.findViewById(R.id.networkStatusIv) : findViewById(R.id.networkStatusIv))).setImageResource(icon);
    }

    //设置信号强度文案
    private void setNetworkLevel(int level) {
        String info;
        // Levels come from WifiManager (0 to 4), SignalStrength (0 to 4) or -1 for no network; 5
        // is also accepted, and anything else gets the default label.
        switch (level) {
            case 1:
                info = "较差";
                break;
            case 2:
                info = "一般";
                break;
            case 3:
                info = "良好";
                break;
            case 4:
            case 5:
                info = "优秀";
                break;
            default:
                info = "差";
                break;
        }
        ((TextView) findViewById(R.id.networkLevelTv)).setText(info);
    }

    //设置加速按钮文案、UI
    private void setAccelerateButton(String text, int image, int fontColor, View parent) {
        //距离上次点击超过一小时，提示点击优化
        if (!"无法加速".equals(text) && System.currentTimeMillis() - MMKV.defaultMMKV().decodeLong("netflow_accelerate_lastClicked", 0L) > 60 * 60 * 1000) {
            // Example: a click stored 90 minutes ago exceeds 3,600,000 ms, so the yellow prompt
            // shows; with no stored click the value is 0 and the prompt always shows.
            image = R.drawable.netflow_shape_btn_yellow;
            text = "网络延迟点击优化";
        }
        // With a parent the button inside the dialog is updated, otherwise the fragment's own
        // button.
        TextView accelerateTv = (TextView) (parent != null ? parent.findViewById(R.id.accelerateTv) : findViewById(R.id.accelerateTv));
        accelerateTv.setText(text);
        accelerateTv.setBackgroundResource(image);
        // The color argument is a resource id, so it is resolved through getResources before it is
        // applied.
        accelerateTv.setTextColor(getResources().getColor(fontColor));
    }


    //点击工具页面
    private void onToolClick(MenuItem2 item) {
        // Keys come from the MenuItem2 entries; a key with no matching case does nothing.
        switch (item.key) {
            case "phone_acceleration":
                //手机提速
                ActivityRouter.openPhoneAcceleration(getActivity());
                break;
            case "garbage_clean":
                //垃圾清理
                ActivityRouter.openJunkCleaner(getActivity());
                break;
            case "speed_measurement":
                //网络测速
                WebNavigator.openSpeedTest(getActivity());
                break;
            case "software_manage":
                //应用管理
                ActivityRouter.openSoftwareManager(getActivity());
                break;
            case "free_netflow":
                //免费流
                ActivityRouter.openUnicomPage(getActivity());
                break;
        }
    }

    //点击一键加速
    private void onAccelerateClick(View view) {
        // The button's label works as its state: the no-network label makes the click do nothing,
        // while the yellow prompt still proceeds.
        if ("无法加速".equals(((TextView) view).getText())) {
            return;
        }
        startAccelerate();
    }

    //开启加速
    private void startAccelerate() {
        // Saving the time makes setAccelerateButton show the normal green label for the next hour.
        MMKV.defaultMMKV().encode("netflow_accelerate_lastClicked", System.currentTimeMillis());

        byte type = NetworkUtils2.getNetworkType(getApplicationContext());
        // Refreshes the button at once, so the yellow prompt disappears before the scan screen
        // opens.
        updateNetworkState(type);
        Intent intent = new Intent(getActivity(), ScanRamActivity.class);
        startActivity(intent);
    }

    //初始化转盘、红包入口
    private void initDrawEntries() {
        //广告未开启时隐藏入口
        boolean contentIsGone = !SdkManager.getSessionService().isAdEnabled();

        ImageView turntableIv = findViewById(R.id.turntableIv);
        TextView drawPacketTv = findViewById(R.id.drawPacketTv);
        TextView qfqTv = findViewById(R.id.qfqMergedTv);

        // Visibility is set before the early return, so with ads disabled all three entries are
        // hidden.
        turntableIv.setVisibility(contentIsGone ? View.GONE : View.VISIBLE);
        drawPacketTv.setVisibility(contentIsGone ? View.GONE : View.VISIBLE);
        qfqTv.setVisibility(contentIsGone ? View.GONE : View.VISIBLE);

        if (contentIsGone) {
            return;
        }

        // The two labels use different translate animations so they do not move in step.
        Animation reverseAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.netflow_ad_translate_reverse);
        drawPacketTv.startAnimation(reverseAnim);
        Animation reverseAnim2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.netflow_ad_translate_reverse2);
        qfqTv.startAnimation(reverseAnim2);

        QfqFunctionUtil.setClickEvent(turntableIv, () -> {
            BottomTabManager.getInstance().putValue("qfq_web_lucky_turntable");
        });
        QfqFunctionUtil.setClickEvent(drawPacketTv, () -> {
            BottomTabManager.getInstance().putValue("qfq_web_draw_packet");
        });
        QfqFunctionUtil.setClickEvent(qfqTv, () -> {
            BottomTabManager.getInstance().putValue("qfq_web_netflow");
        });
        // Runs inside onCreateView just before its own refreshFeed call, so that second call is
        // skipped by the 5-second throttle.
        refreshFeed();
    }


    //引导弹窗，顺序展示 一键加速、垃圾清理、红包入口
    private void showGuideDialogs() {
        try {
            // Guides need a visible fragment and a live activity; otherwise they wait for the next
            // onFragmentVisible.
            if (guideShowing || !isVisible() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                return;
            }
            //一键加速引导
            if (MMKV.defaultMMKV().decodeInt("netflow_show_guide_acceleration") <= 0) {
                guideShowing = true;
                int[] coordinate = new int[2];
                findViewById(R.id.rotateIv).getLocationOnScreen(coordinate);
                // Halving x moves the dialog left of the spinner's top-left corner, for example x
                // 400 becomes 200.
                coordinate[0] /= 2;//适当往左偏移一点，不要正好对着中心位置
                accelerateGuideDialog = createGuideDialog(R.layout.netflow_dialog_guide_acceleration, coordinate, new GuideDialogListener() {
                    @Override
                    public void onConfirm() {
                        // Confirm starts acceleration and does not chain; the next guide waits for
                        // a later showGuideDialogs call.
                        startAccelerate();
                        accelerateGuideDialog = null;
                        guideShowing = false;
                    }

                    @Override
                    public void onCancel() {
                        accelerateGuideDialog = null;
                        guideShowing = false;
                        // Cancel moves straight on to the next unseen guide in the chain.
                        showGuideDialogs();
                    }
                });
                // Fills the dialog with the current network state before it is shown, since it
                // duplicates the main screen's views.
                updateNetworkStateIn(NetworkUtils2.getNetworkType(getApplicationContext()), accelerateGuideDialog.findViewById(R.id.dialogRoot));
                accelerateGuideDialog.show();
                // The flag is written when the dialog is shown, so it will not return even if the
                // app closes before the user answers.
                MMKV.defaultMMKV().encode("netflow_show_guide_acceleration", 1);
                // Only one guide per call; the next appears through onCancel chaining or a later
                // visibility change.
                return;
            }
            //垃圾清理引导
            if (MMKV.defaultMMKV().decodeInt("netflow_show_guide_cleaner") <= 0) {
                guideShowing = true;
                int[] coordinate = new int[2];
                // The cleaner guide is placed at the garbage-clean panel's top-left corner, with
                // no offset.
                findViewById(R.id.garbageCleanPnl).getLocationOnScreen(coordinate);
                cleanerGuideDialog = createGuideDialog(R.layout.netflow_dialog_guide_cleaner, coordinate, new GuideDialogListener() {
                    @Override
                    public void onConfirm() {
                        startActivity(new Intent(getApplicationContext(), JunkActivity.class));
                        cleanerGuideDialog = null;
                        guideShowing = false;
                    }

                    @Override
                    public void onCancel() {
                        cleanerGuideDialog = null;
                        guideShowing = false;
                        showGuideDialogs();
                    }
                });
                cleanerGuideDialog.show();
                MMKV.defaultMMKV().encode("netflow_show_guide_cleaner", 1);
                return;
            }
            //红包入口引导
            if (SdkManager.getSessionService().isAdEnabled() && MMKV.defaultMMKV().decodeInt("netflow_show_guide_redpacket") <= 0) {
                guideShowing = true;
                // A null coordinate keeps the base dialog's default window position and size.
                redPacketGuideDialog = createGuideDialog(R.layout.netflow_dialog_guide_redpacket, null, new GuideDialogListener() {
                    @Override
                    public void onConfirm() {
                        BottomTabManager.getInstance().putValue("qfq_web_netflow");
                        redPacketGuideDialog = null;
                        guideShowing = false;
                    }

                    @Override
                    public void onCancel() {
                        // Last guide in the chain, so cancel does not call showGuideDialogs again.
                        redPacketGuideDialog = null;
                        guideShowing = false;
                    }
                });
                redPacketGuideDialog.show();
                MMKV.defaultMMKV().encode("netflow_show_guide_redpacket", 1);
                return;
            }
        } catch (Exception e) {

        }
    }

    //创建引导对话框，coordinate不为空时按坐标定位
    private BaseDialog createGuideDialog(@LayoutRes int layoutId, int[] coordinate, GuideDialogListener listener) {
        // Anonymous BaseDialog subclass whose hooks forward to the listener and apply the optional
        // position.
        BaseDialog dialog = new BaseDialog(getActivity()) {
            @Override
            public int getLayoutId() {
                return layoutId;
            }

            @Override
            public void onPositiveAction() {
                if (listener != null) {
                    listener.onConfirm();
                }
            }

            @Override
            public void onNegativeAction() {
                if (listener != null) {
                    listener.onCancel();
                }
            }

            @Override
            public WindowManager.LayoutParams getWindowParams() {
                // Starts from the base parameters and only overrides them when a coordinate is
                // given.
                WindowManager.LayoutParams params = super.getWindowParams();
                if (coordinate != null) {
                    // A negative component keeps the base value for that axis.
                    if (coordinate[0] >= 0) {
                        params.x = coordinate[0];
                    }
                    if (coordinate[1] >= 0) {
                        params.y = coordinate[1];
                    }
                    // LEFT|TOP makes x and y offsets from the screen's top-left, matching what
                    // getLocationOnScreen returned.
                    params.gravity = Gravity.LEFT | Gravity.TOP;
                    params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                }
                return params;
            }

            @Override
            public void setupContent() {
                // Tapping the content panel closes the dialog and counts as confirm.
                View view = findViewById(R.id.contentPnl);
                if (view != null) {
                    view.setOnClickListener(v -> onViewClicked(listener, v));
                }
            }

            private void onViewClicked(GuideDialogListener listener, View view) {
                dismiss();
                listener.onConfirm();
            }

        };
        // Not cancelable, so back or outside taps cannot close it; only the dialog's actions end
        // the guide and clear guideShowing.
        dialog.setCancelable(false);
        return dialog;
    }

    //提示弹窗回调
    public interface GuideDialogListener {
        /**
         * Called on positive action or content tap; implementations clear their dialog field and
         * guideShowing.
         */
        void onConfirm();

        /**
         * Called on negative action; implementations may chain to the next guide.
         */
        void onCancel();
    }
}
