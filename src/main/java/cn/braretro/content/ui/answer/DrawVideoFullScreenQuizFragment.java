/*
 * Hosts a full-screen vertical video feed whose videos carry a two-option quiz about the clip.
 * Arguments read in onCreateView set the feed flags and question title, and buildDrawParams turns
 * them into widget parameters for the base fragment. The listener from createDrawListener tracks
 * the current page and fills the quiz layout for each video. When an option is tapped, it shows a
 * toast, marks the chosen button, reports the choice and scrolls to the next page.
 */
package cn.braretro.content.ui.answer;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.bytedance.sdk.dp.IDPDrawListener;

public class DrawVideoFullScreenQuizFragment extends TTBaseFragment {

    /**
     * These are the defaults used when no arguments are given; onCreateView overwrites them from
     * the argument bundle.
     */
    private boolean hideFollow = true, hideChannelName = true;
    private int quizMode = 1;
    /**
     * Index of the page last reported as selected; the answer handler scrolls to currentPage + 1.
     */
    public int currentPage;
    public String questionTitle;

    public static DrawVideoFullScreenQuizFragment createDefault() {
        return new DrawVideoFullScreenQuizFragment();
    }

    /**
     * The two margins are read by the base fragment's onCreateView. The quiz keys (is_hide_follow,
     * is_hide_channel_name, quiz_mode, question_title) are not set here, so their defaults apply.
     */
    public static DrawVideoFullScreenQuizFragment newInstance(int titleTopMargin, int adOffset) {
        Bundle args = new Bundle();
        args.putInt("title_top_margin", titleTopMargin);
        args.putInt("ad_offset", adOffset);
        DrawVideoFullScreenQuizFragment fragment = new DrawVideoFullScreenQuizFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_draw_video_full_screen_quiz;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            hideFollow = arguments.getBoolean("is_hide_follow", true);
            hideChannelName = arguments.getBoolean("is_hide_channel_name", true);
            quizMode = arguments.getInt("quiz_mode", 1);
            questionTitle = arguments.getString("question_title", "歌曲名字叫什么?");
        } else {
            questionTitle = "歌曲名字叫什么?";
        }
    }

    @Override
    public DPWidgetDrawParams buildDrawParams() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        return params.hideFollow(hideFollow)
                .hideChannelName(hideChannelName)
                .quizMode(quizMode)
                .listener(createDrawListener());
    }

    /**
     * Returns true only when a widget exists and reports that it can handle back; a missing widget
     * or one that refuses yields false.
     */
    public boolean handleBackPress() {
        if (drawWidget != null && !drawWidget.canBackPress()) {
            return false;
        }
        return drawWidget != null;
    }


    public IDPDrawListener createDrawListener() {
        return new IDPDrawListener() {
            @Override
            public void onPageSelected(int position, String from) {
                currentPage = position;
            }

            @Override
            public int getQuizLayoutId() {
                return R.layout.csj_content_4_layout_quiz;
            }

            // Runs when an option is tapped: it clears every option to the default background and
            // gives only the tapped one the correct or wrong drawable. It then reports the tapped
            // option index to the quiz handler and advances the feed one page past currentPage,
            // e.g. from page 3 to 4.
            private void showAnswerFeedback(boolean success, View view, List<Button> buttons, Button clickBtn, int quizBgRes, IDPQuizHandler quizHandler, int position, View customView) {
                if (success) {
                    Toast.makeText(view.getContext(), "回答正确", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(view.getContext(), "回答错误", Toast.LENGTH_SHORT).show();
                }
                for (Button button : buttons) {
                    button.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                }
                clickBtn.setBackgroundResource(quizBgRes);
                quizHandler.reportResult(position);
                if (drawWidget != null) {
                    drawWidget.setCurrentPage(currentPage + 1);
                }
            }

            @Override
            public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> extraInfo) {
                super.onDPRequestFail(code, msg, extraInfo);
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> data) {
                super.onDPRequestSuccess(data);
            }

            @Override
            public void onQuizBindData(View quizView, List<String> list, int quiz_id, int clickPosition, IDPQuizHandler quizHandler, Map<String, Object> extraInfo) {
                super.onQuizBindData(quizView, list, quiz_id, clickPosition, quizHandler, extraInfo);

                Button op0 = quizView.findViewById(R.id.btn_quiz_option0);
                Button op1 = quizView.findViewById(R.id.btn_quiz_option1);

                List<Button> optionList = new ArrayList<>();
                optionList.add(op0);
                optionList.add(op1);

                TextView tvCap = quizView.findViewById(R.id.tv_cap);
                if (tvCap != null) {
                    Object isCap = extraInfo.get("is_cap");
                    //is_cap表示视频是否有字幕，1表示有字幕
                    String str = isCap != null ? (((int) isCap) == 1 ? "#有字幕 " : "#无字幕 ") : "";
                    tvCap.setText(str);
                }
                TextView tvTitle = quizView.findViewById(R.id.tv_title);
                if (tvTitle != null) {
                    tvTitle.setText(questionTitle);
                }

                // quiz_id is the index of the correct option: with quiz_id 1, option 1 is bound
                // with the ok drawable and option 0 with the error drawable. Each button first
                // gets the default background, and if clickPosition equals its index the answer
                // drawable is reapplied, so a previously answered quiz shows its result when
                // rebound.
                for (int i = 0; i < optionList.size(); i++) {
                    final boolean success = quiz_id == i;
                    final int drawableId = success ? R.drawable.csj_content_selector_quzi_button_ok : R.drawable.csj_content_selector_quzi_button_error;
                    Button btn = optionList.get(i);
                    // Missing labels are blanked, so a list shorter than two entries leaves the
                    // extra button empty rather than failing.
                    btn.setText(list.size() > i ? list.get(i) : "");
                    btn.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                    final int position = i;
                    btn.setOnClickListener(v -> showAnswerFeedback(success, quizView, optionList, btn, drawableId, quizHandler, position, v));
                    if (clickPosition == i) {
                        btn.setBackgroundResource(drawableId);
                    }
                }
            }
        };
    }

}
