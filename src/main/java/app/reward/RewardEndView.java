/*
 * Drives the end screen of a rewarded video, built from named nodes of a render tree rather than
 * plain Android views. bindViews must run first to find those nodes under the root. bind must run
 * before showEndLayout, which reads the ad without a null check. Screens are switched only by
 * writing node states: showEndLayout puts both layouts in state 1 and the web view in 2 and paints
 * a background. showEndCard puts the card in 2 and the web view in 1. A blurred cover bitmap may
 * be produced through a callback started during bind, and showEndLayout prefers it as the
 * background once it is stored.
 */
package app.reward;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.vivo.ad.model.b;
import com.vivo.ad.model.d0;
import com.vivo.ad.model.t;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.view.a0.c;

import app.image.cache.ImageLoader;
import app.image.callback.ImageListener;
import app.image.manager.ImageManager;
import app.imageview.ImageView2;
import app.render.ViewNode;
import app.util5.StringUtils2;
import app.textview.TextWidget;
import app.util.BlurUtils;
import app.util5.Logger;
import app.util.ResourceUtils2;
import app.util.ScreenUtils;

import app.widget.ButtonView;
import app.widget.RatingView;
import app.widget.WebViewWrapper;

/**
 * 激励视频末端页
 * 包含结算页和 Web 页，通过渲染树结点的可见性在两者之间切换
 */
public class RewardEndView {
    // Context
    private Context context;

    // 结算界面
    private ViewNode endLayout;
    // 卡片界面
    private ViewNode endCardLayout;
    // Web 视图
    private WebViewWrapper webView;
    // 广告按钮
    private ButtonView adButton;
    // 评分视图
    private RatingView ratingView;
    // 评分数量视图
    private TextWidget ratingNumView;
    // 评分与下载数量之间的分割符
    private ViewNode ratingDividerView;
    // 下载数量视图
    private TextWidget downloadNumView;
    // 下载 Icon
    private ImageView2 downloadIconView;
    // 关闭按钮
    public TextWidget closeView;
    // 广告对象
    private b ad;
    // 模糊图片
    private Bitmap blurredBitmap;
    // 不喜欢标签文本视图
    private TextWidget tagTextView;
    // 不喜欢标签图
    private ImageView2 tagImageView;
    // BackInfo
    private BackUrlInfo backUrlInfo;
    // 来源头
    private String source;
    // 广告位
    private int adPosition;
    // 来源索引
    private int sourceIndex;

    /**
     * Only the context is stored here; bindViews attaches the nodes later and bind attaches the
     * ad.
     */
    public RewardEndView(Context context) {
        this.context = context;
    }

    /**
     * 切换到结算页
     */
    public void showEndLayout() {
        // Each node is null-checked because bindViews may not have found it in the tree.
        if (endLayout != null) {
            endLayout.setState(1);
        }
        if (endCardLayout != null) {
            endCardLayout.setState(1);
        }
        if (webView != null) {
            webView.setState(2);
        }
        d0 materials = ad.Z();
        // With no materials object the cover URL is empty, which skips the image cache lookup
        // below.
        String coverUrl = materials == null ? "" : materials.d();
        // 背景图
        Bitmap bitmap = null;
        // The background comes from the first of these that is available: the stored blurred
        // bitmap if it has not been recycled, then the cached cover image, then the bundled
        // preview image.
        if (blurredBitmap != null && !blurredBitmap.isRecycled()) {
            bitmap = blurredBitmap;
        } else {
            if (!TextUtils.isEmpty(coverUrl)) {
                bitmap = ImageLoader.getInstance().getCachedBitmap(coverUrl);
            }
            if (bitmap == null) {
                bitmap = ResourceUtils2.loadBitmap(context,
                        "vivo_module_reward_preview.jpg");
            }
        }
        if (bitmap != null) {
            Paint paint = null;
            // A bitmap whose shape does not match the screen is tiled as a repeating shader; one
            // that matches is set directly. For example, a 720×1280 bitmap on a landscape screen
            // has height ≥ width, so it is tiled. The same bitmap in portrait is set as is.
            if (ScreenUtils.isLandscape(context)) {
                if (bitmap.getHeight() >= bitmap.getWidth()) {
                    paint = new Paint();
                    paint.setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT,
                            Shader.TileMode.REPEAT));
                }
            } else if (bitmap.getHeight() <= bitmap.getWidth()) {
                paint = new Paint();
                paint.setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT,
                        Shader.TileMode.REPEAT));
            }
            if (endCardLayout != null) {
                if (paint != null) {
                    endCardLayout.setPaint(paint);
                } else {
                    endCardLayout.setBitmap(bitmap);
                }
            }
        }
    }

    /**
     * 切换到卡片页
     */
    public void showEndCard() {
        if (endLayout != null) {
            endLayout.setState(1);
        }
        if (endCardLayout != null) {
            // The card and the web view take the opposite states from showEndLayout.
            endCardLayout.setState(2);
        }
        if (webView != null) {
            webView.setState(1);
            // The scroll offset is reset to 0 before refreshing, so the page reopens at the top.
            webView.setScrollOffset(0);
            webView.refresh();
        }
    }

    /**
     * 是否处于结算页
     */
    public boolean isEndLayoutShowing() {
        // This returns false until bindViews finds an endLay node, because the field is null until
        // then.
        return endLayout != null && endLayout.getState() == 1;
    }

    /**
     * 关闭按钮是否显示
     */
    public boolean isCloseShowing() {
        // State 1 is the value that showCloseView and showCloseButton write.
        return closeView != null && closeView.getState() == 1;
    }

    /**
     * 设置末端广告数据
     */
    public void bind(b ad, String source,
                     BackUrlInfo backUrlTimeList,
                     int adPosition, int sourceIndex) {
        this.ad = ad;
        this.ad = ad;
        this.backUrlInfo = backUrlTimeList;
        this.source = source;
        ad.k();
        this.adPosition = adPosition;
        this.sourceIndex = sourceIndex;

        // The blur starts only when ad.N() is empty, and its result arrives through a callback. It
        // affects only a later showEndLayout call.
        fillMissingImage();
    }

    private void fillMissingImage() {
        if (TextUtils.isEmpty(ad.N())) {
            loadBlurImage(ad);
        }
    }

    public void hideEndLayout() {
        if (endLayout != null) {
            // State 2 makes isEndLayoutShowing return false.
            endLayout.setState(2);
        }
    }

    public void showCloseView() {
        if (closeView != null) {
            closeView.setState(1);
        }
    }

    public void loadWeb() {
        if (webView != null) {
            // The ad, source and position values come from bind, so bind has to run before this
            // call.
            webView.loadAd(ad, source, backUrlInfo, adPosition, sourceIndex);
        }
    }

    public void showCloseButton() {
        if (closeView != null) {
            closeView.setState(1);
        }
    }

    public void pauseWeb() {
        if (webView != null) {
            webView.pause();
        }
    }

    public void reportAdShow() {
        if (adButton != null) {
            // Nothing is reported unless bindViews found an ad_btn2 node of ButtonView type.
            adButton.reportShow(ad);
        }
    }

    public void setWebPlayable(boolean playable) {
        if (webView != null) {
            webView.setPlayable(playable);
        }
    }

    public void resumeWeb() {
        if (webView != null) {
            webView.resume();
        }
    }

    public void setSoundEnabled(boolean enabled) {
        if (webView != null) {
            webView.setSoundEnabled(enabled);
        }
    }

    public void stopWeb() {
        if (webView != null) {
            webView.stop();
        }
    }

    /**
     * 模糊背景
     */
    private void blurBackground(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) return;

        // A missing H() value, or an i() of 0, means no blur is made.
        if (ad.H() == null) {
            return;
        }

        if (ad.H().i() == 0) {
            return;
        }
        // Only shapes that showEndLayout would tile get blurred. In landscape that means images no
        // wider than tall; in portrait, images no taller than wide. For example, a 1280×720 image
        // in portrait has width ≥ height, so it is blurred.
        if (ScreenUtils.isLandscape(context)) {
            if (bitmap.getWidth() > bitmap.getHeight()) {
                return;
            }
        } else {
            if (bitmap.getWidth() < bitmap.getHeight()) {
                return;
            }
        }
        BlurUtils.blur(bitmap, 1.0f, 20, new BlurUtils.BlurCallback() {
            @Override
            public void onBlurSuccess(Bitmap bitmap) {
                // The result can arrive after the screen has started closing; in that case it is
                // discarded and never stored.
                if (isActivityFinishing(getContext(RewardEndView.this))) return;
                if (bitmap != null && !bitmap.isRecycled()) {
                    setBlurredBitmap(bitmap);
                }
            }

            @Override
            public void onBlurFailed() {
                Logger.error("RewardEndManager", "fastBlur error");
            }
        });
    }

    private Bitmap setBlurredBitmap(Bitmap bitmap) {
        blurredBitmap = bitmap;
        return bitmap;
    }

    private static boolean isActivityFinishing(Context context) {
        if (context instanceof Activity) {
            return ((Activity) context).isFinishing();
        }
        // 非 Activity 的 Context 不会处于 finishing 状态
        return false;
    }

    private static Context getContext(RewardEndView endView) {
        return endView.context;
    }

    /**
     * 加载模糊图
     */
    private void loadBlurImage(b ad) {
        int type = ad.l();
        d0 materials = ad.Z();
        if (materials == null) {
            return;
        }
        String url = materials.d();
        // Only ad types 2, 8 and 12 get a blurred background. Any other type, or a missing
        // materials object, leaves blurredBitmap unset.
        if (type == 2 || type == 8 || type == 12) {
            // When z() is true, the image is fetched through ImageManager and blurred in its
            // callback. Otherwise only an already cached bitmap is used, and a cache miss passes
            // null, which blurBackground ignores.
            if (ad.z()) {
                ImageManager.getInstance().loadImage(
                        url, new ImageListener() {
                            @Override
                            public void onImageLoaded(String s, Bitmap bitmap) {
                                blurBackground(bitmap);
                            }
                        });
            } else {
                Bitmap bitmap = ImageLoader.getInstance().getCachedBitmap(url);
                blurBackground(bitmap);
            }
        }
    }

    public void bindRating(Context context) {
        if (ad == null) {
            return;
        }
        t markInfo = ad.H();
        if (markInfo != null) {
            // 评分限制在 4 到 5 之间
            float score = 4.0F;
            float markScore = markInfo.q();
            if (!(markScore < 4.0F)) {
                score = markScore;
            }
            if (score > 5.0F) {
                score = 5.0F;
            }
            if (ratingView != null) {
                ratingView.setRating(score);
            }
            // Text is filled in only when the node is empty, so text already in the layout wins.
            // The score prints in float form, for example "4.0".
            if (ratingNumView != null && StringUtils2.isEmpty(ratingNumView.getText())) {
                ratingNumView.setText("" + score);
            }

            // 下载量
            if (downloadNumView != null && StringUtils2.isEmpty(downloadNumView.getText())) {
                String downloadNum = markInfo.k();
                // The count string is shown as given, with the 人 suffix added.
                if (!StringUtils2.isEmpty(downloadNum)) {
                    downloadNumView.setText(downloadNum + "人");
                }
            }
            // 下载 Icon
            if (downloadIconView != null && StringUtils2.isEmpty(downloadIconView.getText())) {
                String iconFile = "vivo_module_biz_ui_download_gray.png"; // 灰色下载icon
                Drawable downloadIcon = ResourceUtils2.getDrawable(context, iconFile);
                downloadIconView.setDrawable(downloadIcon, true);
            }
        } else {
            // Without H() data, every rating and download node, including the divider, is set to
            // state 2.
            if (ratingView != null) {
                ratingView.setState(2);
            }
            if (ratingNumView != null) {
                ratingNumView.setState(2);
            }
            if (ratingDividerView != null) {
                ratingDividerView.setState(2);
            }
            if (downloadNumView != null) {
                downloadNumView.setState(2);
            }
            if (downloadIconView != null) {
                downloadIconView.setState(2);
            }
        }
    }

    public void bindViews(final c closeCallback, ViewNode rootNode) {
        // With no root, no node is bound, and later calls fall back on their null checks.
        if (rootNode == null) {
            return;
        }

        endLayout = rootNode.findChild("endLay");
        endCardLayout = rootNode.findChild("endCard");

        // Both layouts start at state 0 until a show method sets 1 or 2.
        if (endLayout != null) {
            endLayout.setState(0);
        }

        if (endCardLayout != null) {
            endCardLayout.setState(0);
        }

        ViewNode webViewNode = rootNode.findChild("web");
        // A node is taken only if it has the expected type. A node of another type is ignored, and
        // the field keeps its previous value.
        if (webViewNode instanceof WebViewWrapper) {
            webView = (WebViewWrapper) webViewNode;
        }

        // The tag text and tag image are looked up only under dislikeLay2, and its indicator child
        // is set to state 2.
        ViewNode dislikeLayout = rootNode.findChild("dislikeLay2");
        if (dislikeLayout != null) {
            ViewNode tagText = dislikeLayout.findChild("tagText");
            if (tagText instanceof TextWidget) {
                tagTextView = (TextWidget) tagText;
            }

            ViewNode tagImageNode = dislikeLayout.findChild("tagImage");
            if (tagImageNode instanceof ImageView2) {
                tagImageView = (ImageView2) tagImageNode;
            }

            ViewNode indicator = dislikeLayout.findChild("indicator");
            if (indicator != null) {
                indicator.setState(2);
            }
        }

        ViewNode closeNode = rootNode.findChild("close2");
        if (closeNode instanceof TextWidget) {
            final TextWidget closeText = (TextWidget) closeNode;
            closeView = closeText;
            // This local View shadows the closeView field, and the touch listener goes on the
            // close node's root view.
            View closeView = closeText.getRootView();
            if (closeView != null) {
                closeView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // While the close node is locked or blocked, the touch is consumed. DOWN
                        // returns true, and UP calls the close callback's 㙉() and returns true.
                        // Touches while it is unblocked return false and reach the view's normal
                        // handling.
                        boolean blocked = closeText.isClickLocked() || closeText.isClickBlocked();
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            if (blocked) return true;
                        } else if (event.getAction() == MotionEvent.ACTION_UP) {
                            if (blocked) {
                                if (closeCallback != null) {
                                    closeCallback.㙉();
                                }
                                return true;
                            }
                        }
                        return false;
                    }
                });
            }

            // The default label is set only when the layout left the text empty.
            if (StringUtils2.isEmpty(closeText.getText())) {
                closeText.setText("关闭");
            }
        }

        ViewNode adBtnNode = rootNode.findChild("ad_btn2");
        if (adBtnNode instanceof ButtonView) {
            adButton = (ButtonView) adBtnNode;
        }

        ViewNode ratingNode = rootNode.findChild("rating2");
        if (ratingNode instanceof RatingView) {
            ratingView = (RatingView) ratingNode;
        }

        ViewNode ratingNumNode = rootNode.findChild("ratingNum2");
        if (ratingNumNode instanceof TextWidget) {
            ratingNumView = (TextWidget) ratingNumNode;
        }

        ViewNode downloadNumNode = rootNode.findChild("downloadNum2");
        if (downloadNumNode instanceof TextWidget) {
            downloadNumView = (TextWidget) downloadNumNode;
        }

        ViewNode iconNode = rootNode.findChild("downloadIcon2");
        if (iconNode instanceof ImageView2) {
            downloadIconView = (ImageView2) iconNode;
        }

        ViewNode dividerNode = rootNode.findChild("ratingDivider2");
        // The divider is stored as a plain node with no type check, so any node named
        // ratingDivider2 is used.
        ratingDividerView = dividerNode;
    }

    public void setIconBitmap(String tag, Bitmap iconBitmap) {
        // A null bitmap sets the tag image to state 2 instead of clearing it.
        if (iconBitmap != null) {
            if (tagImageView != null) {
                tagImageView.setImage(iconBitmap);
            }
        } else {
            if (tagImageView != null) {
                tagImageView.setState(2);
            }
        }
        // Tag text is replaced only with a non-empty string, so an empty tag keeps the layout's
        // text.
        if (tagTextView != null && !TextUtils.isEmpty(tag)) {
            tagTextView.setText(tag);
        }
    }

    public void setWebListener(HashUtils webViewListener) {
        if (webView != null) {
            webView.setWebListener(webViewListener);
        }
    }

    public void setWebProgress(int progress) {
        if (webView != null) {
            webView.setProgress(progress);
        }
    }

    public void setWebVisible(boolean visible) {
        if (webView != null) {
            webView.setVisible(visible);
        }
    }

}
