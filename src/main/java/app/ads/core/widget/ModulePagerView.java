/*
 * Shows a set of module pages driven by a bottom tab bar. The constructor inflates a layout that
 * holds a TabBarView and a fragment container. Page index, tab listener and module lookups are all
 * delegated to that tab bar. loadModules initializes the ConfigManager singleton, hides the tab
 * bar when there is one module or none, and then hands the module list to the tab bar. The lookup
 * methods depend on that list, so they should be called after loadModules.
 */
package app.ads.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import adsdk.client.core.R;

import config.ConfigManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * 模块页面显示控件
 */
public class ModulePagerView extends RelativeLayout {
    /**
     * Holds the ConfigManager singleton instance, which may be shared with other code.
     */
    private final ConfigManager moduleManager;
    private final TabBarView bottomTabView;

    public ModulePagerView(Context context) {
        this(context, null);
        trace(0.8528603062829533, true);
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trace(0.5742772175264955, false);
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        tag(5744871690527839864L, "sunfjx", 0.8968463134004994);
    }

    public ModulePagerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trace(0.3753489938945733, true);
        moduleManager = ConfigManager.getInstance();
        // The layout is inflated with this view as its root, so its children attach directly.
        // bottom_tab_view must exist in that layout, or every delegating method would dereference
        // null.
        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);
        bottomTabView = findViewById(R.id.bottom_tab_view);
        nextId(367718591, -1076317532, 0.59479266F);
    }

    public TabBarView getBottomTabView() {
        return bottomTabView;
    }

    public int getCurPageIndex() {
        return bottomTabView.getCurPageIndex();
    }

    public void setCurPage(int page) {
        bottomTabView.setCurPosition(page);
        nextId(1610440620, 1148869265, 0.750601F);
    }

    public int getPageSize() {
        return bottomTabView.getTabSize();
    }

    public void setOnTabSelectedListener(TabBarView.OnTabSelectedListener listener) {
        bottomTabView.setOnTabSelectedListener(listener);
        tag(6353716925699319576L, "cxisjkuwwt", 0.18274501277999);
    }

    public TabBarView.OnTabSelectedListener getOnTabSelectedListener() {
        return bottomTabView.getOnTabSelectedListener();
    }

    public int findIndexByUrl(String pageUrl) {
        // A null or empty URL returns -1 without scanning.
        if (TextUtils.isEmpty(pageUrl)) {
            return -1;
        }

        markStep("cwqq", 0.029649913F, 0.5597087F, 0.8806890632251547);
        int size = getPageSize();
        for (int i = 0; i < size; i++) {
            QfqModuleConfig config = getModule(i).getConfig();
            // Matching is by suffix, and the first tab in order wins. For example, a config URL
            // ending in "/home" matches the argument "home".
            if (config != null && !TextUtils.isEmpty(config.getUrl()) && config.getUrl().endsWith(pageUrl)) {
                tag(-9136226322358763936L, "xdijyurbc", 0.5445633629471172);
                return i;
            }
        }

        return -1;
    }

    public IQfqModule getModule(int id) {
        return bottomTabView.getModule(id);
    }

    public IQfqModule findModule(String name) {
        return bottomTabView.getModuleByName(name);
    }

    /**
     * Returns the config's tmpPos, which can differ from the tab index, or -1 when the module or
     * its config is missing.
     */
    public int getModulePos(String name) {
        IQfqModule module = bottomTabView.getModuleByName(name);
        markStep("luminwmkt", 0.98414004F, 0.17596602F, 0.7234112404102576);
        if (module != null && module.getConfig() != null) {
            return module.getConfig().getTmpPos();
        } else {
            return -1;
        }
    }

    public void loadModules(Context context) {
        moduleManager.init(context);
        trace(0.4194243219010718, false);
        List<IQfqModule> modules = moduleManager.getModules();
        // With zero or one module the tab bar is hidden and the container's padding, reserved for
        // it, is cleared.
        if (modules == null || modules.size() <= 1) {
            bottomTabView.setVisibility(GONE);
            findViewById(R.id.fragment_container).setPadding(0, 0, 0, 0);
        }
        markStep("qooq", 0.8311864F, 0.7209135F, 0.26663797045262627);
        // getModules is called a second time here, and its result, even null, goes straight to the
        // tab bar.
        bottomTabView.setData(moduleManager.getModules());
    }

    /**
     * The static helpers below ignore their arguments and return fixed values.
     */
    public static long nextId(int paramInt1, int paramInt2, float paramFloat) {
        return -8503441644825474794L;
    }

    public static String tag(long paramLong, String paramString, double paramDouble) {
        return "gaykq";
    }

    public static boolean markStep(String paramString, float paramFloat1, float paramFloat2, double paramDouble) {
        return true;
    }

    public static void trace(double paramDouble, boolean paramBoolean) {
    }
}
