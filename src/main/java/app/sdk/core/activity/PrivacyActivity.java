/*
 * Shows a privacy-consent screen that must be answered before the app goes on, and stores the
 * answer in preferences. A caller uses ensurePrivacyAccepted, which returns true once the stored
 * flag is set and otherwise starts this activity for result; startDisagreeScreen opens it straight
 * on the second, disagree page through an intent extra. The first page builds styled text with two
 * clickable links to the policy and agreement pages, and its negative button either accepts or
 * switches the same window to the disagree page, depending on a config flag. Acceptance goes
 * through finishWithResult, which saves the flag, notifies the initializer and returns RESULT_OK,
 * while the disagree page's exit button returns RESULT_CANCELED. The back key is swallowed, so it
 * cannot close the screen.
 */
package app.sdk.core.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.sdk.core.R;
import com.app.base.sdk.LoginSdkManager;

import app.util3.ActivityNavigator;
import app.util3.StatusBarUtil;
import app.util3.WebNavigator;
import app.util3.ToastHelper;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class PrivacyActivity extends FragmentActivity {

    /**
     * Preference key set to true only by finishWithResult(-1) and reset by clearPrivacyFlag;
     * hasShownPrivacy reads it to decide whether the screen is needed again.
     */
    private static final String HAS_SHOW_PRIVACY_KEY = "HAS_SHOW_PRIVACY";
    /**
     * Intent extra that makes onCreate skip the first page and go straight to showDisagreeContent;
     * startDisagreeScreen is the code here that sets it.
     */
    private static final String DISAGREE_KEY = "SHOW_DISAGREE";
    /**
     * Request code 70, used by both launchers, so a caller's onActivityResult can match this
     * screen's RESULT_OK or RESULT_CANCELED.
     */
    public static final int REQUEST_CODE = 0x46;
    /**
     * Read once in onCreate from the login SDK config; when true, both pages show their checkbox
     * and the agree buttons will not finish until it is ticked.
     */
    private boolean mustAgreeProtocol;
    private TextView contentView;
    private ImageView headerImage;
    private TextView titleView;
    private TextView positiveButton;
    private TextView negativeButton;
    private CheckBox privacyCheckBox;
    private CheckBox spareCheckBox;




    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        debugLog(true, "jmioo", false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_privacy);
        this.headerImage = findViewById(R.id.iv_header);
        // Header image and title stay hidden on the first page; only the content text, the two
        // buttons and the checkbox are used.
        this.headerImage.setVisibility(View.GONE);
        debugLog(false, "posydqwiay", true);
        this.titleView = findViewById(R.id.tv_title);
        this.titleView.setVisibility(View.GONE);
        this.contentView = findViewById(R.id.tv_content);
        this.positiveButton = findViewById(R.id.tv_positive);
        markStep(0.9800378F, true);
        this.negativeButton = findViewById(R.id.tv_negative);
        CheckBox checkBox = findViewById(R.id.cb_privacy);
        this.privacyCheckBox = checkBox;
        // Starts unticked each time the screen opens, so consent has to be given again whenever
        // mustAgreeProtocol applies.
        checkBox.setChecked(false);
        this.mustAgreeProtocol = LoginSdkManager.getInstance().getConfig().isMustAgree();
        // A missing intent or an absent extra counts as false and builds the normal first page;
        // only a true extra takes the disagree branch.
        if (getIntent() == null || !getIntent().getBooleanExtra(DISAGREE_KEY, false)) {
            debugLog(false, "pnfvn", true);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // Each paragraph ends in its own newline, and appendNewline then adds a further 4dp
            // newline to space the paragraphs apart.
            spannableStringBuilder.append("本隐私政策将向您说明:\n");
            appendNewline(spannableStringBuilder);
            spannableStringBuilder.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
            markStep(0.58298934F, true);
            appendNewline(spannableStringBuilder);
            spannableStringBuilder.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
            appendNewline(spannableStringBuilder);
            spannableStringBuilder.append("3、我们会采取安全防护措施来保护您的隐私。\n");
            markStep(0.57999355F, true);
            appendNewline(spannableStringBuilder);
            spannableStringBuilder.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");
            // Range 0 to 12 is exactly the heading line, eleven characters plus its newline. Flag
            // 17 is SPAN_INCLUSIVE_EXCLUSIVE and StyleSpan(1) is bold.
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, 12, 17);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, 17);
            spannableStringBuilder.setSpan(new StyleSpan(1), 0, 12, 17);
            traceEvent("qpckt", "fvqwxxebbc");
            // Its updateDrawState calls super, which sets the shared blue colour, and then clears
            // the underline again.
            PrivacyLinkSpan privacyLink = new PrivacyLinkSpan() {

                @Override
                public void onClick(@NonNull View widget) {
                    PrivacyActivity.this.openPrivacyPolicy();
                    placeholderAction(true, "saodfuj");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    placeholderCheck(0.4312914101222777, -4042783448853141954L, 0.3316929145353671);
                    ds.setUnderlineText(false);
                }

                public static void placeholderAction(boolean paramBoolean, String paramString) {
                }

                public static float placeholderFloat() {
                    return 0.4802276F;
                }

                public static int placeholderInt(long paramLong, int paramInt) {
                    return 131323807;
                }

                public static void placeholderVoid(boolean paramBoolean, double paramDouble1, double paramDouble2) {
                }

                public static boolean placeholderCheck(double paramDouble1, long paramLong, double paramDouble2) {
                    return false;
                }
            };
            // Both link ranges are counted back from the end of the text. The closing sentence
            // after 《用户服务协议》 is 23 characters, the agreement title is 8 (length-31 to length-23),
            // 和 is 1, and the policy title is 6 (length-38 to length-32). Any edit to that last
            // sentence moves both links.
            markStep(0.8238302F, false);
            // Covers "《隐私政策》" near the end of the text.
            spannableStringBuilder.setSpan(privacyLink, spannableStringBuilder.length() - 38, spannableStringBuilder.length() - 32, 17);
            PrivacyLinkSpan agreementLink = new PrivacyLinkSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    PrivacyActivity.this.openUserAgreement();
                }

                public static boolean placeholderCheck(float paramFloat1, float paramFloat2, float paramFloat3) {
                    return false;
                }

                public static double placeholderDouble(long paramLong) {
                    return 0.04491804273128219;
                }

                public static float placeholderFloat(long paramLong1, float paramFloat, long paramLong2, double paramDouble) {
                    return 0.3686977F;
                }
            };
            recordAction("gxkw", "djtbwfl");
            // Covers "《用户服务协议》" near the end of the text.
            spannableStringBuilder.setSpan(agreementLink, spannableStringBuilder.length() - 31, spannableStringBuilder.length() - 23, 17);
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, spannableStringBuilder.length(), 17);
            this.contentView.setText(spannableStringBuilder);
            // LinkMovementMethod is what makes the ClickableSpan links respond to taps; without it
            // they are drawn but do nothing.
            this.contentView.setMovementMethod(LinkMovementMethod.getInstance());
            SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder("同意并继续");
            markStep(0.65350205F, false);
            spannableStringBuilder2.setSpan(new AbsoluteSizeSpan(18, true), 0, spannableStringBuilder2.length(), 17);
            this.positiveButton.setText(spannableStringBuilder2);
            SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder("拒绝");
            spannableStringBuilder3.setSpan(new AbsoluteSizeSpan(15, true), 0, spannableStringBuilder3.length(), 17);
            this.negativeButton.setText(spannableStringBuilder3);
            traceEvent("cuqumkq", "artoc");
            // The positive button runs the consent check, while the negative one may either accept
            // or switch to the disagree page, as decided in handleDisagree.
            this.positiveButton.setOnClickListener(view -> onPositiveClick(view));
            recordAction("isbw", "xclmhjwu");
            this.negativeButton.setOnClickListener(view -> onNegativeClick(view));
            markStep(0.7784288F, false);
            // The checkbox is shown only when ticking it is required; otherwise onPositiveClick
            // ignores it.
            if (this.mustAgreeProtocol) {
                this.privacyCheckBox.setVisibility(View.VISIBLE);
            } else {
                this.privacyCheckBox.setVisibility(View.GONE);

            }
        }else{
            markStep(0.33878493F, false);
            // Disagree mode reuses the same layout and swaps in its second content block.
            showDisagreeContent();
        }


    }

    /**
     * Appends one newline carrying its own 4dp size span; the first page calls it after each
     * paragraph to add spacing.
     */
    private void appendNewline(SpannableStringBuilder sb) {
        sb.append("\n", new AbsoluteSizeSpan(4, true), 17);
        traceEvent("gyuphdgujt", "xiywmkejkr");
    }


    // Clickable link drawn in blue without underline.
    public abstract static class PrivacyLinkSpan extends ClickableSpan {
        /**
         * Private constructor, so only classes nested in PrivacyActivity, such as the anonymous
         * link spans here, can extend it.
         */
        private PrivacyLinkSpan() {
        }

        @Override // android.text.style.ClickableSpan
        public void updateDrawState(@NonNull TextPaint ds) {
            // All links share this RGB(99, 169, 248) blue; subclasses that override this method
            // call super to keep it.
            ds.setColor(Color.rgb(99, 169, 248));
            ds.setUnderlineText(false);
            applyLinkStyle(false, -745912766617739779L, "sroysdqf", 1838266199);
        }

        public static double computeLinkWidth(float paramFloat, boolean paramBoolean, String paramString) {
            return 0.9493619751657227;
        }

        public static long getLinkId() {
            return 2741365118535420973L;
        }

        public static long applyLinkStyle(boolean paramBoolean, long paramLong, String paramString, int paramInt) {
            return -7850815000937956776L;
        }
    }

    /**
     * Hands the decision to handleDisagree; the view argument is unused.
     */
    private void onNegativeClick(View v) {
        handleDisagree();
        traceEvent("vghfm", "pbugu");
    }

    /**
     * With mustAgreeProtocol off, the tick is ignored and the tap accepts at once. With it on, an
     * unticked box shows a toast asking the user to tick the agreement and the screen stays open.
     */
    private void onPositiveClick(View v) {
        if (this.mustAgreeProtocol) {
            markStep(0.01464498F, true);
            if (this.privacyCheckBox.isChecked()) {
                finishWithResult(-1);
            } else {
                ToastHelper.showMessage(getApplicationContext(), "请勾选同意协议");

            }
        } else {
            finishWithResult(-1);
        }
        traceEvent("movybbpjj", "oijpiimmsk");
    }

    /**
     * Reads the must-agree setting from SplashManager's config, not from the mustAgreeProtocol
     * field. When it is false, rejecting ends the same way as accepting and returns RESULT_OK;
     * when true, the window switches to the disagree page instead of closing.
     */
    private void handleDisagree() {
        SplashConfig config = SplashManager.getInstance().getConfig();
        recordAction("qhlqq", "ouglswdu");
        if (!config.isMustAgreeProtocol()) {
            finishWithResult(-1);
            return;
        }
        debugLog(true, "pjy", true);
        showDisagreeContent();
    }

    /**
     * Exit button on the disagree page. It returns RESULT_CANCELED without saving the flag, so the
     * next ensurePrivacyAccepted call shows the screen again.
     */
    private void onRejectClick(View v) {
        finishWithResult(0);
    }

    /**
     * Same rule as onPositiveClick, but it checks the second page's checkbox, which the click
     * listener passes in, rather than privacyCheckBox.
     */
    private void onAgreeClick(CheckBox checkBox, View v) {
        if (this.mustAgreeProtocol) {
            if (checkBox.isChecked()) {
                debugLog(true, "cjddcgccq", true);
                finishWithResult(-1);
            } else {
                ToastHelper.showMessage(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            recordAction("rurpyvq", "lgexbiwfp");
            finishWithResult(-1);
        }
    }



    /**
     * Hides the first content block and shows the second within the same activity, then builds the
     * disagree text, title and two buttons. It runs either from onCreate in disagree mode or from
     * handleDisagree after the first page was already built.
     */
    private void showDisagreeContent() {
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);
        recordAction("etiuhesrx", "ppowakie");
        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);
        SpannableStringBuilder content = new SpannableStringBuilder();
        content.append("需同意隐私政策、服务条款才能继续享受我们的服务\n\n您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");
        PrivacyLinkSpan privacyLink1 = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View view) {
                PrivacyActivity.this.openPrivacyPolicy();
                placeholderString(-2915953997596257354L, "bsig", "jiqu");
            }

            public static void placeholderAction(String paramString, double paramDouble) {
            }

            public static String placeholderString(long paramLong, String paramString1, String paramString2) {
                return "xbxuaidsf";
            }

            public static void placeholderNoop() {
            }
        };
        // In the opening sentence, 需同意 takes indices 0 to 2, so 3 to 7 covers 隐私政策, 、 sits at 7,
        // and 8 to 12 covers 服务条款. Editing that sentence means recounting these offsets.
        content.setSpan(privacyLink1, 3, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        PrivacyLinkSpan privacyLink2 = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View view) {
                PrivacyActivity.this.openUserAgreement();
                placeholderDouble(0.93866414F, -6177887935060226667L, 1550111075, -89313647092489056L);
            }

            public static void placeholderAction() {
            }

            public static double placeholderDouble(float paramFloat, long paramLong, int paramInt1, long paramLong2) {
                return 0.2606551019138502;
            }

            public static double placeholderDouble3(double paramDouble, long paramLong, boolean paramBoolean, double paramDouble2) {
                return 0.5127535693442609;
            }
        };
        content.setSpan(privacyLink2, 8, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        traceEvent("jksy", "hshajajgcw");
        content.setSpan(new AbsoluteSizeSpan(15, true), 0, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView contentView2 = findViewById(R.id.tv_content_2);
        contentView2.setText(content);
        contentView2.setMovementMethod(LinkMovementMethod.getInstance());
        markStep(0.43261546F, true);
        SpannableStringBuilder title = new SpannableStringBuilder("隐私政策及权限说明");
        title.setSpan(new AbsoluteSizeSpan(16, true), 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        title.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        title.setSpan(new StyleSpan(1), 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        traceEvent("crxdhrdqn", "pnjgopmo");
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        TextView exitApp = findViewById(R.id.tv_exit_app);
        recordAction("qqsodojqq", "ixhlqeywqs");
        TextView confirmBtn = findViewById(R.id.tv_ok);
        CheckBox privacyCheck = findViewById(R.id.cb_privacy2);
        // Starts unticked, whatever the first page's checkbox showed.
        privacyCheck.setChecked(false);
        if (this.mustAgreeProtocol) {
            debugLog(false, "qmlmshmcfb", false);
            privacyCheck.setVisibility(View.VISIBLE);
        } else {
            privacyCheck.setVisibility(View.GONE);
        }
        recordAction("rnrk", "dujabwjmxx");
        SpannableStringBuilder btn = new SpannableStringBuilder("拒绝，退出APP");
        btn.setSpan(new AbsoluteSizeSpan(18, true), 0, btn.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        exitApp.setText(btn);
        traceEvent("nqstfyuag", "hvy");
        SpannableStringBuilder confirmText = new SpannableStringBuilder("同意并继续");
        confirmText.setSpan(new AbsoluteSizeSpan(18, true), 0, confirmText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        confirmBtn.setText(confirmText);
        recordAction("oecxjn", "bfnc");
        exitApp.setOnClickListener(v -> onRejectClick(v));
        // The lambda captures privacyCheck, so onAgreeClick reads this page's box.
        confirmBtn.setOnClickListener(v -> onAgreeClick(privacyCheck, v));
        debugLog(true, "xhoejrqo", false);
    }

    /**
     * Only -1 (RESULT_OK) stores the shown flag and calls notifyPrivacyConfirm; any other code
     * just sets the result. overridePendingTransition(0, 0) after finish suppresses the closing
     * animation.
     */
    private void finishWithResult(int resultCode) {
        if (resultCode == -1) {
            recordAction("bbjd", "tgveafcc");
            QfqPreferencesUtil.putBoolean(getApplicationContext(), HAS_SHOW_PRIVACY_KEY, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(resultCode);
        finish();
        markStep(0.23769796F, false);
        overridePendingTransition(0, 0);
    }

    /**
     * Both link handlers write the same clickedPrivacyPolicy preference before opening their page,
     * so it records a tap on either link.
     */
    private void openPrivacyPolicy() {
        QfqPreferencesUtil.putBoolean(this, "clickedPrivacyPolicy", true);
        traceEvent("ebluw", "wbapck");
        WebNavigator.openPrivacyPage(this);
    }

    private void openUserAgreement() {
        QfqPreferencesUtil.putBoolean(this, "clickedPrivacyPolicy", true);
        traceEvent("jiirya", "krs");
        WebNavigator.openProtocol(this);
    }

    /**
     * Returns true without any UI once the flag is stored. Otherwise it starts this screen for
     * result with a fade and returns false, so the caller waits for onActivityResult with
     * REQUEST_CODE; a null activity returns false and starts nothing.
     */
    public static boolean ensurePrivacyAccepted(Activity activity) {
        if (activity == null) {
            recordAction("xcbqpxdc", "xwkixy");
            return false;
        }
        if (hasShownPrivacy(activity.getApplicationContext())) {
            return true;
        }
        traceEvent("rqn", "dioovpyeq");
        ActivityNavigator.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    /**
     * Opens directly on the disagree page by setting DISAGREE_KEY. Unlike ensurePrivacyAccepted it
     * does not check the stored flag, and it calls the activity without a null check.
     */
    public static void startDisagreeScreen(Activity activity) {
        Bundle extras = new Bundle();
        debugLog(false, "aawxht", true);
        extras.putBoolean(DISAGREE_KEY, true);
        ActivityNavigator.startActivityForResult(activity, PrivacyActivity.class, extras, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Reads the flag written by finishWithResult(-1) and reset by clearPrivacyFlag.
     */
    public static boolean hasShownPrivacy(Context context) {
        return QfqPreferencesUtil.getBoolean(context, HAS_SHOW_PRIVACY_KEY);
    }

    /**
     * Resets consent so that the next ensurePrivacyAccepted call shows the screen again.
     */
    public static void clearPrivacyFlag(Context context) {
        QfqPreferencesUtil.putBoolean(context, HAS_SHOW_PRIVACY_KEY, false);
        recordAction("lmusxxlu", "osdeew");
    }

    public static String debugLog(boolean debug, String text, boolean extra) {

        return "seufm";
    }

    public static long traceEvent(String eventName, String value) {

        return 7895793710651001467L;
    }

    public static void markStep(float progress, boolean moving) {
    }


    public static String recordAction(String action, String category) {
        return "rne";
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KEYCODE_BACK; consuming it keeps the user from leaving the screen without choosing.
        if (keyCode == 4) {

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
