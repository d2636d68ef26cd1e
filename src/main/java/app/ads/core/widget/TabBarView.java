/*
 * Implements a horizontal tab bar that builds one tab view per module passed to setData and
 * forwards tab selection to those modules, an optional listener and statistics. The modules list,
 * the tabHolders cache keyed by position and curPageIndex are shared by every method, so setData
 * must run before any selection call, because selectTab indexes modules directly. A module config
 * can switch the bar from the default bottom style to a no-clip style, in which the selected tab
 * is enlarged. Each tab can also show a dot, either as text inside the tab or as a TipPopup badge,
 * driven by the SdkPlugin that ConfigManager returns for the module.
 */
package app.ads.core.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.sdk.core.R;

import config.ConfigManager;
import config.SdkPlugin;

import ad.helper.ServiceLocator;

import app.ui.TipPopup;

import app.util3.ScreenUtils;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * LinearLayout with a forced height whose children are the tab item views built from module
 * configs.
 */
public class TabBarView extends LinearLayout {
    /**
     * Tab order source: a list index equals the tab position used as the key in tabHolders and
     * dotBadges. It starts empty, so getTabSize returns 0 before setData.
     */
    private List<IQfqModule> modules;
    /**
     * Pixel height that onMeasure forces on the bar: 72dp in large mode, 49dp otherwise.
     */
    private int tabHeight;
    /**
     * Holders are only ever appended here, never removed, so a later setData reuses the view built
     * earlier for the same position, including the layout chosen then.
     */
    private final SparseArray<TabHolder> tabHolders;
    private int curPageIndex;
    private OnTabSelectedListener onTabSelectedListener;
    private boolean isLargeMode;
    /**
     * Created lazily by updateDot; onWindowFocusChanged re-applies dot state only while this is
     * still null.
     */
    private SparseArray<TipPopup> dotBadges;

    /**
     * Only setData ever clears this, and nothing sets it back to true, so one module asking for no
     * clipping changes the layout choice for all later holders and the sizing in bindTabView.
     */
    private boolean isBottomStyle = true;

    public TabBarView(Context context) {
        this(context, null);
    }

    public TabBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * isLargeMode is still false here, so the first height is the 49dp one until setData reads the
     * config.
     */
    public TabBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        curPageIndex = 0;
        modules = new ArrayList<>();
        tabHolders = new SparseArray<>();
        isBottomStyle = true;
        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);
        updateTabHeight();
    }

    /**
     * Must run whenever isLargeMode may have changed, which is why setData calls it after reading
     * the config.
     */
    private void updateTabHeight() {
        if (isLargeMode) {
            tabHeight = ScreenUtils.dpToPx(getContext(), 72.0F);
        } else {
            tabHeight = ScreenUtils.dpToPx(getContext(), 49.0F);
        }
    }

    public int getCurPageIndex() {
        return curPageIndex;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return onTabSelectedListener;
    }

    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is discarded and replaced with EXACTLY tabHeight, so any
        // layout_height given in XML has no effect; width passes through unchanged.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(tabHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            if (dotBadges == null) {
                // The loop is bounded by both the holder and module counts, so an extra holder
                // without a module is not touched.
                for (int i = 0; i < tabHolders.size() && i < modules.size(); i++) {
                    applyDotState(i, tabHolders.get(i));
                }
            }
        }
    }

    /**
     * Passes isAnim false, so selectTab never sends statistics for this programmatic selection.
     */
    public void setCurPosition(int position) {
        selectTab(position, false);
    }

    public void setData(List<IQfqModule> modules) {
        // A null or empty list is ignored and the previous tabs stay as they are.
        if (modules == null || modules.isEmpty()) {
            return;
        }
        // Large mode and the saved index are read before any view is built, so the height and the
        // initial selection are ready for addTab.
        isLargeMode = ConfigManager.getInstance().isLargeMode();
        curPageIndex = ConfigManager.getInstance().getSavedTabIndex();
        updateTabHeight();
        this.modules = modules;
        removeAllViews();
        for (int i = 0; i < modules.size(); i++) {
            // The clipChildren check runs before addTab for the same index, so the first module
            // with clipChildren false and every later module get the no-clip layout, while earlier
            // tabs keep the bottom layout.
            if (isBottomStyle) {
                Map<String, Object> ext = modules.get(i).getConfig().getExt();
                if (ext != null) {
                    Boolean clipChildren = (Boolean) ext.get("clipChildren");
                    if (clipChildren != null) {
                        if (!clipChildren) {
                            isBottomStyle = false;
                            ((ViewGroup) getParent()).setClipChildren(false);
                            if (ext.get("backgroundColor") != null) {
                                setBackgroundColor(Color.parseColor(String.valueOf(ext.get("backgroundColor"))));
                            }
                        }
                    }
                }
            }
            // Only the saved tab gets onModuleSelected(true, false), plus statistics(false) when
            // stats are on; the listener is not called for this initial selection.
            if (curPageIndex == i) {
                IQfqModule qfqModule = modules.get(i);
                qfqModule.onModuleSelected(getContext(), true, false);
                if (ServiceLocator.getController().isStatsEnabled()) {
                    qfqModule.statistics(false);
                }
            }
            // The position is stored in the module config before its view is built.
            modules.get(i).getConfig().setTmpPos(i);
            addTab(i);
        }
    }

    /**
     * An unknown position does nothing, and the visibility change goes through the ConstraintSet,
     * so a tab whose root is not a ConstraintLayout keeps its dot as it was.
     */
    public void setDotState(int position, int visibility) {
        TabHolder holder = tabHolders.get(position);
        if (holder != null) {
            if (visibility != View.VISIBLE) {
                //隐藏之前如果有动画需要结束慈动画
                if (holder.dotView.getAnimation() != null) {
                    holder.dotView.getAnimation().cancel();
                }
            }
            if (holder.constraints != null) {
                // any non-visible state hides the dot completely
                holder.constraints.setVisibility(holder.dotView.getId(), visibility != View.VISIBLE ? View.GONE : View.VISIBLE);
                holder.constraints.applyTo((ConstraintLayout) holder.itemView);
            }
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.onTabSelectedListener = onTabSelectedListener;
    }

    /**
     * isAnim true marks a user-driven selection, which is also the only case that sends
     * statistics(true).
     */
    public void setCurPositionAnimated(int position, boolean isAnim) {
        selectTab(position, isAnim);
    }

    /**
     * Action 1 treats the tab as a button: the module is notified with selected false, and
     * curPageIndex, the listener and the tab visuals stay unchanged. Otherwise, tapping the
     * current tab does nothing. Example with current 0 and a tap on 2: module 0 is deselected and
     * rebound, module 2 is selected, the listener gets 2, tab 2 is rebound, curPageIndex becomes
     * 2, then its dot is updated.
     */
    private void selectTab(int position, boolean isAnim) {
        // An out-of-range position throws from List.get, so callers must pass 0 up to getTabSize()
        // minus 1.
        IQfqModule qfqModule = modules.get(position);
        QfqModuleConfig config = qfqModule.getConfig();
        boolean statsEnabled = ServiceLocator.getController().isStatsEnabled();
        if (1 == config.getAction()) {
            qfqModule.onModuleSelected(getContext(), false, isAnim);
            if (isAnim && statsEnabled) {
                qfqModule.statistics(true);
            }
        } else {
            if (curPageIndex == position) return;
            modules.get(curPageIndex).onModuleSelected(getContext(), false, false);
            // The rebind runs after onModuleSelected, so bindTabView reads isShowing only after
            // the module has been notified.
            refreshTabAt(curPageIndex);
            qfqModule.onModuleSelected(getContext(), true, isAnim);
            if (onTabSelectedListener != null) {
                onTabSelectedListener.onTabSelected(position);
            }
            if (isAnim && statsEnabled) {
                qfqModule.statistics(true);
            }
            refreshTabAt(position);
            curPageIndex = position;
            updateTabDot(position, config);
        }
    }

    /**
     * Acts only when a plugin exists, is enabled and the config shows a tab dot. Opening the tab
     * hides a text dot and clears dotText, so a later applyDotState skips it, and it dismisses any
     * tip popup via updateDot(false).
     */
    private void updateTabDot(int position, QfqModuleConfig config) {
        SdkPlugin plugin = ConfigManager.getInstance().getPlugin(config.getUrl(), config.getName());
        if (plugin != null && plugin.enabled && config.isShowTabDot()) {
            if (plugin.dotText != null) {
                setDotState(position, View.GONE);
                plugin.dotText = null;
            }
            if (!TextUtils.isEmpty(plugin.tipText)) {
                updateDot(position, plugin, false);
            }
            if (plugin.persist) {
                // The key falls back to dotUrl when dotKey is empty; for example, dotKey "" and
                // dotUrl "x" give the key TAB_DOT_KEY_PREFIX_x.
                String key = TextUtils.isEmpty(plugin.dotKey) ? plugin.dotUrl : plugin.dotKey;
                QfqPreferencesUtil.putString(getContext(), "TAB_DOT_KEY_PREFIX_" + key, QfqStringUtil.toJson(plugin));
            }
        }
    }

    /**
     * Rebinds a tab that already exists; a position without a holder is skipped instead of
     * creating one.
     */
    private void refreshTabAt(int position) {
        TabHolder tabHolder = tabHolders.get(position);
        if (tabHolder == null) {
            return;
        }
        bindTabView(tabHolder, position);
    }

    /**
     * Looks up the item views by id once. constraints is a snapshot cloned from a ConstraintLayout
     * root and stays null for other roots; later edits mutate this same set and are pushed with
     * applyTo, so dot and icon changes accumulate on it.
     */
    public static class TabHolder {
        public View itemView;
        public ImageView iconView;
        public TextView titleView;
        public View contentView;
        public TextView dotView;
        public ConstraintSet constraints;

        public TabHolder(View itemView) {
            this.itemView = itemView;
            iconView = (ImageView) itemView.findViewById(R.id.iv_icon);
            titleView = (TextView) itemView.findViewById(R.id.tv_name);
            contentView = itemView.findViewById(R.id.content);
            dotView = (TextView) itemView.findViewById(R.id.view_dot);
            if (itemView instanceof ConstraintLayout) {
                constraints = new ConstraintSet();
                constraints.clone((ConstraintLayout) this.itemView);
            }
        }
    }

    /**
     * The tab is bound before it is added, and an out-of-range position adds nothing.
     */
    public void addTab(int position) {
        TabHolder holder = getOrCreateHolder(position);
        if (holder != null) {
            bindTabView(holder, position);
            addView(holder.itemView);
        }
    }

    /**
     * A cached holder is returned as is, even if the style has changed since it was made. A new
     * one uses the protruding layout first, then the bottom or no-clip layout. It is inflated with
     * attachToRoot false so that addTab controls when it is added.
     */
    private TabHolder getOrCreateHolder(int position) {
        if (position < 0 || position >= modules.size()) {
            return null;
        }
        QfqModuleConfig config = modules.get(position).getConfig();
        TabHolder holder = tabHolders.get(position);
        if (holder != null) {
            return holder;
        }

        View viewItem;
        if (config.isProtruding()) {
            //中间特殊按钮
            viewItem = LayoutInflater.from(getContext()).inflate(R.layout.qfq_protruding_item_tab, this, false);
        } else {
            if (this.isBottomStyle) {
                viewItem = LayoutInflater.from(getContext()).inflate(R.layout.qfq_item_tab, this, false);
            } else {
                viewItem = LayoutInflater.from(getContext()).inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
            }
        }

        holder = new TabHolder(viewItem);
        tabHolders.append(position, holder);

        return holder;
    }

    /**
     * The selected look comes from qfqModule.isShowing(). If selected, tinting is on and the
     * selected image is empty, the normal image is tinted with the selected color: for example,
     * with selectedColor "#FF0000" the icon and title turn red. With no tinting, the tint is
     * cleared.
     */
    private void bindTabView(TabHolder tabViewHolder, int position) {
        if (position < 0 || position >= modules.size()) {
            return;
        }

        IQfqModule qfqModule = modules.get(position);
        QfqModuleConfig config = qfqModule.getConfig();
        boolean isUseIconTint = config.isUseIconTint();

        String imgUrl;
        if (qfqModule.isShowing()) {
            imgUrl = config.getSelectedImg();
            if (isUseIconTint && TextUtils.isEmpty(imgUrl)) {
                ColorStateList colorStateList = ColorStateList.valueOf(parseTabColor(config.getSelectedColor()));
                tabViewHolder.iconView.setImageTintList(colorStateList);
            } else {
                tabViewHolder.iconView.setImageTintList(null);
            }
            if (TextUtils.isEmpty(imgUrl)) {
                imgUrl = config.getNormalImg();
            }
            tabViewHolder.titleView.setTextColor(parseTabColor(config.getSelectedColor()));
        } else {
            imgUrl = config.getNormalImg();
            ColorStateList colorStateList = isUseIconTint ? ColorStateList.valueOf(parseTabColor(config.getNormalColor())) : null;
            tabViewHolder.iconView.setImageTintList(colorStateList);
            tabViewHolder.titleView.setTextColor(parseTabColor(config.getNormalColor()));
        }
        // In no-clip style, the selected tab is 66dp tall with a 48 by 44dp icon and 16dp text,
        // which is taller than the 49dp normal bar; the parent's clipping was disabled in setData
        // so it can overflow. Other tabs wrap their content with a 32dp square icon and 12dp text.
        if (!isBottomStyle) {
            ViewGroup.LayoutParams itemViewLayoutParams = tabViewHolder.itemView.getLayoutParams();
            if (qfqModule.isShowing()) {
                itemViewLayoutParams.height = ScreenUtils.dpToPx(getContext(), 66.0F);
                tabViewHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
                if (tabViewHolder.constraints != null) {
                    tabViewHolder.constraints.constrainWidth(tabViewHolder.iconView.getId(), ScreenUtils.dpToPx(getContext(), 48.0F));
                    tabViewHolder.constraints.constrainHeight(tabViewHolder.iconView.getId(), ScreenUtils.dpToPx(getContext(), 44.0F));
                }
            } else {
                itemViewLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tabViewHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
                int barSize = ScreenUtils.dpToPx(getContext(), 32.0F);
                if (tabViewHolder.constraints != null) {
                    tabViewHolder.constraints.constrainWidth(tabViewHolder.iconView.getId(), barSize);
                    tabViewHolder.constraints.constrainHeight(tabViewHolder.iconView.getId(), barSize);
                }
            }
            tabViewHolder.itemView.setLayoutParams(itemViewLayoutParams);
            if (tabViewHolder.constraints != null) {
                tabViewHolder.constraints.applyTo((ConstraintLayout) tabViewHolder.itemView);
            }
        }
        // icon_default_tab is passed as the fallback drawable for the icon load.
        QfqImageUtil.load(tabViewHolder.iconView, imgUrl, 0, 0, 0, R.drawable.icon_default_tab);

        // Protruding tabs listen on the icon and the title separately and drop the background;
        // other tabs listen on the content view. Each bind installs new listeners capturing the
        // position, and every route ends in selectTab(position, true).
        if (config.isProtruding()) {
            tabViewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
            tabViewHolder.iconView.setOnClickListener(v -> {
                onIconClick(position, v);
            });
            tabViewHolder.titleView.setOnClickListener(v -> {
                onTitleClick(position, v);
            });
        } else {
            if (this.isBottomStyle) {
                tabViewHolder.itemView.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            }
            tabViewHolder.contentView.setOnClickListener(v -> {
                onBottomTabClick(position, v);
            });
        }

        tabViewHolder.titleView.setText(config.getTitle());
    }

    /**
     * An empty or unparsable string gives 0, which is fully transparent; for example, "#FF0000"
     * gives opaque red, while "notacolor" makes the title text and tint invisible.
     */
    private int parseTabColor(String colorStr) {
        if (TextUtils.isEmpty(colorStr)) {
            return 0;
        }

        try {
            return Color.parseColor(colorStr);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    /**
     * The delay is applied by the caller's postDelayed; this only shows the badge.
     */
    private void showDotDelayed(int position, SdkPlugin plugin) {
        updateDot(position, plugin, true);
    }

    private void onBottomTabClick(int position, View view) {
        selectTabByUser(position);
    }

    private void onIconClick(int position, View view) {
        selectTabByUser(position);
    }

    /**
     * Sets the tab's Z so that a lower index draws above a higher one (tab 0 at 0, tab 3 at -3).
     * It shows a text dot with an optional background and animation looked up by resource name,
     * sets the dot's shape, and schedules the tip badge.
     */
    private void applyDotState(int position, TabHolder holder) {
        IQfqModule qfqModule = modules.get(position);
        QfqModuleConfig config = qfqModule.getConfig();
        SdkPlugin plugin = ConfigManager.getInstance().getPlugin(config.getUrl(), config.getName());
        if (holder != null && holder.itemView != null) {
            //防止选中按钮被遮盖
            holder.itemView.setZ(-position);
        }
        if (plugin != null && config.isShowTabDot()) {
            if (plugin.dotText != null) {
                holder.dotView.setText(plugin.dotText);
                if (holder.constraints != null) {
                    holder.constraints.setVisibility(holder.dotView.getId(), View.VISIBLE);
                    holder.constraints.applyTo((ConstraintLayout) holder.itemView);
                }

                // The resource lookup returns 0 when no resource has that name, so the current
                // background stays; any exception is only logged.
                if (!StringUtils.isEmpty(plugin.bgDrawable)) {
                    try {
                        int drawableId = QfqResourceUtil.getDrawableId(getContext(), plugin.bgDrawable);
                        if (drawableId != 0) {
                            holder.dotView.setBackground(getResources().getDrawable(drawableId));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (!StringUtils.isEmpty(plugin.animName)) {
                    try {
                        int id = QfqResourceUtil.getAnimId(getContext(), plugin.animName);
                        if (id != 0) {
                            Animation anim = AnimationUtils.loadAnimation(getContext(), id);
                            if (anim != null) {
                                holder.dotView.startAnimation(anim);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            if (holder.constraints != null) {
                // Height 0 with ratio "h,1:1" makes the height follow the width, giving a square
                // dot; otherwise the ratio is cleared and the height wraps the text.
                if (plugin.ratioSquare) {
                    holder.constraints.setDimensionRatio(holder.dotView.getId(), "h,1:1");
                    holder.constraints.constrainHeight(holder.dotView.getId(), 0);
                } else {
                    holder.constraints.setDimensionRatio(holder.dotView.getId(), "");
                    holder.constraints.constrainHeight(holder.dotView.getId(), ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                holder.constraints.applyTo((ConstraintLayout) holder.itemView);
            }

            if (!TextUtils.isEmpty(plugin.tipText)) {
                // Posted on the dot view 500 ms later, then showDotDelayed calls updateDot with
                // isShow true.
                holder.dotView.postDelayed(() -> showDotDelayed(position, plugin), 500L);
            }
        }
    }

    private void selectTabByUser(int position) {
        selectTab(position, true);
    }

    private void onTitleClick(int position, View view) {
        selectTabByUser(position);
    }

    /**
     * Keeps one TipPopup per position, created from the plugin's tag and tip text on first use;
     * later calls reuse it, so new tip text only applies after a dismiss removes it. Creating the
     * map here also stops onWindowFocusChanged from re-applying dots. Calling with isShow false
     * and no cached popup creates one just to dismiss it.
     */
    public void updateDot(int position, SdkPlugin plugin, boolean isShow) {
        TabHolder holder = tabHolders.get(position);
        if (holder == null) {
            return;
        }

        if (dotBadges == null) {
            dotBadges = new SparseArray<>();
        }

        TipPopup dotBadge = dotBadges.get(position);
        if (dotBadge == null) {
            dotBadge = new TipPopup(getContext(), plugin.tag)
                    .setTipText(plugin.tipText);
            dotBadges.put(position, dotBadge);
        }

        if (isShow) {
            dotBadge.show3(holder.itemView);
        } else {
            dotBadge.dismiss();
            dotBadges.remove(position);
        }
    }

    public IQfqModule getModule(int index) {
        // Returns null before data is set and for any index outside 0 to size minus 1.
        if (modules != null && modules.size() > 0 && index < modules.size() && index > -1) {
            return modules.get(index);
        } else {
            return null;
        }
    }

    /**
     * Linear search on the config name: the first match wins, a null config is skipped, and an
     * empty name returns null.
     */
    public IQfqModule getModuleByName(String moduleName) {
        if (TextUtils.isEmpty(moduleName)) {
            return null;
        }
        for (IQfqModule module : modules) {
            QfqModuleConfig config = module.getConfig();
            if (config == null) {
                continue;
            }

            if (moduleName.equals(config.getName())) {
                return module;
            }
        }
        return null;
    }

    /**
     * Called only from selectTab, and only when a non-action-1 tab changes the current index.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(int index);
    }
}
