/*
 * Shows one ranked list of per-app traffic for the sort type given in the fragment arguments. Data
 * loads through TaskRunner in three steps: show the refresh spinner, fetch the ranking from
 * TrafficUsageHelper, then hand the list to the adapter and stop refreshing. uTaskInfoData marks a
 * load in progress. refreshData starts a load only while it is null, and completion clears it, so
 * the initial load, pull-to-refresh and hub events never start overlapping loads. The fragment
 * registers on AppUsageHub in onCreateView and unregisters in onDestroy, and it reloads on
 * {"packageUsageInfo", "1"}.
 */
package cn.braretro.netflow.function.netflow;

import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.braretro.netflow.constant.AppUsageSortConstant;

import com.blankj.utilcode.util.SizeUtils;

import netflow.main.res.R;

import app.system.TrafficUsageHelper;
import app.ui.base.BaseFragment;

import hub.AppUsageHub;
import org.greenrobot.eventbus.Subscribe;

import app.usage.ByteUtil;

import task.TaskRunner;
import task.UsageTask;

import app.annotation.ContextArg;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class NetflowAppUsageManagerTabFragment extends BaseFragment {
    private NetflowAppUsageManagerTabFragmentAdapter adapter;
    /**
     * Non-null only while a load is running, and set back to null on completion or destroy.
     */
    private UsageTask<List<ByteUtil>> uTaskInfoData;

    /**
     * 排序类型
     */
    private AppUsageSortConstant sortType;

    @Override
    public int getContentLayoutId() {
        return R.layout.netflow_swipe_refresh_layout_recyclerview;
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    public static NetflowAppUsageManagerTabFragment createInstance(AppUsageSortConstant sortType) {
        Bundle bundle = new Bundle();
        // The enum is stored as its int sortValue and turned back into the enum by getSortEnum in
        // onCreateView, so the two mappings must agree.
        bundle.putInt("sortType", sortType.sortValue());
        NetflowAppUsageManagerTabFragment fragment = new NetflowAppUsageManagerTabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        this.sortType = AppUsageSortConstant.getSortEnum(getArguments().getInt("sortType"));
        // The adapter starts empty and gets its rows when the first load completes.
        adapter = new NetflowAppUsageManagerTabFragmentAdapter(null);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        Drawable divider = new ColorDrawable(0xFFE1E1E1);
        // The value is 30dp converted to pixels, used as an inset on both the left and right ends
        // of every divider; at density 2.0 that is 60px per side.
        int onePx = SizeUtils.dp2px(30.0f);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDrawOver(@NonNull @ContextArg Canvas c, @NonNull @ContextArg RecyclerView parent, @NonNull @ContextArg RecyclerView.State state) {
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                int childCount = parent.getChildCount();
                // The loop stops before the last visible child, so no divider is drawn under it;
                // with only one child, no divider is drawn at all.
                for (int i = 0; i < childCount - 1; i++) {
                    View child = parent.getChildAt(i);
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    int top = child.getBottom() + params.bottomMargin;
                    // A ColorDrawable reports an intrinsic height of -1, so Math.max gives each
                    // divider a height of 1px.
                    int bottom = top + Math.max(1, divider.getIntrinsicHeight());
                    divider.setBounds(left + onePx, top, right - onePx, bottom);
                    divider.draw(c);
                }
            }
        });
        recyclerView.setAdapter(adapter);

        // 设置下拉刷新
        initSwipeRefresh();

        // 获取数据
        refreshData();

        /*
         * 注册广播
         */
        // packageUsageInfo
        AppUsageHub.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering first means no hub event reaches this fragment once teardown starts.
        AppUsageHub.getInstance().unregister(this);
        super.onDestroy();
        try {
            if (uTaskInfoData != null) {
                // Cancelling with true allows an interrupt of the running load, and the field is
                // then cleared; any exception during cancel is ignored.
                uTaskInfoData.cancel(true);
            }
            uTaskInfoData = null;
        } catch (Exception ignore) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String[] event) {
        // Events that arrive after the fragment is destroyed are dropped.
        if (isFragmentDestory()) {
            return;
        }

        if (event == null) {
            return;
        }

        // An event needs both an action name and a flag; shorter arrays are ignored.
        if (event.length < 2) {
            return;
        }

        if ("packageUsageInfo".equals(event[0])) {
            // Only a granted result ("1") reloads; a denial ("0") leaves the current list.
            if ("1".equals(event[1])) {
                refreshData();
            }
        }
    }

    @Override
    public void initSwipeRefresh() {
        super.initSwipeRefresh();

        // 下拉刷新
        swipeRefresh.setEnabled(true);

        swipeRefresh.setOnRefreshListener(this::refreshData);
    }

    private void runOnRefreshDataBackground() throws Exception {
        // 显示刷新状态
        swipeRefresh.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        swipeRefresh.setRefreshing(true);
    }

    private List runOnRequestBackground() throws Exception {
        // Uses this tab's sortType, so each of the four pages ranks a different time range.
        return TrafficUsageHelper.getAppTrafficRanking(getApplicationContext(), sortType);
    }

    private void runOnRequestCompleted(List list) {
        // The in-progress marker is cleared before the list is shown, so a later refresh can start
        // a new load.
        uTaskInfoData = null;
        if (adapter != null) {
            adapter.setList(list);
        }
        stopRefreshing();
    }

    private void refreshData() {
        // While a load is in progress, further refresh requests are dropped rather than queued.
        if (uTaskInfoData == null) {
            uTaskInfoData = TaskRunner.create(this::runOnRefreshDataBackground, this::runOnRequestBackground, this::runOnRequestCompleted);
        }
    }

}
