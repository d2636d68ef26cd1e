/*
 * Shows a four-page view of per-app traffic: today, yesterday, this week and this month. Each page
 * is a NetflowAppUsageManagerTabFragment. The TabLayout and the ViewPager each update the other on
 * selection, and each side skips the update when it already shows that position, so the two never
 * loop. After the view is built, a posted check shows a single-button authorization dialog if
 * LocationPermission is not granted. The outcome is sent through AppUsageHub as
 * {"packageUsageInfo", "1" or "0"}, and the tab pages reload only on "1".
 */
package cn.braretro.netflow.function.netflow;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.braretro.netflow.constant.AppUsageSortConstant;
import cn.braretro.netflow.function.adapter.ViewPagerFragmentAdapter;
import pub.core.netflow.ui.app_usage.AppUsagePermissionGuideActivity;

import com.google.android.material.tabs.TabLayout;

import netflow.main.res.R;

import app.dialog.BaseDialog;
import app.startup.LocationPermission;
import app.ui.base.BaseFragment;

import hub.AppUsageHub;

import java.util.ArrayList;
import java.util.List;

public class NetflowAppUsageManagerFragment extends BaseFragment {
    /**
     * Assigned in onCreateView before the tab listener is added, because that listener reads it on
     * every tab selection.
     */
    private ViewPager viewPager;

    @Override
    public int getContentLayoutId() {
        return R.layout.netflow_fragment_app_usage_manager;
    }


    /**
     * Creates an empty arguments bundle, since this screen needs no parameters.
     */
    public static NetflowAppUsageManagerFragment newInstance() {
        Bundle args = new Bundle();
        NetflowAppUsageManagerFragment fragment = new NetflowAppUsageManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        viewPager = findViewById(R.id.viewPager);
        List<String> listTitles = new ArrayList<>();
        List<Fragment> listData = new ArrayList<>();

        // Title order must match the fragment order added to listData below, because the adapter
        // pairs titles and pages by index.
        listTitles.add("今日");
        listTitles.add("昨日");
        listTitles.add("本周");
        listTitles.add("本月");

        TabLayout tabLayout = findViewById(R.id.tab_layout);
        for (String titles : listTitles) {
            // Each tab uses a custom layout whose root is cast to TextView here and again in the
            // tab listener, so that layout's root must stay a TextView.
            TabLayout.Tab tab = tabLayout.newTab().setCustomView(R.layout.netflow_fragment_app_usage_manager_4_tab_indicator_view);
            TextView textView = (TextView) tab.getCustomView();
            textView.setText(titles);
            tabLayout.addTab(tab);
        }
        //点击TAB触发事件
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabTextSize((TextView) tab.getCustomView(), true);
                /**
                 * 如果此时页码改变，设置ViewPager切换到对应页码
                 * 如果页码不变，那么就没有必要进行设置。
                 * */
                if (viewPager.getCurrentItem() != tab.getPosition()) {
                    // Passing false switches the page without the smooth-scroll animation.
                    viewPager.setCurrentItem(tab.getPosition(), false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabTextSize((TextView) tab.getCustomView(), false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });


        listData.add(NetflowAppUsageManagerTabFragment.createInstance(AppUsageSortConstant.TODAY));
        listData.add(NetflowAppUsageManagerTabFragment.createInstance(AppUsageSortConstant.YESTERDAY));
        listData.add(NetflowAppUsageManagerTabFragment.createInstance(AppUsageSortConstant.THIS_WEEK));
        listData.add(NetflowAppUsageManagerTabFragment.createInstance(AppUsageSortConstant.MONTH));
        viewPager.setAdapter(new ViewPagerFragmentAdapter(getChildFragmentManager(), listData, listTitles));
        // The limit equals the page count (4), so no page is destroyed while the user switches
        // tabs and every page stays registered on AppUsageHub with its loaded list.
        viewPager.setOffscreenPageLimit(listData.size());
        //设置页面变化监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // This guard stops the feedback loop: selecting the tab triggers onTabSelected,
                // which would otherwise set the page again.
                if (tabLayout.getSelectedTabPosition() != position) {
                    tabLayout.selectTab(tabLayout.getTabAt(position), true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Starts on the first page ("today") without animation.
        viewPager.setCurrentItem(0, false);


        // 如果没有权限，需要申请
        handler.post(this::showPermissionDialog);
    }


    /**
     * 設置Tab textView 文字大小
     */
    private void setTabTextSize(TextView textView, boolean isBig) {
        // The selected tab's text is 17sp and the other tabs' text is 15sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, isBig ? 17 : 15);
    }

    private void showPermissionDialog() {
        // When permission is already granted, no dialog is shown and no event is dispatched.
        if (LocationPermission.isGranted()) {
            return;
        }

        BaseDialog dialog = new BaseDialog(getActivity()) {
            @Override
            public int getLayoutId() {
                return R.layout.netflow_dialog_single_button;
            }

            @Override
            public void setupContent() {
                titleView.setText("请授权");
                messageView.setText("首次使用该功能需要您的授权，将跳转至系统权限设置界面。");
            }

            @Override
            public void onPositiveAction() {
                // The callback reports the result, and the Intent for
                // AppUsagePermissionGuideActivity is passed along with the request.
                LocationPermission.requestPermission(new LocationPermission.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // 通知界面更新
                        AppUsageHub.getInstance().dispatch(new String[]{"packageUsageInfo", "1"});
                    }

                    @Override
                    public void onDenied() {
                        // 通知界面更新
                        AppUsageHub.getInstance().dispatch(new String[]{"packageUsageInfo", "0"});
                    }
                }, new Intent(getContext(), AppUsagePermissionGuideActivity.class));
            }

            // Dismissing the dialog dispatches nothing, so the pages are not refreshed.
            @Override
            public void onNegativeAction() {

            }
        };
        dialog.show();
    }
}
