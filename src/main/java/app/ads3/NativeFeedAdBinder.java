/*
 * Binds a feed ad from the ad SDK into a caller-supplied container by choosing a layout template
 * from the ad's image mode. bindAd asks inflateTemplate for the tag of the container to fill,
 * reusing a generic or type-specific container already under the parent or inflating a fresh one.
 * It then hands off to the picture, group or video binder. Each binder looks up child views by
 * string-resource tags, hides sections that don't apply, and builds a MediationViewBinder from the
 * views it found. All three finish in bindHolderContent, which registers click areas with the SDK
 * and fills text, icon, dislike and call-to-action views.
 */
package app.ads3;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.ArrayList;
import java.util.List;

import app.util3.ScreenUtils;

import app.sdk.core.SdkCore;
import app.sdk.core.R;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * Stateless helper: every method is static, and the holders are created and discarded on each bind
 * call.
 */
public class NativeFeedAdBinder {

    /**
     * Dispatches on the ad's image mode, and only acts when both the ad and the parent are
     * present. layoutId is passed unchanged to every MediationViewBinder.Builder, and callback is
     * only used for the dislike notification.
     */
    public static void bindAd(Activity context, int layoutId, ViewGroup parent,
                              TTFeedAd nativeAd, QfqAdLoader.QfqFeedCallback callback) {
        if (nativeAd == null || parent == null) {
            return;
        }
        int mode = nativeAd.getImageMode();
        String message = "bindingNativeAd: " + mode;
        int holderId = 0;
        // Modes 2, 3 and 16 share bindPicAd and differ only in their template and tag. Mode 4 uses
        // the three-image group binder. For example, mode 3 on an empty parent inflates the
        // large-picture layout and binds it under the large tag.
        switch (mode) {
            case 2:
                holderId = inflateTemplate(context, parent,
                        R.string.qfq_tag_gm_native_type_small, R.layout.qfq_ad_small_pic);
                bindPicAd(context, layoutId, parent, holderId, nativeAd, callback);
                break;
            case 3:
                holderId = inflateTemplate(context, parent,
                        R.string.qfq_tag_gm_native_type_large, R.layout.qfq_ad_large_pic);
                bindPicAd(context, layoutId, parent, holderId, nativeAd, callback);
                break;
            case 4:
                holderId =
                        inflateTemplate(context, parent,
                                R.string.qfq_tag_gm_native_type_group, R.layout.qfq_ad_group_pic);
                bindGroupAd(context, layoutId, parent, holderId, nativeAd, callback);
                break;
            case 16:
                holderId = inflateTemplate(context, parent,
                        R.string.qfq_tag_gm_native_type_vertical, R.layout.qfq_ad_vertical_pic);
                bindPicAd(context, layoutId, parent, holderId, nativeAd, callback);
                break;
            // Image modes 5 and 15 both use the video template and video binder.
            case 15:
            case 5:
                holderId =
                        inflateTemplate(context, parent,
                                R.string.qfq_tag_gm_native_type_video, R.layout.qfq_ad_large_video);
                bindVideoAd(context, layoutId, parent, holderId, nativeAd, callback);
                break;
            // Any other image mode leaves the parent exactly as it was: nothing is inflated,
            // cleared or registered.
            default:
                break;
        }
    }

    /**
     * Binds single-image ads. The view tagged with holderId's string must exist under root, which
     * inflateTemplate arranges; otherwise the lookups below dereference null. Each child lookup
     * may return null, and the builder only receives ids for views that were found.
     */
    private static void bindPicAd(Activity context, int layoutId, @NonNull View root, int holderId,
                                  @NonNull TTFeedAd data, QfqAdLoader.QfqFeedCallback gmCallback) {
        LargePicHolder holder = new LargePicHolder();

        // holderId is a string resource id, not a view id. Its text is the tag that marks the
        // template container, and the same tag is looked up again in bindHolderContent.
        View layout = root.findViewWithTag(SdkCore.appContext.getResources().getString(holderId));
        holder.titleView = layout
                .findViewWithTag(
                        SdkCore.appContext.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceView = layout
                .findViewWithTag(
                        SdkCore.appContext.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionView = layout
                .findViewWithTag(SdkCore.appContext.getResources()
                        .getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.mainImageView = layout
                .findViewWithTag(SdkCore.appContext.getResources()
                        .getString(R.string.qfq_tag_gm_native_mainImage));
        holder.iconView = layout
                .findViewWithTag(
                        SdkCore.appContext.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.callToActionView =
                layout.findViewWithTag(
                        SdkCore.appContext.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = layout
                .findViewWithTag(
                        SdkCore.appContext.getResources().getString(R.string.qfq_tag_gm_native_logo));
        holder.dislikeView =
                layout.findViewWithTag(
                        SdkCore.appContext.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        // A generic container can hold group and video sections as well. They are hidden here so
        // that only the single image shows when a shared container is reused for a picture ad.
        View groupContent = layout
                .findViewWithTag(SdkCore.appContext.getResources()
                        .getString(R.string.qfq_tag_gm_native_group_content));
        if (groupContent != null) {
            groupContent.setVisibility(View.GONE);
        }

        View videoView = layout
                .findViewWithTag(SdkCore.appContext.getResources()
                        .getString(R.string.qfq_tag_gm_native_video));
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }

        // The builder maps SDK asset roles to view ids, so each tagged view needs a real id for
        // the SDK to find it inside the registered container.
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(layoutId);
        if (holder.titleView != null)
            builder.titleId(holder.titleView.getId());
        if (holder.sourceView != null)
            builder.sourceId(holder.sourceView.getId());
        if (holder.descriptionView != null)
            builder.descriptionTextId(holder.descriptionView.getId());
        if (holder.mainImageView != null) {
            holder.mainImageView.setVisibility(View.VISIBLE);
            builder.mainImageId(holder.mainImageView.getId());
        }
        if (holder.callToActionView != null)
            builder.callToActionId(holder.callToActionView.getId());
        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }
        // The logo slot is emptied before binding, so a logo from a previous ad bound into a
        // reused container does not stack up. It is brought to front so the logo draws over
        // sibling views.
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }

        MediationViewBinder viewBinder = builder.build();
        holder.binder = viewBinder;

        // Registration happens before the image load. The SDK therefore sees the views with their
        // final visibility, and the main image fills in asynchronously afterwards.
        bindHolderContent(context, root, holderId, holder, data, viewBinder, gmCallback);

        // Only the first image in the list is shown. An empty or null list leaves the main image
        // view as it is.
        if (CollectionUtils.isNotEmpty(data.getImageList())) {
            QfqImageUtil.load(holder.mainImageView, ((TTImage) data.getImageList().get(0)).getImageUrl());
        }
    }

    /**
     * Binds three-image ads. It follows the same lookup-and-builder path as bindPicAd, but hides
     * the single image and video and uses three image slots.
     */
    private static void bindGroupAd(Activity context, int layoutId, @NonNull View root, int holderId,
                                    @NonNull TTFeedAd data, QfqAdLoader.QfqFeedCallback adCallback) {
        GroupHolder holder = new GroupHolder();
        View layout =
                root.findViewWithTag(SdkCore.appContext.getResources().getString(holderId));
        // Only the generic container needs its group section switched on, because it may have been
        // hidden by an earlier picture or video bind. This branch expects that container to
        // include the group-content view.
        if (R.string.qfq_tag_gm_native_type_all == holderId) {
            View tGLayout = layout.findViewWithTag(SdkCore.appContext.getResources()
                    .getString(R.string.qfq_tag_gm_native_group_content));
            tGLayout.setVisibility(View.VISIBLE);
        }
        View imageView = layout.findViewWithTag(SdkCore.appContext.getResources()
                .getString(R.string.qfq_tag_gm_native_mainImage));
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
        View videoView = layout
                .findViewWithTag(SdkCore.appContext.getResources()
                        .getString(R.string.qfq_tag_gm_native_video));
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }

        holder.titleView = layout
                .findViewWithTag(
                        SdkCore.appContext.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceView = layout
                .findViewWithTag(
                        SdkCore.appContext.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionView = layout
                .findViewWithTag(SdkCore.appContext.getResources()
                        .getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.iconView = layout
                .findViewWithTag(
                        SdkCore.appContext.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.callToActionView =
                layout.findViewWithTag(
                        SdkCore.appContext.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = layout
                .findViewWithTag(
                        SdkCore.appContext.getResources().getString(R.string.qfq_tag_gm_native_logo));
        holder.groupImage1View = layout.findViewWithTag(SdkCore.appContext.getResources()
                .getString(R.string.qfq_tag_gm_native_group_image1));
        holder.groupImage2View = layout.findViewWithTag(SdkCore.appContext.getResources()
                .getString(R.string.qfq_tag_gm_native_group_image2));
        holder.groupImage3View = layout.findViewWithTag(SdkCore.appContext.getResources()
                .getString(R.string.qfq_tag_gm_native_group_image3));
        holder.dislikeView =
                layout.findViewWithTag(
                        SdkCore.appContext.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(layoutId);
        if (holder.titleView != null)
            builder.titleId(holder.titleView.getId());
        if (holder.sourceView != null)
            builder.sourceId(holder.sourceView.getId());
        if (holder.descriptionView != null)
            builder.descriptionTextId(holder.descriptionView.getId());
        // The first group image also serves as the main-image id, so the SDK has a main image
        // asset even in group mode.
        if (holder.groupImage1View != null)
            builder.mainImageId(holder.groupImage1View.getId());

        if (holder.callToActionView != null)
            builder.callToActionId(holder.callToActionView.getId());

        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }

        if (holder.groupImage1View != null)
            builder.groupImage1Id(holder.groupImage1View.getId());
        if (holder.groupImage2View != null)
            builder.groupImage2Id(holder.groupImage2View.getId());
        if (holder.groupImage3View != null)
            builder.groupImage3Id(holder.groupImage3View.getId());

        MediationViewBinder viewBinder = builder.build();

        holder.binder = viewBinder;

        bindHolderContent(context, root, holderId, holder, data, viewBinder, adCallback);

        // Images load only when the list holds at least three entries. With two entries, none of
        // the slots is loaded, and each null URL among the first three is skipped on its own.
        if (data.getImageList() != null && data.getImageList().size() >= 3) {
            String url1 = ((TTImage) data.getImageList().get(0)).getImageUrl();
            String url2 = ((TTImage) data.getImageList().get(1)).getImageUrl();
            String url3 = ((TTImage) data.getImageList().get(2)).getImageUrl();
            if (url1 != null) {
                QfqImageUtil.load(holder.groupImage1View, url1);
            }
            if (url2 != null) {
                QfqImageUtil.load(holder.groupImage2View, url2);
            }
            if (url3 != null) {
                QfqImageUtil.load(holder.groupImage3View, url3);
            }
        }
    }

    /**
     * Binds video ads. When the generic container lacks a video slot, one is inflated into its
     * main-content area before lookups run, so that the video tag can then be found.
     */
    private static void bindVideoAd(Activity context, int layoutId, @NonNull View root, int holderId,
                                    @NonNull TTFeedAd data, QfqAdLoader.QfqFeedCallback adCallback) {

        VideoHolder holder = new VideoHolder();
        View layout = root.findViewWithTag(SdkCore.appContext.getResources().getString(holderId));
        View imgView = layout.findViewWithTag(SdkCore.appContext.getResources()
                .getString(R.string.qfq_tag_gm_native_mainImage));
        if (imgView != null) {
            imgView.setVisibility(View.GONE);
        }
        View tGContent = layout.findViewWithTag(SdkCore.appContext.getResources()
                .getString(R.string.qfq_tag_gm_native_group_content));
        if (tGContent != null) {
            tGContent.setVisibility(View.GONE);
        }
        // A type-specific video template is assumed to bring its own video view, so extra
        // inflation is limited to the generic container.
        if (R.string.qfq_tag_gm_native_type_all == holderId) {
            View videoView =
                    layout.findViewWithTag(SdkCore.appContext.getResources()
                            .getString(R.string.qfq_tag_gm_native_video));
            if (videoView == null) {
                ViewGroup mainContent = layout.findViewWithTag(SdkCore.appContext.getResources()
                        .getString(R.string.qfq_tag_gm_native_main_content));
                // The layout is inflated against mainContent without attaching, so it receives
                // that parent's layout params, which are then resized before addView. The
                // main-content view must exist here.
                FrameLayout mediaLayout = (FrameLayout) LayoutInflater.from(SdkCore.appContext).inflate(R.layout.qfq_ad_tt_video, mainContent, false);
                // Height is half of the screen width after subtracting dpToPx of 76 (20*2 + 18*2).
                // For example, with a screen width of 1080 and dpToPx returning 228, the height is
                // (1080 - 228) / 2 = 426 pixels, while the width fills the parent.
                int width = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 20 * 2 + 18 * 2)) / 2;
                int height = width;
                ViewGroup.LayoutParams lp = mediaLayout.getLayoutParams();
                if (lp != null) {
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = height;
                    mediaLayout.setLayoutParams(lp);
                }
                mainContent.addView(mediaLayout);
            }
        }
        holder.titleView = layout
                .findViewWithTag(
                        SdkCore.appContext.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceView = layout
                .findViewWithTag(
                        SdkCore.appContext.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionView = layout
                .findViewWithTag(SdkCore.appContext.getResources()
                        .getString(R.string.qfq_tag_gm_native_descriptionText));

        holder.iconView = layout
                .findViewWithTag(
                        SdkCore.appContext.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.callToActionView =
                layout.findViewWithTag(
                        SdkCore.appContext.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = layout
                .findViewWithTag(
                        SdkCore.appContext.getResources().getString(R.string.qfq_tag_gm_native_logo));
        // The media slot is the view carrying the video tag. When the slot was inflated above,
        // this finds it if that layout carries the same tag.
        holder.mediaView =
                layout.findViewWithTag(SdkCore.appContext.getResources()
                        .getString(R.string.qfq_tag_gm_native_video));
        holder.dislikeView =
                layout.findViewWithTag(
                        SdkCore.appContext.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(layoutId);

        if (holder.titleView != null)
            builder.titleId(holder.titleView.getId());
        if (holder.sourceView != null)
            builder.sourceId(holder.sourceView.getId());
        if (holder.descriptionView != null)
            builder.descriptionTextId(holder.descriptionView.getId());

        // The media slot is made visible, because an earlier picture or group bind into the same
        // generic container hid the video view.
        if (holder.mediaView != null) {
            holder.mediaView.setVisibility(View.VISIBLE);
            builder.mediaViewIdId(holder.mediaView.getId());
        }
        if (holder.callToActionView != null)
            builder.callToActionId(holder.callToActionView.getId());
        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }

        MediationViewBinder viewBinder = builder.build();

        bindHolderContent(context, root, holderId, holder, data, viewBinder, adCallback);
    }

    /**
     * Shared final step for all three binders. It sets up dislike, collects the click and creative
     * views, registers the container with the SDK and then fills in the visible content. itemView
     * is the parent passed to bindAd, and the container is located inside it again by holderId's
     * tag.
     */
    private static void bindHolderContent(Activity context, final View itemView, final int holderId, BaseHolder holder,
                                          TTFeedAd ad, MediationViewBinder viewBinder, QfqAdLoader.QfqFeedCallback callback) {
        String message = "bindData dislike: " + ad.getMediationManager().hasDislike();
        // The dislike button is shown and wired only when the mediation manager reports dislike
        // support and the layout has a dislike view. Otherwise the button is hidden, so a reused
        // container never keeps a stale handler visible.
        if (ad.getMediationManager().hasDislike()) {
            if (holder.dislikeView != null) {
                // The dialog is created once per bind and captured by the click listener, so
                // repeated clicks reuse the same dialog object.
                final TTAdDislike dislikeDialog = ad.getDislikeDialog(context);
                holder.dislikeView.setVisibility(View.VISIBLE);
                holder.dislikeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dislikeDialog != null) {
                            dislikeDialog.showDislikeDialog();
                            dislikeDialog.setDislikeInteractionCallback(
                                    new TTAdDislike.DislikeInteractionCallback() {
                                        @Override
                                        public void onSelected(int position, String value, boolean enforce) {
                                            // Choosing a dislike reason hides the whole parent
                                            // passed to bindAd, not just the template container.
                                            if (itemView != null) {
                                                itemView.setVisibility(View.GONE);
                                            }
                                            // Only callbacks of the native-feed subtype are told
                                            // about a dislike. Other QfqFeedCallback
                                            // implementations receive nothing.
                                            if (callback != null && callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                                                ((QfqAdLoader.QfqNativeFeedCallback) callback).onDislike();
                                            }
                                        }

                                        @Override
                                        public void onShow() {
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        }
                    }
                });
            }
        } else {
            if (holder.dislikeView != null) {
                holder.dislikeView.setVisibility(View.GONE);
            }
        }

        // Click views receive the SDK's ordinary ad click. The parent itself is always included,
        // and source and icon are included only when found.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(itemView);
        if (holder.sourceView != null) {
            clickViews.add(holder.sourceView);
        }
        clickViews.add(holder.titleView);
        clickViews.add(holder.descriptionView);

        if (holder.iconView != null) {
            clickViews.add(holder.iconView);
        }

        // The holder subtype decides which image views become clickable: the main image for
        // pictures, the media slot for video, and all three slots for groups.
        if (holder instanceof LargePicHolder) {
            clickViews.add(((LargePicHolder) holder).mainImageView);
        } else if (holder instanceof VideoHolder) {
            clickViews.add(((VideoHolder) holder).mediaView);
        } else if (holder instanceof GroupHolder) {
            clickViews.add(((GroupHolder) holder).groupImage1View);
            clickViews.add(((GroupHolder) holder).groupImage2View);
            clickViews.add(((GroupHolder) holder).groupImage3View);
        }

        // The call-to-action view is registered separately as a creative view, so the SDK can
        // treat its clicks as the action for the ad's interaction type.
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(holder.callToActionView);

        // The template container must be a ViewGroup, because it is cast and passed to the SDK as
        // the root that holds the views named in the binder.
        View curView = itemView.findViewWithTag(SdkCore.appContext.getResources().getString(holderId));
        curView.setVisibility(View.VISIBLE);

        // The two null arguments leave out the SDK's optional extra views and listener. The binder
        // ties the collected view ids to asset roles.
        ad.registerViewForInteraction(context, (ViewGroup) curView, clickViews, creativeViews, null, null, viewBinder);

        if (holder.titleView != null) {
            holder.titleView.setText(ad.getTitle());
        }
        if (holder.descriptionView != null) {
            holder.descriptionView.setText(ad.getDescription());
        }
        // An empty or null source falls back to a fixed Chinese source label, so the field is
        // never left blank.
        if (holder.sourceView != null) {
            holder.sourceView
                    .setText(TextUtils.isEmpty(ad.getSource()) ? "广告来源" : ad.getSource());
        }
        //bindIcon
        String iconUrl = null;
        // The icon loads only when the ad has an icon object with a non-null URL. Otherwise the
        // icon view keeps whatever it showed before.
        if (ad.getIcon() != null) {
            iconUrl = ad.getIcon().getImageUrl();
        }
        if (iconUrl != null) {
            QfqImageUtil.load(holder.iconView, iconUrl);
        }
        String buttonText = ad.getButtonText();
        if (holder.callToActionView != null) {
            // The interaction type selects the button label. Button extends TextView, so both
            // branches set the text in the same way, and the check only matters because the field
            // is typed as a plain View.
            switch (ad.getInteractionType()) {
                // Types 2 and 3 use the ad's button text, or a fixed Chinese fallback label when
                // that text is empty.
                case 2:
                case 3:
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText(TextUtils.isEmpty(buttonText) ? "查看详情" : buttonText);
                    } else if (holder.callToActionView instanceof TextView) {
                        ((TextView) holder.callToActionView).setText(TextUtils.isEmpty(buttonText) ? "查看详情" : buttonText);
                    }
                    break;
                // Type 4 uses the ad's button text, or a different fixed Chinese fallback label
                // when that text is empty.
                case 4:
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView)
                                .setText(TextUtils.isEmpty(buttonText) ? "立即下载" : buttonText);
                    } else if (holder.callToActionView instanceof TextView) {
                        ((TextView) holder.callToActionView)
                                .setText(TextUtils.isEmpty(buttonText) ? "立即下载" : buttonText);
                    }
                    break;
                // Type 5 ignores the ad's button text and always shows a fixed Chinese label.
                case 5:
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText("立即拨打");
                    } else if (holder.callToActionView instanceof TextView) {
                        ((TextView) holder.callToActionView).setText("立即拨打");
                    }
                    break;
                // Any other interaction type hides the call-to-action view, even though it stays
                // registered as a creative view.
                default:
                    holder.callToActionView.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Returns the tag resource of the container to bind into, inflating only when neither
     * candidate exists. A generic container under parent wins over the type-specific one. For
     * example, if the parent already holds a small-picture layout and a large ad arrives, the
     * large tag is not found, so the parent is cleared and the large layout is inflated.
     */
    private static int inflateTemplate(Activity context, ViewGroup parent,
                                       int curHolderId, int curLayoutId) {
        // 优先查找通用容器，否则查找当前类型的容器
        View allContainer = parent
                .findViewWithTag(SdkCore.appContext.getResources().getString(
                        R.string.qfq_tag_gm_native_type_all));
        // Starts from the type-specific tag and is replaced by the generic tag only when a generic
        // container is present. Callers then look up views under whichever tag is returned.
        int holderId = curHolderId;
        if (allContainer != null) {
            holderId = R.string.qfq_tag_gm_native_type_all;
        } else {
            allContainer = parent
                    .findViewWithTag(SdkCore.appContext.getResources().getString(holderId));
        }

        // If a matching container already exists, it is reused untouched, so repeated binds of the
        // same type do not re-inflate. The inflated layout must carry curHolderId's tag for the
        // later lookups to find it.
        if (allContainer == null) {
            // 将旧数据清除
            parent.removeAllViews();
            // 加入新的布局
            LayoutInflater inflater = LayoutInflater.from(SdkCore.appContext);
            // Inflating with parent and attachToRoot false gives the layout params from parent's
            // type; the explicit addView then attaches the view.
            View mLayout = inflater.inflate(curLayoutId, parent, false);
            parent.addView(mLayout);
        }
        return holderId;
    }

    public static float placeholderFloat(int i, String str, String str2) {
        return 0.21164739f;
    }

    public static float placeholderRatio() {
        return 0.31841892f;
    }

    public static void placeholderVoid(boolean b, float f, int i) {
    }

    public static boolean placeholderFlag(boolean b, long l, String str, String str2) {
        return true;
    }

    /**
     * Holds the views common to every template, filled by tag lookup. A null field means the
     * template lacks that view, and each use checks for this except where bindHolderContent adds
     * title and description to the click list.
     */
    public static class BaseHolder {
        public ViewGroup logoLayout;
        public ImageView iconView;
        public TextView titleView;
        public TextView sourceView;
        public TextView descriptionView;
        public View callToActionView;
        public View dislikeView;
        /**
         * Holds the binder built for this bind. The picture and group binders set it, and the
         * video binder leaves it null.
         */
        public MediationViewBinder binder;

        /**
         * The private constructor means holders are only created inside this class.
         */
        private BaseHolder() {
        }

        public static long computeLong(long l, double d, double d2, long l2) {
            return 6902782297911441848L;
        }

        public static void noopHolder(int i, long l, int i2) {
        }

        public static float holderRatio() {
            return 0.29134238f;
        }


    }

    /**
     * Adds the single main image that bindPicAd fills and bindHolderContent makes clickable.
     */
    public static class LargePicHolder extends BaseHolder {
        public ImageView mainImageView;

        private LargePicHolder() {
        }

        public static float largePicRatio(long l, long l2, int i, boolean b) {
            return 0.6931212f;
        }

        public static boolean isLargePicReady() {
            return false;
        }

        public static double largePicScale(long l) {
            return 0.0563818243699824;
        }

        public static boolean largePicFlag(boolean b, long l, float f) {
            return false;
        }

        public static void noopLargePic(float f, String str, boolean b, long l) {
        }

    }

    /**
     * Adds the three image slots of a group ad. The first slot also stands in as the main image in
     * the view binder.
     */
    public static class GroupHolder extends BaseHolder {
        public ImageView groupImage1View;
        public ImageView groupImage2View;
        public ImageView groupImage3View;

        private GroupHolder() {
        }

        public static String groupLabel(long l) {
            return "uyb";
        }

        public static void noopGroup(boolean b, float f) {
        }

    }

    /**
     * Adds the frame the SDK plays video into, which is registered as the media view and as a
     * click view.
     */
    public static class VideoHolder extends BaseHolder {
        public FrameLayout mediaView;

        private VideoHolder() {
        }

        public static boolean isVideoReady() {
            return true;
        }

    }
}
