/*
 * Fetches the check-in configuration after login, keeps it in feedLiveData, and decides whether to
 * open a newcomer reward page or a check-in page and whether to preload feed ads.
 * fetchCheckinSetting parses the raw JSON reply, writes the MMKV flags "need_cache_newcommer_feed"
 * and "need_cache_checkin_feed", and sets loginState to true unless it opened the newcomer page.
 * loadFeed reuses the stored config or fetches a typed one, then only loads ads. restoreCachedFeed
 * reads the two MMKV flags without a network call. lastPopupTime is shared, so a newcomer popup
 * from fetchCheckinSetting also holds back handleFeedStatus for ten minutes.
 */
package app.usercenter;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import ad.helper.ServiceLocator;
import app.network.error.NetworkError;
import app.util3.AdCacheUtil;
import app.client.core.model.CheckinConfig;
import app.client.core.http.HttpRequest;
import com.obdeto.main.ui.CheckInActivity;
import com.obdeto.main.ui.NewcomerRewardActivity;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到Feed缓存
 */
public class CheckinFeedCache {
    /**
     * Latest config from either fetch path; loadFeed skips the network whenever this already holds
     * a value.
     */
    public MutableLiveData<CheckinConfig> feedLiveData = new MutableLiveData<>();

    /**
     * Optional override; when null, NewcomerRewardActivity is launched instead.
     */
    private Class<? extends Activity> newcomerPageClass;
    /**
     * Optional override; when null, CheckInActivity is launched instead.
     */
    private Class<? extends Activity> checkinPageClass;
    /**
     * Cleared by disable; after that, fetchCheckinSetting only sets loginState, and loadFeed and
     * restoreCachedFeed do nothing.
     */
    private boolean enabled = true;
    /**
     * Ad slot key passed to AdCacheUtil on every feed ad load.
     */
    private final String feedKey = "np_feed";
    /**
     * Epoch millis of the last newcomer popup; starting at 0 means the first check passes, since
     * the current time is far beyond ten minutes.
     */
    private long lastPopupTime = 0;

    public CheckinFeedCache() {
    }

    public void setNewcomerPageClass(Class<? extends Activity> newcomerPageClass) {
        this.newcomerPageClass = newcomerPageClass;
    }

    public void setCheckinPageClass(Class<? extends Activity> checkinPageClass) {
        this.checkinPageClass = checkinPageClass;
    }

    /**
     * 请求签到配置，按需弹出新人奖励或签到页面
     */
    public void fetchCheckinSetting(final Activity activity, final int requestCode) {
        // When disabled or logged out, no request is made. loginState is set to true and the method returns.
        if (!enabled || !ServiceLocator.getController().isLoggedIn()) {
            UserCenterManager.getInstance().loginState.setValue(true);
            return;
        }
        HttpRequest.newGet(ApiUrls.getV2Url(), "Home/GetCheckinSetting").send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onErrorResponse(NetworkError error) {
                // A failed request ends the same way as the disabled path, with loginState set to
                // true.
                super.onErrorResponse(error);
                UserCenterManager.getInstance().loginState.setValue(true);
            }

            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                JSONObject model = null;
                if (response != null) {
                    // Only status 0 counts as success; a missing status defaults to -1 and is
                    // rejected, leaving model null.
                    if (response.optInt("status", -1) == 0) {
                        model = response.optJSONObject("model");
                    }
                }
                if (response != null) {
                    response.toString();
                }
                // True only when the newcomer page was launched; it then suppresses the check-in
                // preload, the check-in popup and the final loginState signal.
                boolean showNewcomerReward = false;
                if (model != null) {
                    CheckinConfig config = QfqStringUtil.fromJson(model.toString(), CheckinConfig.class);
                    if (config != null) {
                        feedLiveData.setValue(config);
                        // The config is stored even if the activity is finishing; only page
                        // launches and flag writes need a live activity.
                        if (null != activity && !activity.isFinishing()) {
                            //判断是否是新人
                            if (config.getFirstStatus() == 1) {
                                // The flag defaults to true when unset, so after this step it
                                // reads true either way.
                                if (!MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                                    MMKV.defaultMMKV().encode("need_cache_newcommer_feed", true);
                                }
                                Class<?> dst;
                                if (null == newcomerPageClass) {
                                    dst = NewcomerRewardActivity.class;
                                } else {
                                    dst = newcomerPageClass;
                                }
                                // The newcomer feed ad loads for every newcomer reply, even when
                                // the throttle below blocks the popup.
                                openFeedPage(activity);
                                // 10 * 60 * 1000 = 600000 ms. Example: popup at time t, new reply
                                // at t + 5 min, so no launch, showNewcomerReward stays false, the
                                // check-in logic still runs and loginState is set.
                                if ((System.currentTimeMillis() - lastPopupTime) > 10 * 60 * 1000) {
                                    Intent intent = new Intent(activity, dst);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    activity.startActivityForResult(intent, requestCode);
                                    lastPopupTime = System.currentTimeMillis();
                                    showNewcomerReward = true;
                                }
                            } else {
                                // Clearing this lets restoreCachedFeed fall through to the
                                // check-in flag.
                                MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                            }
                            if (config.isCheckinIsOpen() && config.getCheckinRemain() > 0) {
                                if (!showNewcomerReward) {
                                    CheckInActivity.preloadCheckinFeed(activity);
                                }
                                MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);
                            } else {
                                MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                            }
                            // The check-in page pops up automatically only when the countdown is
                            // exactly 0, check-in is open and sessions remain.
                            if (config.isAutoEjectWindow()
                                    && config.isCheckinIsOpen()
                                    && config.getCheckinCountdown() == 0
                                    && config.getCheckinRemain() > 0) {
                                if (!showNewcomerReward) {
                                    Class c;
                                    if (null == checkinPageClass) {
                                        c = CheckInActivity.class;
                                    } else {
                                        c = checkinPageClass;
                                    }
                                    Intent intent = new Intent(activity, c);
                                    intent.putExtra("isLatestData", true);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    activity.startActivityForResult(intent, requestCode);
                                }
                            }
                        }
                    }
                }
                // When the newcomer page was launched, loginState is not set here.
                if (!showNewcomerReward) {
                    UserCenterManager.getInstance().loginState.setValue(true);
                }
            }
        });
    }

    /**
     * 获取签到配置并处理新人/签到Feed
     */
    public void loadFeed(Activity activity) {
        // Only onSuccess is handled, so a failed request leaves feedLiveData empty and loads no
        // ads.
        if (enabled && ServiceLocator.getController().isLoggedIn()) {
            if (feedLiveData.getValue() != null) {
                handleFeedStatus(activity, feedLiveData.getValue());
            } else {
                HttpRequest.newGet(ApiUrls.getV2Url(), "Home/GetCheckinSetting").send(new HttpRequest.ResponseCallback<CheckinConfig>(CheckinConfig.class) {
                    @Override
                    public void onSuccess(CheckinConfig model) {
                        if (model != null) {
                            feedLiveData.setValue(model);
                            handleFeedStatus(activity, model);
                        }
                    }
                });
            }
        }
    }

    /**
     * Loads ads only; it neither opens pages nor updates lastPopupTime. Example: a newcomer config
     * within ten minutes of the last popup skips the newcomer ad and falls to the check-in preload
     * branch.
     */
    private void handleFeedStatus(Activity activity, CheckinConfig config) {
        //新人奖励优先，不处理签到
        if (config.getFirstStatus() == 1 && (System.currentTimeMillis() - lastPopupTime) > 10 * 60 * 1000) {
            openFeedPage(activity);
        } else {
            if (config.isCheckinIsOpen() && config.getCheckinRemain() > 0) {
                CheckInActivity.preloadCheckinFeed(activity);
            }
        }
    }

    /**
     * Both flags default to true when never written, so before any fetch this loads the newcomer
     * feed ad.
     */
    public void restoreCachedFeed(Activity activity) {
        if (enabled && ServiceLocator.getController().isLoggedIn()) {
            if (MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                openFeedPage(activity);
            } else if (MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed", true)) {
                CheckInActivity.preloadCheckinFeed(activity);
            }
        }
    }

    public void disable() {
        enabled = false;
    }

    /**
     * 拉取广告
     */
    private void openFeedPage(Activity activity) {
        AdCacheUtil.loadFeedDefault(activity, feedKey);
    }

}
