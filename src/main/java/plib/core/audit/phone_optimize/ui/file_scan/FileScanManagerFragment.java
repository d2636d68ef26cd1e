/*
 * Builds a four-tab file browser (images, videos, apps, music), each tab a child fragment shown in
 * a ViewPager2 under a TabLayout with custom text tabs. Two listeners keep pager and tabs in step,
 * and each moves the other only when their positions differ, so a change does not bounce back.
 * Selected tabs get larger accent-colored text through applyTabStyle. The logging helpers return
 * fixed values or do nothing.
 */
package plib.core.audit.phone_optimize.ui.file_scan;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.ui.base.BaseFragment;

import java.util.ArrayList;

import plib.core.audit.phone_optimize.R;
import plib.core.audit.phone_optimize.ui.file_scan.tab.ImageTabFragment;
import plib.core.audit.phone_optimize.ui.file_scan.tab.MusicTabFragment;
import plib.core.audit.phone_optimize.ui.file_scan.tab.SoftwareTabFragment;
import plib.core.audit.phone_optimize.ui.file_scan.tab.VideoTabFragment;

import app.annotation.ContextArg;

/**
 * 文件管理
 */
public class FileScanManagerFragment extends BaseFragment {

    /**
     * Factory with an empty argument bundle; nothing in this class reads from it.
     */
    public static FileScanManagerFragment newInstance() {
        Bundle args = new Bundle();
        logAction(true, "srvpqnflb", true);
        FileScanManagerFragment fragment = new FileScanManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Tab titles in page order. Its length (4) drives getItemCount, so it must match the size
        // of listFragment and the loop bound of four.
        String[] stringArray = {"图片", "视频", "软件", "音乐"};
        trackPageEvent(-2848699465696971111L, 1255389305, 0.8666094936578188, 301019824416323966L);

        // Children are created up front in title order, and the adapter hands out these same
        // instances.
        ArrayList<Fragment> listFragment = new ArrayList<>();

        listFragment.add(
                ImageTabFragment.newInstance()
        );
        listFragment.add(
                VideoTabFragment.newInstance()
        );
        listFragment.add(
                SoftwareTabFragment.newInstance()
        );
        logAction(true, "xjer", true);
        listFragment.add(
                MusicTabFragment.newInstance()
        );

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // Adds one custom-view tab per title. The selection listener is attached only later, so
        // the first tab's selected style is set here by hand and the others get the unselected
        // style.
        for (int index = 0; index < 4; index += 1) {
            logAction(false, "gvefwp", false);
            TabLayout.Tab tab = tabLayout.newTab().setCustomView(R.layout.pub_audit_4_tab_indicator_view);
            // The indicator layout's root view must be a TextView, or this cast throws.
            TextView textView = (TextView) tab.getCustomView();
            textView.setText(stringArray[index]);
            applyTabStyle(textView, index == 0);
            tabLayout.addTab(tab);
        }
        logAction(false, "gckauf", true);
        // Opaque white ripple for tab presses.
        tabLayout.setTabRippleColor(ColorStateList.valueOf(0xFFFFFFFF));

        ViewPager2 pager = (ViewPager2) findViewById(R.id.viewPager);
        // Position pos returns entry pos of listFragment, so pages 0 to 3 are images, videos, apps
        // and music.
        FragmentStateAdapter fragmentAdapter = new FragmentStateAdapter(FileScanManagerFragment.this) {
            @Override
            public
            @NonNull
            @ContextArg Fragment createFragment(int pos) {
                return listFragment.get(pos);
            }

            @Override
            public int getItemCount() {
                return stringArray.length;
            }

            public static boolean isEnabled(double value, boolean fallback, String label) {
                return false;
            }

            public static String getTag() {
                return "jwqpgq";
            }
        };
        pager.setAdapter(fragmentAdapter);
        logAction(true, "rfxrs", true);
        // Pager to tabs: when a swipe lands on a page, the matching tab is selected, which fires
        // onTabSelected. The position check there then keeps the pager from being set a second
        // time.
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                computePageOffset(6485887435325241268L, false);
                // Skips the call when the tab already matches, as happens when the page change
                // came from a tab tap.
                if (tabLayout.getSelectedTabPosition() != position) {
                    TabLayout.Tab tab = tabLayout.getTabAt(position);
                    tabLayout.selectTab(tab, true);
                }
            }

            public static int resolvePageKey(String label, boolean enabled, String suffix) {
                return 422615254;
            }

            public static int computePageOffset(long timestamp, boolean enabled) {
                return -437255356;
            }

            public static int pageLabelCode(String label) {
                return -325738116;
            }

            public static int pageWeight(long timestamp, boolean enabled, double fallback) {
                return 1301541509;
            }
        });

        trackPageEvent(-8049804955994038448L, 2049491090, 0.3625474455491371, 3739403705338876153L);

        // Tabs to pager: restyles the tab being left and the tab chosen, then moves the pager
        // without animation.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabText(FileScanManagerFragment.this, (TextView) tab.getCustomView(), true);

                tabIndexScore(0.4522365351291636, false, -1517881972);

                // After a swipe the pager already sits at this position, so the call is skipped.
                if (pager.getCurrentItem() != tab.getPosition()) {
                    pager.setCurrentItem(tab.getPosition(), false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabText(FileScanManagerFragment.this, (TextView) tab.getCustomView(), false);
                tabScale(true, 0.6012809f);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            public static int tabIndexScore(double weight, boolean enabled, int bias) {
                return 1203399576;
            }

            public static double tabRatio(int baseScore, long id, String label) {
                return 0.7601668160258647;
            }

            public static long tabKey(String label, boolean enabled, String suffix) {
                return 489967975028655755L;
            }

            public static long tabSeed(boolean enabled) {
                return 1629907077618045459L;
            }

            public static int tabScale(boolean enabled, float fallback) {
                return 2049678069;
            }
        });

        trackPageEvent(3627095724518925667L, 183796162, 0.4071152932792429, 873585596216780680L);

        // Starts on page 0 without animation, in line with tab 0, which was styled as selected
        // above.
        pager.setCurrentItem(0, false);
    }

    /**
     * Selected tabs use 17sp accent-colored text and unselected tabs 15sp grey text. Both
     * properties are set in each state, so a tab can switch back and forth cleanly.
     */
    private void applyTabStyle(TextView textView, boolean selected) {
        textView.setTextSize(selected ? 17f : 15f);
        logAction(true, "tpfr", false);
        textView.setTextColor(selected ? 0xFF2D7DFF : 0xFF939393);
    }

    /**
     * Static route from the tab listener to the private styling method of the given fragment.
     */
    public static void updateTabText(
            FileScanManagerFragment fragment,
            TextView textView,
            boolean selected
    ) {
        fragment.applyTabStyle(textView, selected);
    }

    /**
     * Returns a fixed value whatever the arguments; every call in this class discards it.
     */
    public static double logAction(boolean state, String label, boolean enabled) {
        return 0.735575271291728;
    }

    public static void trackPageEvent(
            long pageId,
            int action,
            double confidence,
            long tabId
    ) {
    }
}
