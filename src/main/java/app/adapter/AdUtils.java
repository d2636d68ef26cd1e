/*
 * Static helpers for the adapter. Two read the context's display metrics for the screen width in
 * pixels and to convert dp to pixels. One checks whether an ad object is ready by running the
 * check on ThreadUtils2's shared pool and waiting a bounded time for the answer. One builds a new
 * video option with fixed playback settings on each call.
 */
package app.adapter;

import android.content.Context;
import android.util.DisplayMetrics;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class AdUtils {

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values, e.g. 3dp
        // at density 1.5 gives 4.5 + 0.5 = 5.0, so 5 px; negative values truncate toward zero
        // instead.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 判断广告是否可用（最多等待500毫秒）
     */
    public static MediationConstant.AdIsReadyStatus checkAdReady(final LADI ladi) {
        // The null and validity check runs on a pool thread, so the calling thread only blocks
        // inside future.get.
        Future<MediationConstant.AdIsReadyStatus> future = ThreadUtils2.submit(() -> {
            if(ladi != null && ladi.isValid()) {
                return MediationConstant.AdIsReadyStatus.AD_IS_READY;
            }
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        });
        try {
            // A timeout, an interruption or a failure inside the task all land in the catch below
            // and fall through to AD_IS_NOT_READY; a task that times out is not cancelled and
            // finishes on the pool.
            MediationConstant.AdIsReadyStatus status = future.get(500, TimeUnit.MILLISECONDS);
            if (status != null) {
                return status;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    public static VideoOption buildVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.setAutoPlayPolicy(1);//setAutoPlayPolicy: 设置自动播放视频下载策略
        builder.setAutoPlayMuted(true);//setAutoPlayMuted: 设置自动播放的视频是否为静音
        builder.setDetailPageMuted(false);//setDetailPageMuted: 设置点击视频进入视频详情页播放的时候是否静音
        builder.setEnableDetailPage(true);//setEnableDetailPage: 设置视频是否可以点击，点击后进入详情播放页
        builder.setEnableUserControl(false);//setEnableUserControl: 设置是否显示用户控制栏
        return builder.build();
    }
}
