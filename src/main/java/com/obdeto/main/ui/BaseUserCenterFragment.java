/*
 * Base fragment for a user-center screen that combines a menu list, a feed ad, an interstitial ad
 * and up to two recommended tasks fetched from the server. onCreateView inflates the subclass
 * layout and reads the ad settings. It then builds the RecyclerView and calls initViews. After
 * that it tries both ads and requests the task list, in that order. The feed and interstitial ads
 * are throttled by two boolean flags, which Handler runnables switch back on after the configured
 * gaps. onFragmentVisible retries the ads each time the page becomes visible, and onDestroy clears
 * any pending runnables.
 */
package com.obdeto.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.sdk.core.R;
import com.app.sdk.activity.PermissionActivity;
import com.app.sdk.activity.SettingsActivity;
import app.ad.sdk.manager.AdManager2;
import com.sdk.core.ui.holder.InfoViewHolder;
import com.sdk.core.model.TaskItem;
import app.client.core.http.HttpRequest;

import ad.helper.AdUtils;
import ad.helper.ServiceLocator;

import ad.listener.SplashAdLoader;

import app.usercenter.ApiUrls;
import app.usercenter.MenuItem2;
import app.usercenter.UserCenterManager;

import app.util3.WebNavigator;

import update.UpdateManager;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Subclasses must supply the content layout, initViews and the cached menu items. They may
 * override getItemLayoutId, onBindItem and onUnknownItem to change rows or handle extra menu keys.
 */
public abstract class BaseUserCenterFragment extends QfqBaseFragment {

    /**
     * These keys serve both the fragment arguments and the saved state. Arguments give the gaps in
     * seconds, while saved state stores the milliseconds already computed.
     */
    public static final String FEED_AD_GAP_KEY = "feedAdGapTime";
    public static final String DIALOG_AD_GAP_KEY = "dialogAdGapTime";
    public static final String FEED_AD_CODE_KEY = "feedAdCode";
    public static final String INTERACTION_AD_CODE_KEY = "interationAdCode";

    private View contentView;

    private RecyclerView.Adapter<InfoViewHolder> adapter;

    /**
     * lastClickTime and clickCount track rapid taps on the "version" item, where a seventh quick
     * tap opens the debug page.
     */
    private long lastClickTime = 0;
    private long clickCount = 0;

    /**
     * Backs the adapter. It is replaced as a whole by the cached or loaded list rather than edited
     * in place, so every swap is followed by notifyDataSetChanged.
     */
    private List<MenuItem2> items = new ArrayList<>();

    /**
     * 信息流广告重复展示的时间(毫秒)
     */
    private int feedAdGapMillis = 0;
    /**
     * 插屏广告重复展示的时间(毫秒)
     */
    private int dialogAdGapMillis = 0;
    /**
     * Ad codes passed to AdManager2. When no arguments are given they fall back to fixed
     * user-center codes.
     */
    private String feedAdCode;
    private String interactionAdCode;

    /**
     * 根据间隔时间陆续开启广告
     */
    private boolean feedAdEnabled = true;
    /**
     * Also false from the start when no interstitial gap was configured, and then it never turns
     * back on.
     */
    private boolean dialogAdEnabled = true;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * all the delayed re-enable runnables run there.
     */
    private Handler handler = new Handler();

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // contentView must be set first, because findViewById here searches it. The settings must
        // be read before showAdvert, which needs the gaps and ad codes.
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        onCreateView(savedInstanceState);
        initRecyclerView();
        initViews();
        showAdvert();
        loadUserCenterTabs();
        return contentView;
    }

    /**
     * 初始化Views
     */
    public abstract void initViews();

    /**
     * 推荐任务列表
     */
    private void loadUserCenterTabs() {
        // The task panel is left as the layout defines it when the controller is not ready; this
        // method does not retry.
        if (!ServiceLocator.getController().isReady()) {
            return;
        }
        JSONObject param = new JSONObject();
        try {
            param.put("flags", "usercenter");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequest.newGet(ApiUrls.getClientKey(), "v1/OtherTabs")
                .withParams(param)
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject response) {
                        super.onResponse(response);
                        try {
                            JSONObject model = null;
                            // Expected shape is response.model.tabs.usercenter, holding a JSON
                            // array of task items. Any exception while parsing or building views
                            // is caught below, and the panel is left as it is.
                            if (response != null) {
                                JSONObject responseObj = response.optJSONObject("model");
                                model = responseObj.optJSONObject("tabs");
                            }
                            if (model == null || !model.has("usercenter")) {
                                return;
                            }

                            String taskContent = model.opt("usercenter").toString();
                            // The array is turned back into text and parsed with a Gson type token
                            // so the generic element type TaskItem is kept.
                            ArrayList<TaskItem> taskList = (ArrayList<TaskItem>) QfqStringUtil.fromJson(taskContent, new TypeToken<ArrayList<TaskItem>>() {
                            }.getType());
                            if (taskList == null || taskList.isEmpty()) {
                                return;
                            }
                            // 推荐任务
                            LinearLayout taskPnl = (LinearLayout) findViewById(R.id.taskPnl);
                            // 清空所有的内容
                            taskPnl.removeAllViews();
                            for (TaskItem taskItem : taskList) {
                                // The cap counts views actually added, so skipped tasks do not use
                                // a slot. For example, with tasks A (app installed), B, C and D, B
                                // and C are shown.
                                if (taskPnl.getChildCount() >= 2) {
                                    // 最多展示2个任务
                                    break;
                                }
                                int action = taskItem.action;
                                // 任务应用已安装，则过滤
                                if (4 == action && taskItem.actionSetting != null) {
                                    if (AdUtils.isAppInstalled(getActivity(), taskItem.actionSetting.packageName, "{}")) {
                                        continue;
                                    }
                                }

                                // Inflated with no parent, so the panel applies its own default
                                // layout params to the row.
                                View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                                ((TextView) itemView.findViewById(R.id.titleTv)).setText(taskItem.title);
                                ((TextView) itemView.findViewById(R.id.descTv)).setText(taskItem.desc);
                                ((TextView) itemView.findViewById(R.id.moreTv)).setText(4 == action ? "下载领取" : "立即查看");
                                QfqImageUtil.load((ImageView) itemView.findViewById(R.id.imageIv), taskItem.icon);
                                itemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The task and its action are captured per row, so each
                                        // click reports the task it was built from.
                                        onTabClicked(taskItem, action, v);
                                    }
                                });
                                taskPnl.addView(itemView);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 推荐任务点击
     */
    private void onTabClicked(TaskItem taskItem, int action, View itemView) {
        // Without actionSetting, a click neither acts nor reports.
        if (taskItem.actionSetting == null) {
            return;
        }
        switch (action) {
            case 4:
                AdUtils.showDialog(getActivity(), taskItem.actionSetting.url, taskItem.actionSetting.name, "", "{}");
                break;
            case 7:
                AdUtils.sendEvent(1, taskItem.actionSetting.url, null, getActivity());
                break;
            case 6:
                WebNavigator.openPageWithTitle(getActivity(), taskItem.actionSetting.url, taskItem.title);
                break;
            default:
                break;
        }
        // Reported after every handled click, including unknown actions, under the id
        // "usercenter_" followed by the task id.
        reportEvent("usercenter_" + taskItem.id, "");
    }

    /**
     * ReportEvent 数据上报
     */
    private void reportEvent(String statisticId, String eventName) {
        if (TextUtils.isEmpty(statisticId)) {
            return;
        }
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("statisticid", statisticId);
            jsonData.put("eventName", eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request is sent without waiting on the reply; the callback only passes the response
        // to the base class.
        HttpRequest.newGet(ApiUrls.getClientKey(), "home/Recommend2Summary0602")
                .withParams(jsonData)
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject data) {
                        super.onResponse(data);
                    }
                });
    }

    /**
     * 创建功能列表
     */
    private void initRecyclerView() {
        UserCenterManager userCenterManager = UserCenterManager.getInstance();

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerView.Adapter<InfoViewHolder>() {
            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Rows come from getItemLayoutId, so any replacement layout must still contain
                // moreIv and moreTv.
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                MenuItem2 item = items.get(position);
                holder.bindInfo(item.title, item.icon, item.hint);

                // The arrow shows only when there is no subtitle; otherwise the subtitle text
                // takes its place.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.subtitle) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.subtitle) ? "" : item.subtitle);
                // position is captured at bind time and passed on to the external click listener.
                holder.itemView.setOnClickListener(v -> onItemClick(userCenterManager, position, item, v));
                // Runs after the default binding, so subclass changes override it.
                onBindItem(holder, item);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };

        recyclerView.setAdapter(adapter);

        // 获取缓存列表
        ArrayList<MenuItem2> menuItems = getCachedItems();
        // A non-empty cached list wins, and the manager's list is observed only when the cache is
        // null or empty. The observer is tied to the view lifecycle and stops when the view is
        // destroyed.
        if (menuItems != null && !menuItems.isEmpty()) {
            items = menuItems;
            // 刷新数据
            adapter.notifyDataSetChanged();
        } else {
            // 创建默认数据
            userCenterManager.getMenuItems().observe(getViewLifecycleOwner(), list -> onListLoaded(list));
        }
    }

    /**
     * 监听菜单按钮点击回调
     */
    private void onItemClick(UserCenterManager userCenterManager, int position, MenuItem2 item, View view) {
        UserCenterManager.ItemClickListener listener = userCenterManager.getItemClickListener();
        if (listener != null) {
            // An external listener can take over any item by returning true, which skips the
            // built-in handling.
            if (listener.onItemClick(position, item)) {
                return;
            }
        }
        switch (item.key) {
            case "settings":
                startActivity(new Intent(getContext(), SettingsActivity.class));
                break;

            case "agreement":
                WebNavigator.openProtocol(getActivity());
                break;

            case "privacy":
                WebNavigator.openPrivacyWebView(getActivity());
                break;

            case "permission":
                startActivity(new Intent(getContext(), PermissionActivity.class));
                break;

            case "person":
                WebNavigator.openAccountBind(getActivity());
                break;

            case "withdraw":
            case "beanDetail":
                WebNavigator.openCashOutList(getActivity());
                break;

            case "version":
                // 防止多次点击
                if (System.currentTimeMillis() - lastClickTime > 800) {
                    clickCount = 1;

                    UpdateManager.getInstance().checkUpdate(getActivity(), true);
                } else {
                    clickCount++;
                    if (clickCount == 7) {
                        clickCount = 0;
                        WebNavigator.openDebugPage(getActivity());
                    }
                }

                lastClickTime = System.currentTimeMillis();
                break;

            case "feedback":
                WebNavigator.openFeedback(getActivity());
                break;

            default:
                // Keys without a built-in action go to the subclass hook.
                onUnknownItem(item.key);
                break;
        }
    }

    /**
     * 点击未知菜单项的回调
     */
    public void onUnknownItem(String key) {
    }

    /**
     * 绑定具体功能item&与disableItems
     */
    public void onBindItem(InfoViewHolder holder, MenuItem2 item) {
    }

    /**
     * 获取缓存内容
     */
    public abstract ArrayList<MenuItem2> getCachedItems();

    /**
     * 数据
     */
    private void onListLoaded(List list) {
        // A null emission keeps the current list and leaves the adapter untouched.
        if (list == null) {
            return;
        }
        items = list;

        // 刷新数据
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取布局的RES ID: R.layout...
     */
    public abstract int getContentLayoutId();

    /**
     * 子项布局
     */
    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    /**
     * Returns null until onCreateView has inflated the layout.
     */
    public View findViewById(int id) {
        if (contentView != null) {
            return contentView.findViewById(id);
        }
        return null;
    }

    /**
     * Saved state takes priority over arguments, and arguments take priority over defaults. Saved
     * values are already in milliseconds, so -1 restores as a disabled interstitial.
     */
    public void onCreateView(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            feedAdGapMillis = savedInstanceState.getInt(FEED_AD_GAP_KEY);
            dialogAdGapMillis = savedInstanceState.getInt(DIALOG_AD_GAP_KEY);
            dialogAdEnabled = dialogAdGapMillis != -1;
            feedAdCode = savedInstanceState.getString(FEED_AD_CODE_KEY);
            interactionAdCode = savedInstanceState.getString(INTERACTION_AD_CODE_KEY);
        } else {
            Bundle extras = getArguments();
            if (extras != null) {
                // 单位由秒转换为毫秒，限定时间为【1分钟】
                feedAdGapMillis = Math.max(extras.getInt(FEED_AD_GAP_KEY), 60) * 1000;
                // -1 marks the interstitial as not configured; it stays -1 so scheduleDialogAd
                // never re-arms it.
                dialogAdGapMillis = extras.getInt(DIALOG_AD_GAP_KEY, -1);
                feedAdCode = extras.getString(FEED_AD_CODE_KEY);
                interactionAdCode = extras.getString(INTERACTION_AD_CODE_KEY);
                if (dialogAdGapMillis != -1) {
                    // 单位由秒转换为毫秒，限定时间为【1分钟】
                    dialogAdGapMillis = Math.max(dialogAdGapMillis, 60) * 1000;
                } else {
                    dialogAdEnabled = false;
                }
            } else {
                // Without arguments both ads stay enabled with a one-minute gap.
                feedAdGapMillis = dialogAdGapMillis = 60 * 1000;
                feedAdCode = "usercenter_feed";
                interactionAdCode = "usercenter_interaction";
            }
        }
    }

    /**
     * 展示广告位广告
     */
    private void showAdvert() {
        try {
            // 判断当前可见页&广告开启
            if (!isAdded() || contentView == null || findViewById(R.id.advertIv) == null || !ServiceLocator.getController().isReady()) {
                return;
            }
            if (feedAdEnabled) {
                FrameLayout nativeAdsContainer = (FrameLayout) findViewById(R.id.advertIv);
                nativeAdsContainer.setVisibility(View.VISIBLE);
                // 展示广告位广告
                AdManager2.loadFeedByCode(getActivity(), nativeAdsContainer, feedAdCode, null);

                // After each feed load the flag stays off for feedAdGapMillis. Becoming visible
                // again within that time does not reload the feed.
                disableFeedAdTemporarily();
            }
            // 打开插屏广告
            if (visible && dialogAdEnabled) {
                // The flag is cleared before loading, so repeated visibility changes cannot stack
                // interstitials. Only an error or a dismissal re-arms it through scheduleDialogAd,
                // and showing or clicking does nothing.
                dialogAdEnabled = false;

                // 插屏广告
                AdManager2.loadInteractionAdByCode(getActivity(), 2, interactionAdCode, true,
                        new SplashAdLoader.SplashCallback() {
                            @Override
                            public void onAdShow() {

                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onError(int errorCode, String errorInfo) {
                                scheduleDialogAd();
                            }

                            @Override
                            public void onDismiss() {
                                scheduleDialogAd();
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 临时禁用 信息流广告展示
     */
    private void disableFeedAdTemporarily() {
        feedAdEnabled = false;
        handler.postDelayed(this::enableFeedAd, feedAdGapMillis);
    }

    /**
     * 计时完成，重新开启信息流
     */
    private void enableFeedAd() {
        feedAdEnabled = true;
    }

    /**
     * 计时完成，重新开启插屏广告
     */
    private void enableDialogAd() {
        dialogAdEnabled = true;
    }

    /**
     * 插屏广告播放完毕
     */
    private void scheduleDialogAd() {
        // A negative gap means the interstitial was not configured, so the flag stays off.
        if (dialogAdGapMillis < 0) {
            return;
        }
        dialogAdEnabled = false;
        // The interstitial becomes eligible again after the gap, but it only shows on a later
        // showAdvert call.
        handler.postDelayed(this::enableDialogAd, dialogAdGapMillis);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // This removes any pending re-enable runnables so they do not run after the fragment
            // is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        // 可见性发生变化
        if (isVisible) {
            // Only the change to visible retries the ads; the gap flags decide which ads actually
            // load.
            showAdvert();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // 保存当前配置
        outState.putInt(FEED_AD_GAP_KEY, feedAdGapMillis);
        outState.putInt(DIALOG_AD_GAP_KEY, dialogAdGapMillis);
        outState.putString(FEED_AD_CODE_KEY, feedAdCode);
        outState.putString(INTERACTION_AD_CODE_KEY, interactionAdCode);
        super.onSaveInstanceState(outState);
    }
}
