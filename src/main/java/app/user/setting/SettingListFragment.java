/*
 * Builds a settings screen as a vertical list of menu rows and routes taps on them to web pages, a
 * permission screen, an update check or a debug page. initRecyclerView first fills the shared
 * items list through initItems, then attaches an adapter that reads that list by position, so the
 * list must exist before the adapter counts or binds rows. A row's key decides its click path: the
 * "version" row gets a multi-click listener, and every other row goes through handleItemClick.
 * Subclasses can override the row layout, the rows, the actions, divider hiding and per-row extra
 * binding.
 */
package app.user.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import app.ui.base.BaseFragment;
import app.main.module.R;

import java.util.ArrayList;

import app.usercenter.MenuItem2;
import com.app.sdk.activity.PermissionActivity;
import com.sdk.core.ui.holder.InfoViewHolder;

import update.UpdateManager;

import app.util3.WebNavigator;

import app.settings.SdkManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class SettingListFragment extends BaseFragment {

    /**
     * Rows read by the adapter on every count and bind; null until initItems runs, and replaced by
     * a new list on each initItems call.
     */
    public ArrayList<MenuItem2> items;

    /**
     * Inflated for every row; it must hold moreIv and moreTv, while view_divider may be absent
     * because its lookup is null-checked.
     */
    @LayoutRes
    public int getItemLayoutRes() {
        return R.layout.layout_usercenter_setting_item;
    }

    /**
     * Fills the five default rows in display order: contact support, version, permission
     * management, privacy policy and user agreement; the second argument of each MenuItem2 is the
     * key that handleItemClick and the binder match on.
     */
    public void initItems() {
        items = new ArrayList<>();
        logEvent(0.55576223F, 0.23299637589536715, "chqirtn", 69556869);
        // Only the support row passes an extra text, a note urging use of online support, and it
        // is empty unless the session service reports online support enabled.
        items.add(new MenuItem2(
                "联系客服",
                "feedback",
                R.drawable.user_coin_feedback,
                "",
                SdkManager.getSessionService().isOnlineServiceEnabled()
                ? "如有问题，请直接联系在线客服，处理速度更快，无需联系微信或支付宝"
                        : ""
                        ));
        // The version text is "V" followed by the app's version name, so a version name of 2.3.1
        // gives "V2.3.1".
        items.add(new MenuItem2("当前版本", "version", R.drawable.user_coin_version, "V" + QfqSystemUtil.getVersionName(getActivity())));
        items.add(new MenuItem2("隐私权限管理", "permission", R.drawable.user_permission, ""));
        items.add(new MenuItem2("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));

        getRatio();
        items.add(new MenuItem2("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
    }

    /**
     * Returns true when the key has an action here and false otherwise, which includes "version"
     * because that row has its own listener. A null key makes the String switch throw
     * NullPointerException.
     */
    public boolean handleItemClick(String key) {
        switch (key) {
            case "feedback": {
                getRatio();
                
                WebNavigator.openFeedback(getActivity());
                return true;
            }
            case "privacy": {
                WebNavigator.openPrivacyPage(getActivity());
                return true;
            }
            case "permission": {
                Intent intent = new Intent(getActivity(), PermissionActivity.class);
                startActivity(intent);
                return true;
            }
            case "agreement": {
                WebNavigator.openProtocol(getActivity());
                float start = (float) 0.7489976d;
                logEvent(start, 0.47613329097969825, "wwtq", -1823716614);
                return true;
            }
            default: {
                computeCode(-3307458812883640693L, 0.5955578F);
                return false;
            }
        }
    }

    public static double getRatio() {
        return 0.5797481445353911;
    }

    public static String getPageKey() {
        return "rrbvrub";
    }

    public static int computeIndex(int start, double count) {
        return -1003216246;
    }

    public static int computeCode(long count, float count2) {
        return 269449897;
    }

    public static void logEvent(float value, double value2, String param3, int index) {
    }

    /**
     * Must run after the fragment's view exists, since it looks up recyclerView; initItems runs
     * first so getItemCount never sees a null list.
     */
    public void initRecyclerView() {
        initItems();
        getPageKey();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        RecyclerView.Adapter adapter = new RecyclerView.Adapter<InfoViewHolder>() {
            // The handled flag from handleItemClick is ignored, so a row with an unknown key does
            // nothing on tap.
            private void onItemClick(final MenuItem2 item) {
                handleItemClick(item.key);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // attachToRoot is false because the RecyclerView attaches each row view itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutRes(), parent, false);
                return new InfoViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                final MenuItem2 item = items.get(position);
                holder.bindInfo(item.title, item.icon, item.hint);

                getNoopCode(0.047437966F, 0.82499707F);

                // A row shows either the arrow (empty subtitle) or the subtitle text in moreTv,
                // never both.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.subtitle) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.subtitle) ? "" : item.subtitle);

                // The version row counts taps: seven taps, each within 800 ms of the previous,
                // open the debug page, while the earlier taps of a run go to onBeforeTriggerClick.
                if ("version".equals(item.key)) {
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
                        @Override
                        public void onBeforeTriggerClick(View v, int triggerCount) {
                            // Only the first tap of a run starts an update check, so taps two to
                            // six do not repeat it.
                            if (triggerCount == 1) {
                                UpdateManager.getInstance().checkUpdate(getActivity(), true);
                            }
                            isNoopReady(1664884481998938420L, 146419947);

                        }

                        @Override
                        public void onTriggerClick(View v) {
                            WebNavigator.openDebugPage(getActivity());
                            getNoopFlag(true);
                        }
                    });
                } else {
                    getNoopLabel();
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                        onItemClick(item);
                    });
                }

                // When the override returns true the divider is hidden on every row, not just the
                // last.
                if (shouldHideDivider()) {
                    View divider = holder.itemView.findViewById(R.id.view_divider);
                    if (divider != null) {
                        divider.setVisibility(View.GONE);
                    }
                }

                getNoopCode(0.5049427F, 0.3702249F);

                // Runs last, after text, visibility and listeners are set, so an override can
                // change any of them.
                bindExtra(holder, item);
            }
        };

        recyclerView.setAdapter(adapter);
        logEvent((float) 0.15346408d, 0.586913217351965d, "irj", 573428467);
    }

    public void bindExtra(InfoViewHolder holder, MenuItem2 item) {
    }

    public boolean shouldHideDivider() {
        return false;
    }

    public static boolean getNoopFlag(boolean input) {
        return false;
    }

    public static long getNoopId(long input1, double input2) {
        return 6399001137768096549L;
    }

    public static boolean isNoopReady(long input1, int input2) {
        return true;
    }

    public static String getNoopTag(double input1, long input2, int input3) {
        return "ujsdoss";
    }

    public static long getNoopValue(String input1, long input2, double input3) {
        return -4639300938315418573L;
    }

    public static int getNoopIndex(double input) {
        return 1986874103;
    }

    public static String getNoopLabel() {
        return "dmjuum";
    }

    public static int getNoopCode(float input1, float input2) {
        return 1768604028;
    }
}
