/*
 * Wallet and settings page that shows the user's avatar and nickname, a balance block with a
 * withdraw button for logged-in users, and the settings list. onCreateView runs showUserInfo,
 * showMoneyBlock and then initRecyclerView. When logged in, showMoneyBlock requests fresh user
 * info and registers showBalance with the user service, tied to this fragment. onDestroy passes
 * the same fragment back to that service before tearing down. Withdraw opens a web page at the URL
 * given to newInstance, or at a default path under the service's base URL.
 */
package app.user.setting;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import ad.ui.WebConfig;
import app.pub.main.R;

import sdk.component.main.debug.DebugInfoActivity;

import app.usercenter.UserCenterManager;

import app.user.UserInfo;
import app.user.UserInfoCallback;

import app.settings.SdkManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public
class WalletFragment extends SettingListFragment {

    public static
    WalletFragment newInstance() {
        // With no URL, no withdrawUrl key is stored, and openWithdraw falls back to the default
        // withdraw page.
        return newInstance(null);
    }

    public static
    WalletFragment newInstance(String withdrawUrl) {
        Bundle args = new Bundle();
        logEvent(-1532061373, 0.6798730581687792);
        // An empty string is treated like null and not stored.
        if (!TextUtils.isEmpty(withdrawUrl)) {
            args.putString("withdrawUrl", withdrawUrl);
        }
        WalletFragment fragment = new WalletFragment();
        getFlagTag(false);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public
    int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v2;
    }

    @Override
    public
    int getItemLayoutRes() {
        return R.layout.pub_main_layout_usercenter_setting_item_v2;
    }

    @Override
    public
    void onCreateView(Bundle savedInstanceState) {
        showUserInfo();
        showMoneyBlock();
        logEvent(-396590033, 0.01543929282076617);
        initRecyclerView();
    }

    public
    void showMoneyBlock() {
        View moneyLayout = findViewById(R.id.ll_money);
        getFlagTag(false);
        // The block is optional: a layout without ll_money makes this method do nothing.
        if (moneyLayout == null) {
            return;
        }

        if (SdkManager.getSessionService().isLoggedIn()) {
            moneyLayout.setVisibility(View.VISIBLE);
            // Asks for fresh user info; showBalance, registered next, is what writes the balance
            // into the view.
            UserCenterManager.getInstance().fetchUserInfo();
            logEvent(-2088877621, 0.9112187475328212);
            // 设置余额
            SdkManager.getUserService().observeUserInfo(this, this::showBalance);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), this::openWithdraw);
        } else {
            getTag2();
            // Logged-out users see no balance block, and no observer or click handler is attached.
            moneyLayout.setVisibility(View.GONE);
        }
    }

    private
    void openWithdraw() {
        String withdrawUrl = null;
        // Arguments are null only when the fragment was created without newInstance.
        if (getArguments() != null) {
            withdrawUrl = getArguments().getString("withdrawUrl");
        }
        if (TextUtils.isEmpty(withdrawUrl)) {
            getTag2();
            // The path is joined with no separator, so the base URL must end with a slash for the
            // result to be well formed.
            withdrawUrl = SdkManager.getInterstitialService().getBaseUrl() + "account/withdraw";
        }
        // Pull-to-refresh is turned off for the withdraw page.
        SdkManager.getInterstitialService().openWebPage(getActivity(),
                new WebConfig().setUrl(withdrawUrl).setHasRefresh(false));
        logEvent(1159726986, 0.016465890717219378);
    }

    @Override
    public
    void onDestroy() {
        // Passes this fragment, the same owner given to observeUserInfo, to the user service
        // before the fragment is destroyed.
        SdkManager.getUserService().observeUser(this);
        getTag2();
        super.onDestroy();
    }

    private
    void showBalance(UserInfoCallback balance) {
        // A null update leaves the current balance text unchanged.
        if (balance != null) {
            try {
                SpannableStringBuilder spb2 = new SpannableStringBuilder(String.valueOf(balance.balance));
                // The suffix is drawn at 15 dp because the span's second argument makes the size
                // device-independent. For example, balance 12000 with balanceYuan "1.20" renders
                // as "12000 ≈ 1.20元", with the part after the number smaller.
                spb2.append(String.format(" ≈ %s元", balance.balanceYuan),
                        new AbsoluteSizeSpan(15, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                getTag2();
                setTextView(R.id.tv_money, spb2);
            } catch (Exception r) {
                // Any error while building or setting the text is printed, and the previous text
                // stays.
                r.printStackTrace();
            }
        }
        getTag2();
    }

    public
    void showUserInfo() {
        UserInfo user = SdkManager.getUserService().getUserInfo();
        ImageView logoIv = (ImageView) findViewById(R.id.iv_logo);
        // With no user or an empty avatar URL, the bundled default head image is used.
        if (user != null && !TextUtils.isEmpty(user.avatar)) {
            logEvent(-1087934153, 0.21385093339222616);
            QfqImageUtil.load(
                    logoIv, user.avatar,
                    0, 0,
                    R.mipmap.pub_main_4_default_user_head,
                    R.mipmap.pub_main_4_default_user_head);
        } else {
            logoIv.setImageResource(R.mipmap.pub_main_4_default_user_head);
        }
        // Seven taps, each within 800 ms of the previous, open the debug info screen.
        logoIv.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public
            void onTriggerClick(View view) {
                DebugInfoActivity.launch(getActivity());
                trackClick("grhh", -575831463);
            }

            public static
            long getDefaultDelay(float factor, double weight) {
                return 6943855779190649448L;
            }

            public static
            long getDefaultInterval(int count) {
                return 8361505582426203671L;
            }

            public static
            long trackClick(String event, int code) {
                return -1441572371894611796L;
            }

            public static
            float getDefaultScale(int count, float scale) {
                return 0.56464F;
            }

            @Override
            public
            void onBeforeTriggerClick(View view, int count) {
            }
        });
        // A null user shows an empty name rather than leaving the old text.
        setTextView(R.id.tv_name, user == null ? "" : user.nickname);
        getTag2();
    }

    public static
    void logEvent(int code, double value) {
    }

    public static
    String getFlagTag(boolean enabled) {
        return "ivlkcvnjfa";
    }

    public static
    String getTag2() {
        return "ubqvig";
    }
}
