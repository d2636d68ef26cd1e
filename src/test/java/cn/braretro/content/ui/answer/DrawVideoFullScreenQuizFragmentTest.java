/*
 * Exercises the quiz video tab, which hosts the SDK's draw video feed. openQuiz signs in, shows
 * the tab on the main screen and waits until the feed fragment sits in draw_frame. One test checks
 * that the page holds that feed and keeps back presses to itself. The other plays the SDK's part
 * through the page's draw listener: it selects a page, inflates the quiz layout the listener
 * names, binds two options with the answer, then taps each option and checks the toast and the
 * reported choices.
 */
package cn.braretro.content.ui.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.IDPDrawListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.usage.UsageDevice;
import cn.braretro.content.R;
import cn.braretro.netflow.wifi.MainScreen;
import content.ContentStart;

@RunWith(RobolectricTestRunner.class)
public class DrawVideoFullScreenQuizFragmentTest {

    private static DrawVideoFullScreenQuizFragment openQuiz() throws Exception {
        ContentStart.initializers();
        ContentStart.signIn();
        DrawVideoFullScreenQuizFragment quiz = DrawVideoFullScreenQuizFragment.newInstance(0, 0);
        MainScreen.tab(quiz);
        // The feed fragment is not there right after the tab is shown, so the test polls for it.
        UsageDevice.waitFor(() -> quiz.getChildFragmentManager().findFragmentById(R.id.draw_frame) != null);
        return quiz;
    }

    @Test
    public void theQuizVideoPageHoldsTheSdkVideoFeed() throws Exception {
        DrawVideoFullScreenQuizFragment quiz = openQuiz();
        Fragment feed = quiz.getChildFragmentManager().findFragmentById(R.id.draw_frame);
        // getWidgetFragment returns the same fragment that sits in draw_frame.
        assertEquals(quiz.getWidgetFragment(), feed);
        assertFalse(quiz.isCloseAllowed());
        // Close is not allowed, and handleBackPress returns true, so the page takes the back press
        // itself.
        assertTrue(quiz.handleBackPress());
    }

    @Test
    public void aQuizShowsTheQuestionAndOptionsAndATapSaysWhetherTheAnswerIsRightAndReportsIt() throws Exception {
        DrawVideoFullScreenQuizFragment quiz = openQuiz();
        // what the SDK does with the page's draw listener for a quiz video: page 4 is shown, the quiz
        // layout bound with two options, option 1 being the answer
        IDPDrawListener listener = quiz.createDrawListener();
        listener.onPageSelected(4, "slide");
        View quizView = LayoutInflater.from(quiz.requireActivity()).inflate(listener.getQuizLayoutId(), null);
        List<Integer> reported = new ArrayList<>();
        // Options are bound with index 1 as the answer and reported::add as the reporter; the
        // is_cap extra of 1 is what puts the "#有字幕 " (has subtitles) label in tv_cap.
        listener.onQuizBindData(quizView, Arrays.asList("晴天", "七里香"), 1, -1, reported::add, Collections.singletonMap("is_cap", 1));

        assertEquals("#有字幕 ", ((TextView) quizView.findViewById(R.id.tv_cap)).getText().toString());
        // The question text comes from the page itself, since the bound data carries only the
        // options.
        assertEquals("歌曲名字叫什么?", ((TextView) quizView.findViewById(R.id.tv_title)).getText().toString());
        Button wrong = quizView.findViewById(R.id.btn_quiz_option0);
        Button right = quizView.findViewById(R.id.btn_quiz_option1);
        assertEquals("晴天", wrong.getText().toString());
        assertEquals("七里香", right.getText().toString());

        wrong.performClick();
        // A wrong tap shows "回答错误" (wrong answer) and a right tap shows "回答正确" (right answer).
        assertEquals("回答错误", ShadowToast.getTextOfLatestToast());
        right.performClick();
        assertEquals("回答正确", ShadowToast.getTextOfLatestToast());
        // Each tap reports the tapped option's index in order, 0 then 1, so wrong answers are
        // reported as well.
        assertEquals(Arrays.asList(0, 1), reported);
    }
}
