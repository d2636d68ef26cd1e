/*
 * Shows an interstitial dialog activity for an ad config, then after a delay asks the ad SDK for a
 * fullscreen or video ad and reports the result to a caller callback. showDialog checks the
 * request, stores the callback and creates a Handler. launchAdActivity parses the JSON into a
 * model, starts the matching dialog activity and posts dispatchAd. dispatchAd drops the handler,
 * checks the global ad switch, and routes type 4 to a reward-adapter path and type 5 to a
 * video-loader path; the type 4 path retries through showPreparedAd on error. The callback field
 * is the shared state: onDialogClose is called when an ad loads or ads are off, onDialogButton
 * when nothing can be shown.
 */
package ad.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

import ads.select.DeviceUtils2;

import ad.listener.AdDialog;
import ad.listener.AdSdk;
import ad.listener.RewardAdLoader;
import ad.listener.VideoAdLoader;

import app.codec.StringDecoder;

import app.ads.AdSdkManager;

import ad.config2.AdRequest;
import ad.promo.model.AdCardInfo;
import ad.promo.model.ContentInfo;

import ads.reward.sdk.core.popup.dialog.RewardDialogActivity;
import app.ads.popup.VideoDialogActivity;

/**
 * One instance holds a single pending callback and handler, so a second accepted showDialog
 * replaces the first caller's callback and handler.
 */
public class AdLauncher implements AdDialog {

    /**
     * Caller to notify; every result path checks it for null, so after closeDialog all later
     * outcomes are dropped silently.
     */
    private DialogCallback listener;

    /**
     * Set only by an accepted showDialog, so launchAdActivity relies on showDialog having run
     * first; dispatchAd clears it once the delay has passed.
     */
    private Handler handler;

    @Override
    public void closeDialog() {
        if (listener != null) {
            listener = null;
        }
    }

    @Override
    public void showDialog(final Activity activity, final int ad_show_type, final String ad_show_json, final DialogCallback callback) {
        // Type 1 is accepted even with empty JSON, and a parse failure then lands in the catch of
        // launchAdActivity; type 2 needs non-empty JSON. Any other case answers at once with
        // onDialogButton and stores nothing.
        if (ad_show_type == 1 || (ad_show_type == 2 && !DeviceUtils2.isNullOrEmpty(ad_show_json))) {
            listener = callback;
            // new Handler() binds to the calling thread's Looper, so the delayed dispatch runs on
            // that same thread.
            handler = new Handler();
            launchAdActivity(activity, ad_show_type, ad_show_json);
        } else {
            if (callback != null) {
                callback.onDialogButton(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Both branches share one shape and differ only in the parsed model and the dialog activity
     * they start.
     */
    public void launchAdActivity(final Activity activity, final int ad_show_type, final String ad_show_json) {
        if (ad_show_type == 1) {
            try {
                JSONObject jsonObject = new JSONObject(ad_show_json);
                final ContentInfo contentInfo = new ContentInfo();
                contentInfo.jsonToObject(jsonObject);
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), contentInfo);
                intent.setClass(activity, RewardDialogActivity.class);
                activity.startActivity(intent);
                // Delay in seconds, defaulting to 3 when the config time is zero or negative; for
                // example time 5 gives 5000 ms, time 0 gives 3000 ms.
                int dismiss = 3;
                if (contentInfo.adConfig.time > 0) {
                    dismiss = contentInfo.adConfig.time;
                }
                // After the configured delay (seconds), show the ad the config names
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // adjson is null here, so the request built later gets empty actionId and
                        // taskId.
                        dispatchAd(activity, contentInfo.adConfig.adType, contentInfo.adConfig.adCode, null);
                    }
                }, dismiss * 1000);
            } catch (Exception e) {
                // Invalid config: the caller is told, as when no ad can be made
                if (listener != null) {
                    listener.onDialogButton(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } else if (ad_show_type == 2) {
            try {
                JSONObject jsonObject = new JSONObject(ad_show_json);
                final AdCardInfo adCardInfo = new AdCardInfo();
                adCardInfo.jsonToObject(jsonObject);
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adCardInfo);
                intent.setClass(activity, VideoDialogActivity.class);
                activity.startActivity(intent);
                int dismiss = 3;
                if (adCardInfo.adConfig.time > 0) {
                    dismiss = adCardInfo.adConfig.time;
                }
                // Same delayed dispatch as the type 1 branch, driven by the card model's config.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dispatchAd(activity, adCardInfo.adConfig.adType, adCardInfo.adConfig.adCode, null);
                    }
                }, dismiss * 1000);
            } catch (Exception e) {
                if (listener != null) {
                    listener.onDialogButton(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Runs once the delay has passed; the result depends on the global ad switch and the ad type
     * from the parsed config.
     */
    private void dispatchAd(Activity activity, int type, String sceneCode, String adjson) {
        if (handler != null) {
            handler.removeCallbacks(null);
            handler = null;
        }
        if (!DeviceUtils2.isAdTurnEnabled()) {
            if (listener != null) {
                listener.onDialogClose();
            }
        } else {
            // Types other than 4 or 5 fall through with no callback at all.
            if (type == 4) {
                showFullscreenAd(activity, sceneCode, adjson);
            } else if (type == 5) {
                showRewardAd(activity, sceneCode, adjson);
            }
        }
    }

    private void showFullscreenAd(final Activity activity, final String sceneCode, final String adjson) {
        // Both default to empty; a malformed adjson is only logged and leaves them empty, so the
        // request is still built.
        String actionId = "";
        String taskId = "";
        if (!DeviceUtils2.isNullOrEmpty(adjson)) {
            try {
                JSONObject js = new JSONObject(adjson);
                actionId = js.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = js.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Both paths build the same request with a fixed 1080x1920 accepted size and the user id
        // from AdSdkManager.
        final AdRequest request = new AdRequest.Builder()
                .adCode(sceneCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getAdId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        // A null adapter ends this path with onDialogButton; the showPreparedAd fallback is only
        // reached through onError.
        RewardAdLoader adapter = AdSdk.getAdSettings().createRewardAdapterForDialog(request, activity);
        if (adapter == null) {
            if (listener != null) {
                listener.onDialogButton(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        adapter.setListener(new RewardAdLoader.RewardCallback() {
            @Override
            public void onInstalled() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onLoaded(String s) {
                // Only a successful load reaches the caller; show, click, reward, skip and install
                // events are ignored.
                if (listener != null) {
                    listener.onDialogClose();
                }
            }

            @Override
            public void onAdShow(String id) {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onSkippedVideo() {
            }


            @Override
            public void onError(int code, String message) {
                // Fall back to the regular reward ad with the same request
                AdLauncher.this.showPreparedAd(activity, request);
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    /**
     * Video-loader path for type 5; it has no fallback, so a null loader or a load error both end
     * in onDialogButton.
     */
    private void showRewardAd(final Activity activity, final String sceneCode, String adjson) {
        String actionId = "";
        String taskId = "";
        if (!DeviceUtils2.isNullOrEmpty(adjson)) {
            try {
                JSONObject js = new JSONObject(adjson);
                actionId = js.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = js.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        final AdRequest request = new AdRequest.Builder()
                .adCode(sceneCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getAdId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        VideoAdLoader adapter = AdSdk.getAdSettings().createVideoLoader(request, activity);
        if (adapter == null) {
            if (listener != null) {
                listener.onDialogButton(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // loadVideo takes the callback directly, so the events below come from this single load.
        adapter.loadVideo(new VideoAdLoader.VideoCallback() {
            @Override
            public void onVideoLoaded(String id) {
                // Closing the dialog is the only success signal the caller receives for this path.
                if (listener != null) {
                    listener.onDialogClose();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                // 点击视频播放区域进入广告落地页时触发回调
            }

            @Override
            public void onAdShow(String id) {
                // 视频广告展示回调
            }

            @Override
            public void onSkippedVideo() {
                // 视频跳过时触发回调
            }

            @Override
            public void onError(int code, String message) {
                //loading 加载失败
                if (listener != null) {
                    listener.onDialogButton(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    /**
     * Second attempt on the type 4 path, reusing the first request unchanged; its own errors end
     * in onDialogButton, so there is no further retry.
     */
    private void showPreparedAd(final Activity activity, final AdRequest request) {
        RewardAdLoader adapter = AdSdk.getAdSettings().createRewardAdapter(request, activity);
        if (adapter == null) {
            if (listener != null) {
                listener.onDialogButton(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        adapter.setListener(new RewardAdLoader.RewardCallback() {
            @Override
            public void onInstalled() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onLoaded(String s) {
                // As on the first attempt, a load is reported through onDialogClose and all other
                // events are ignored.
                if (listener != null) {
                    listener.onDialogClose();
                }
            }

            @Override
            public void onAdShow(String id) {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onSkippedVideo() {
            }


            @Override
            public void onError(int code, String message) {
                // Final failure of the type 4 path: the caller gets onDialogButton once both
                // adapters have failed.
                if (listener != null) {
                    listener.onDialogButton(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }
}
