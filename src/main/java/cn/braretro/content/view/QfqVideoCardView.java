/*
 * A FrameLayout that asks DPSdk for a video card and shows the returned element's view as its only
 * child. The four-argument constructor reads qfq_auto_load, which defaults to true, and calls
 * loadCard at once when it is set; otherwise the owner must call loadCard. The element that
 * arrives is kept in cardElement: it replaces and destroys an earlier one, and it is destroyed
 * when the view detaches. A dislike from the card empties and hides the whole view.
 */
package cn.braretro.content.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPVideoCardListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.List;
import java.util.Map;

import app.annotation.BundleAnnotation;
import app.annotation.ContextArg;

/**
 * 视频卡片View
 */
public class QfqVideoCardView extends FrameLayout {

    /**
     * The element now on screen, or null before the first successful load; this view destroys it
     * when it is replaced or when the view is detached.
     */
    private IDPElement cardElement;

    private void logMessage(String msg) {
        String.valueOf(msg);
    }

    /**
     * Passes null attrs down the chain, so the auto-load flag falls back to true and a card
     * request starts immediately.
     */
    public QfqVideoCardView(Context context) {
        this(context, null);
    }

    public QfqVideoCardView(@NonNull @ContextArg Context context, @Nullable @BundleAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqVideoCardView(@NonNull @ContextArg Context context, @Nullable @BundleAnnotation AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public QfqVideoCardView(@NonNull @ContextArg Context context, @Nullable @BundleAnnotation AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // This overload reads only attrs and the theme, not defStyleAttr or defStyleRes; the flag
        // is copied out before recycling the TypedArray.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqCjsContentVideoCardView);
        boolean isAutoLoad = ta.getBoolean(R.styleable.QfqCjsContentVideoCardView_qfq_auto_load, true);
        ta.recycle();
        if (isAutoLoad) {
            loadCard();
        }
    }

    /**
     * Returns without requesting anything unless the context is an Activity itself; a wrapper
     * context around an Activity also fails this check. Calling it again requests a new card,
     * which onSuccess swaps in.
     */
    public void loadCard() {
        if (!(getContext() instanceof Activity)) {// 需要传入Activity
            return;
        }
        Activity activity = (Activity) getContext();
        // Titles stay visible, and the listener callbacks below only pass text to logMessage
        // without changing this view.
        DPWidgetVideoCardParams videoCardParams = DPWidgetVideoCardParams.obtain().hideTitle(false)
                .listener(new IDPVideoCardListener() {
                    @Override
                    public void onDPClickAuthorName(Map<String, Object> map) {
                        logMessage("onDPClickAuthorName map = " + map.toString());
                    }

                    @Override
                    public void onDPClickAvatar(Map<String, Object> map) {
                        logMessage("onDPClickAvatar map = " + map.toString());
                    }

                    @Override
                    public void onDPClickComment(Map<String, Object> map) {
                        logMessage("onDPClickComment map = " + map.toString());
                    }

                    @Override
                    public void onDPClickLike(boolean isLike, Map<String, Object> map) {
                        logMessage("onDPClickLike isLike = " + isLike + ", map = " + map.toString());
                    }

                    @Override
                    public void onDPClientShow(@Nullable Map<String, Object> map) {
                        logMessage("onDPClientShow");
                    }

                    @Override
                    public void onDPItemClick(Map<String, Object> map) {
                        logMessage("onDPItemClick map = " + map.toString());
                    }

                    @Override
                    public void onDPLSwipeEnter() {
                        logMessage("onDPLSwipeEnter");
                    }

                    @Override
                    public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> map) {
                        // The map is nullable here, so it is only stringified when present.
                        if (map == null) {
                            logMessage("onDPRequestFail code = " + code + ", msg = " + msg);
                        } else {
                            logMessage("onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + map.toString());
                        }
                    }

                    @Override
                    public void onDPRequestStart(@Nullable Map<String, Object> map) {
                        logMessage("onDPRequestStart");
                    }

                    @Override
                    public void onDPRequestSuccess(List<Map<String, Object>> list) {
                        // A null list ends the callback; otherwise each entry is passed on
                        // separately with its index.
                        if (list == null) {
                            return;
                        }
                        for (int i = 0; i < list.size(); i++) {
                            logMessage("onDPRequestSuccess i = " + i + ", map = " + list.get(i).toString());
                        }
                    }

                    @Override
                    public void onDPVideoCompletion(Map<String, Object> map) {
                        logMessage("onDPVideoCompletion map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> map) {
                        logMessage("onDPVideoContinue map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoOver(Map<String, Object> map) {
                        logMessage("onDPVideoOver map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> map) {
                        logMessage("onDPVideoPause map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> map) {
                        logMessage("onDPVideoPlay map = " + map.toString());
                    }
                })
                .dislikeListener(activity, msg -> onDislike(activity, msg));

        DPSdk.factory().loadVideoCard(videoCardParams, new IDPWidgetFactory.Callback() {
            @Override
            public void onError(int code, String msg) {
                // An error leaves any card that is already shown in place.
                logMessage("onError code = " + code + ", msg = " + msg);
            }

            @Override
            public void onSuccess(IDPElement element) {
                // A null element, or one without a view, is ignored and the current content is
                // left as it is.
                View el = element != null ? element.getView() : null;
                if (el == null) {
                    return;
                }
                // When the Activity has already ended, the new element is never attached, and
                // cardElement keeps its earlier value.
                if (activity.isDestroyed() || activity.isFinishing()) {// Activity被销毁，销毁Element对象
                    element.destroy();
                    return;
                }
                // Only a different instance causes a destroy, because destroying the same element
                // would kill the view that is about to be re-added.
                if (cardElement != null && cardElement != element) {
                    cardElement.destroy();
                }
                cardElement = element;
                // addView throws if the child already has a parent, so el is detached first;
                // parent.removeAllViews also clears any siblings in that parent.
                removeAllViews();
                ViewGroup parent = (ViewGroup) el.getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
                addView(el);
            }
        });
    }

    /**
     * Does nothing once the Activity is finishing or destroyed. Otherwise it hides the view with
     * GONE so it takes no layout space, and cardElement stays set until the view detaches.
     */
    private void onDislike(Activity activity, String msg) {
        logMessage("dislike msg = " + msg);
        if (activity.isDestroyed() || activity.isFinishing()) {// Activity被销毁
            return;
        }
        removeAllViews();
        setVisibility(GONE);
    }

    @Override
    public void onDetachedFromWindow() {
        // Releases the current element when the view leaves its window; the field itself is not
        // cleared here.
        if (cardElement != null) {
            cardElement.destroy();
        }
        super.onDetachedFromWindow();
    }
}
