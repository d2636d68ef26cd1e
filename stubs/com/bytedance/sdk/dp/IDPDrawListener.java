// Stand-in for the ByteDance DP content SDK's draw-page listener: page, request and quiz events (none fire here).
package com.bytedance.sdk.dp;

import android.view.View;

import java.util.List;
import java.util.Map;

public abstract class IDPDrawListener {

    public void onPageSelected(int position, String from) {
    }

    public void onDPRequestSuccess(List<Map<String, Object>> list) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> map) {
    }

    public int getQuizLayoutId() {
        return 0;
    }

    public void onQuizBindData(View quizView, List<String> options, int quizId, int clickPosition,
                               IDPQuizHandler quizHandler, Map<String, Object> map) {
    }
}
