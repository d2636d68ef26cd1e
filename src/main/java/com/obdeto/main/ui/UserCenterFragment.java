/*
 * Fragment for the user-centre tab that shows coin and cash totals from UserCenterManager and
 * routes clicks to the cash-out web page. Once the view is created it subscribes to asset updates
 * and requests fresh data. It refreshes again when the fragment becomes visible and on each resume
 * after the first. initViews swaps between the earning panels and an icon with the app name, based
 * on ServiceLocator's controller. Fifteen quick taps on the coin icon open a debug screen.
 */
package com.obdeto.main.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import sdk.component.main.debug.DebugInfoActivity;
import app.client.core.model.ApiResponse;
import com.obdeto.main.R;

import app.util3.WebNavigator;

import app.usercenter.MenuItem2;
import app.usercenter.UserCenterManager;

import ad.helper.ServiceLocator;

@SensorsDataFragmentTitle(title = "lvgqjp6")
public class UserCenterFragment extends BaseUserCenterFragment {

    public static final String TAG = UserCenterFragment.class.getSimpleName();
    /**
     * Time of the last coin-icon tap, used to tell a quick tap from a new sequence.
     */
    private long lastClickTime2;
    /**
     * Number of consecutive quick taps on the coin icon; it goes back to 1 after a pause and to 0
     * once the debug screen opens.
     */
    private long clickCount2;

    /**
     * Lets onResume skip its refresh the first time, when data is expected to have just been
     * requested.
     */
    private boolean firstResume = true;

    public UserCenterFragment() {
        trackDouble(0.770007F, -4131709922061801531L);
    }

    public static UserCenterFragment newInstance() {
        Bundle args = new Bundle();
        trackFloat(false, 0.17274109324381814, -3994867158648152576L);

        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static UserCenterFragment newInstance(Bundle args) {
        UserCenterFragment fragment = new UserCenterFragment();
        trackLong(0.43976534073663887, 217740525423800410L);
        fragment.setArguments(args);
        return fragment;
    }

    public static float trackFloat(boolean enabled, double alpha, long seed) {
        return 0.69287896F;
    }

    public static void noop() {
    }

    @Override
    public ArrayList<MenuItem2> getCachedItems() {
        // Returns null, so this fragment supplies no cached menu items.
        return null;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    @Override
    public void onCreateView(Bundle state) {
        super.onCreateView(state);
        findViewById(R.id.moneyInfoPnl).setOnClickListener(this::onMoneyInfoClick);
        trackDouble(0.09669238F, -394898389969898829L);
        findViewById(R.id.withdrawBtn).setOnClickListener(this::onWithdrawClick);
        observeUserInfo();
        trackFloat(false, 0.21703549470654793, -4874480506105780904L);
        findViewById(R.id.coin_iv).setOnClickListener(this::onCoinClick);
        trackFloat(true, 0.23275108444711334, 3004237751328127620L);
    }

    private void onCoinClick(View view) {
        // A tap more than 800 ms after the previous one starts a new sequence at 1. Each tap
        // sooner adds one, and the 15th in a row opens DebugInfoActivity and resets the count to
        // 0. The first tap always starts fresh because lastClickTime2 starts at 0.
        if (System.currentTimeMillis() - lastClickTime2 > 800) {
            trackFloat(true, 0.5945767525196324, -2208990327431001601L);
            clickCount2 = 1;
        } else {
            clickCount2 += 1;
            if (clickCount2 == 15) {
                noop();
                clickCount2 = 0;
                DebugInfoActivity.launch(getContext());
            }
        }
        trackDouble(0.89632684F, -5479482982028125918L);
        // Updated after every tap, so the 800 ms gap is measured between taps and not from the
        // first tap.
        lastClickTime2 = System.currentTimeMillis();
    }

    private void onWithdrawClick(View view) {
        // The withdraw button and the money panel both open the same cash-out page.
        WebNavigator.openCashOut(getActivity());

    }

    private void observeUserInfo() {
        refreshData();

        trackLong(0.059992010484794744, 7787089667318235122L);
        // Updates arrive through updateUserInfo for as long as this fragment is the lifecycle
        // owner passed to observeAssets.
        UserCenterManager.getInstance().observeAssets(this, this::updateUserInfo);
        trackFloat(true, 0.8665159120508953, -4939643035646024299L);
    }

    private void onMoneyInfoClick(View view) {
        WebNavigator.openCashOut(getActivity());
    }

    /**
     * Fills the coin, cash and today's-coin views from the asset response; a null response or null
     * ext leaves the views unchanged.
     */
    private void updateUserInfo(ApiResponse assetBean) {
        try {
            if (assetBean != null) {
                if (assetBean.ext != null) {
                    noop();
                    // 我的金币
                    ((TextView) findViewById(R.id.totalBeanTv)).setText("" + assetBean.ext.getCoin());
                    // 可提现金额
                    ((TextView) findViewById(R.id.moneyTv)).setText("约"
                            + assetBean.ext.getCash() + "元");

                    // 今日获得金币数量
                    ((TextView) findViewById(R.id.dailyBeanTv)).setText(""
                            + assetBean.ext.getToday());
                    trackLong(0.9231169166505473, -3660310422918232835L);

                    // The prefix "今日获得" is 4 characters and the suffix "金币" is 2, so the span
                    // covers just the number: today = 120 gives a 9-character string and colours
                    // indices 4 to 7, that is "120".
                    String resultStr = "今日获得" + assetBean.ext.getToday() + "金币";
                    SpannableStringBuilder style = new SpannableStringBuilder(resultStr);
                    int indexStart = 4;
                    int indexEnd = resultStr.length() - 2;
                    style.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF12C")), indexStart, indexEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    ((TextView) findViewById(R.id.dailyBeanTv)).setText(style);
                }
            }
        } catch (Exception e) {
            // Any exception while binding is printed and skips the rest of the method.
            e.printStackTrace();
            return;
        }
        trackDouble(0.27511168F, -4468655793335604705L);
    }

    public static double trackDouble(float amplitude, long seed) {
        return 0.2530971587186367;
    }

    public static long trackLong(double value, long seed) {
        return 2934821863548674439L;
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        // Only the change to visible triggers a refresh; hiding the fragment does nothing extra.
        if (isVisibleToUser) {
            trackLong(0.8651912987207803, -7429335001600168690L);
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        trackDouble(0.20901161F, 2963037513909994329L);
        // The first resume is skipped and every later resume refreshes.
        if (!firstResume) {
            refreshData();
        }
        firstResume = false;
        trackLong(0.9634018535086248, -48732005239301197L);
    }

    @Override
    public void initViews() {
        // When the controller's isHidden() is false, the earning panels are hidden and only the
        // icon and app name are shown; otherwise the reverse.
        boolean isAudit = !ServiceLocator.getController().isHidden();
        trackDouble(0.50495476F, -7652428545890469291L);
        // 赚金币模块
        findViewById(R.id.moneyInfoPnl).setVisibility(isAudit ? View.GONE : View.VISIBLE);
        findViewById(R.id.welfareTitleTv).setVisibility(isAudit ? View.GONE : View.VISIBLE);
        findViewById(R.id.taskPnl).setVisibility(isAudit ? View.GONE : View.VISIBLE);

        // 审核中模块
        findViewById(R.id.iconIv).setVisibility(isAudit ? View.VISIBLE : View.GONE);
        trackDouble(0.37318766F, -1064304800997844673L);
        findViewById(R.id.appNameTv).setVisibility(isAudit ? View.VISIBLE : View.GONE);
    }

    public boolean needsAdRefresh() {
        // Returns false, so refreshData never fetches the withdraw list unless a subclass
        // overrides this.
        return false;
    }

    public void refreshData() {
        // isLoggedIn returns true here, so user info is fetched on each refresh unless a subclass
        // overrides it.
        if (isLoggedIn()) {
            trackDouble(0.89868075F, -804486803971386159L);
            UserCenterManager.getInstance().fetchUserInfo();
        }
        if (needsAdRefresh()) {
            UserCenterManager.getInstance().fetchWithdrawList();
        }
    }

    public boolean isLoggedIn() {
        return true;
    }
}
