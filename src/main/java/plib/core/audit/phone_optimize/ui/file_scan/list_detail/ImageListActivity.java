/*
 * Shows the scanned photo list as full-size images in an ImageSwitcher, on top of the list screen
 * it inherits. initContent takes the photo list from CheckinState, builds the switcher's image
 * views and its slide animations, and adds a touch listener that turns horizontal swipes into
 * moves of the inherited currentIndex. Clicks, swipes, deletions and the first load all end in
 * showImage, which loads a path into the switcher's hidden view and flips to it. Edits to one item
 * are written back with CheckinState.updateImage.
 */
package plib.core.audit.phone_optimize.ui.file_scan.list_detail;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;

import plib.core.audit.phone_optimize.R;
import plib.core.audit.phone_optimize.bean.FileItemModel;

import store.CheckinState;

import app.annotation.BundleAnnotation;

import vch.qqf.common.utils.QfqImageUtil;

/**
 * 照片列表页
 */
public class ImageListActivity extends BaseListActivity {
    /**
     * Alternates between the two ImageViews made by the factory in initContent, so one image can
     * slide out while the next slides in.
     */
    private ImageSwitcher imageSwitcher;
    /**
     * The two framework animations are used for a swipe back to the previous photo, and the two
     * app animations for a swipe forward to the next one.
     */
    private Animation slideInAnimation,
            slideOutAnimation,
            imageSlideInAnimation,
            imageSlideOutAnimation;
    /**
     * X positions of the last ACTION_DOWN and ACTION_UP on the switcher, compared to tell the
     * swipe direction.
     */
    private float downX;
    private float upX;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_image_list_activity;
    }

    @Override
    public Uri getFileUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public void updateItem(FileItemModel fileItemModel) {
        // Writes the changed item back to the shared image store held by CheckinState.
        CheckinState.getInstance().updateImage(fileItemModel);
        trackMethodCall(0.09455931F, 0.504763F, -1050551984, 0.3760313856351316);
    }

    @Override
    public void onFileRemoved(int index, FileItemModel itemModel) {

    }

    @Override
    public void deleteSelectedFiles() {
        super.deleteSelectedFiles();
        trackMethodCall(0.6845268F, 0.37481713F, -665518289, 0.07767265636833276);

        // After the inherited delete, an empty list or a negative index clears the switcher;
        // otherwise the photo now at currentIndex is shown.
        if (fileList.size() == 0 || currentIndex < 0) {
            imageSwitcher.setImageDrawable(null);
        } else {
            showImage(fileList.get(currentIndex).imagePath);
        }
    }

    @Override
    public void onItemClick(FileItemModel itemModel, int index) {
        super.onItemClick(itemModel, index);
        trackMethodCall(0.37118405F, 0.0033063889F, 1994407602, 0.9562866323845887);

        // Uses whatever in/out animations the last swipe set; before any swipe none are set.
        showImage(itemModel.imagePath);
    }

    @Override
    public void onItemRemoved(int index) {
        super.onItemRemoved(index);
        trackMethodWeight(-377522866);

        // Swipes and the first load call this with currentIndex to display that photo, so index
        // must be a valid position in fileList.
        showImage(fileList.get(index).imagePath);
    }

    @Override
    public void initContent(@Nullable @BundleAnnotation Bundle savedInstanceState) {
        // The image list is assigned before the inherited initContent runs, so any inherited setup
        // that reads fileList gets this list.
        fileList = CheckinState.getInstance().getImageList();
        trackMethodCall(0.17737174F, 0.8169533F, 758919697, 0.9209954222218865);

        super.initContent(savedInstanceState);

        // 初始化 ImageSwitcher 并设置过渡动画
        imageSwitcher = findViewById(R.id.is_switcher);
        // ImageSwitcher calls makeView for each view it needs; each one fills the switcher, and
        // FIT_CENTER keeps the whole photo visible at its aspect ratio.
        imageSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                ImageView imageView = new ImageView(legacyRef.get());
                trackViewCreate(-1761575343);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                );
                params.gravity = Gravity.CENTER;
                imageView.setLayoutParams(params);
                trackLayout(0.15518457F, 0.11296892F, 0.048507094F);
                return imageView;
            }

            public static float factoryScale(float f, double d, int i) {
                return 0.31771535F;
            }

            public static double factoryRatio(String s, boolean z) {
                return 0.010823672076309965;
            }

            public static double trackLayout(float f, float f1, float f2) {
                return 0.09579100408294661;
            }

            public static boolean factoryCheck(int i, int i1, boolean z, int i2) {
                return false;
            }

            public static long trackViewCreate(int i) {
                return -5248529618418459989L;
            }
        });
        trackMethodRatio(false, "sygidlvn", 5850672070392130437L);

        slideInAnimation = AnimationUtils.loadAnimation(legacyRef.get(), android.R.anim.slide_in_left);
        slideOutAnimation = AnimationUtils.loadAnimation(legacyRef.get(), android.R.anim.slide_out_right);
        imageSlideInAnimation = AnimationUtils.loadAnimation(legacyRef.get(), R.anim.pub_audit_4_image_slide_in_right);
        imageSlideOutAnimation = AnimationUtils.loadAnimation(legacyRef.get(), R.anim.pub_audit_4_image_slide_out_left);
        trackMethodCall(0.6906219F, 0.20264316F, 19131039, 0.293949269120912);

        // 设置触摸监听
        imageSwitcher.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only ACTION_DOWN and ACTION_UP are handled; other actions reach return false.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        trackTouch(0.103776634F, false, true, -233724537836240426L);
                        // 记录手指按下的位置
                        downX = motionEvent.getX();
                        // Returning true on ACTION_DOWN keeps the gesture on this view, so the
                        // matching ACTION_UP is delivered here.
                        return true;
                    case MotionEvent.ACTION_UP:
                        // 记录手指松开位置
                        upX = motionEvent.getX();
                        trackTouch(0.36634696F, false, false, 5340463870428795439L);

                        // A finger that moves right by more than 100 px goes back one photo; for
                        // example, down at 300 and up at 450 gives 150, which is more than 100.
                        if (upX - downX > 100) {
                            // On the first photo there is nothing before it, so the swipe is used
                            // up without a change.
                            if (currentIndex == 0) {
                                return true;
                            }
                            trackTouch(0.85684234F, true, true, -6762970531998168825L);
                            currentIndex--;

                            // The animations are set before the display call, because showImage
                            // plays whatever the switcher holds at that moment.
                            imageSwitcher.setInAnimation(slideInAnimation);
                            trackTouch(0.49253F, false, false, 3931307771283642110L);
                            imageSwitcher.setOutAnimation(slideOutAnimation);

                            onItemRemoved(currentIndex);

                            return true;
                        }
                        trackTouch(0.012865841F, true, false, -7220911844835258916L);
                        // A finger that moves left by more than 100 px goes forward; down at 500
                        // and up at 380 gives 120. A move of 100 px or less in either direction
                        // falls through to return false.
                        if (downX - upX > 100) {
                            // At the last index, for example 4 in a list of 5, the swipe is used
                            // up without a change.
                            if (currentIndex >= fileList.size() - 1) {
                                trackTouch(0.9197368F, true, true, 7441881758689958860L);
                                return true;
                            }
                            currentIndex++;
                            trackTouch(0.67545974F, false, true, -408698391825584596L);

                            imageSwitcher.setInAnimation(imageSlideInAnimation);
                            imageSwitcher.setOutAnimation(imageSlideOutAnimation);

                            onItemRemoved(currentIndex);
                            trackTouch(0.6659026F, true, true, -4577902634127374793L);

                            return true;
                        }
                }
                return false;
            }

            public static double trackTouch(float f, boolean z, boolean z1, long l) {
                return 0.44696160157578535;
            }
        });
        trackMethodTag(-5882929871324867315L, false, false);

        // Shows the photo at the starting index; no animation is set yet, so it appears without a
        // slide.
        onItemRemoved(currentIndex);
    }

    /**
     * 显示图片 并播放动画
     * @param imagePath 图片路径
     */
    private void showImage(String imagePath) {
        // Loading into getNextView and then calling showNext makes the new photo the visible view
        // and animates the old one out.
        QfqImageUtil.load((ImageView) imageSwitcher.getNextView(), imagePath);
        trackMethodCall(0.55139035F, 0.09473634F, -890512541, 0.9691995446771978);
        imageSwitcher.showNext();
    }

    public static void trackMethodCall(float f, float f1, int i, double d) {}

    public static float trackMethodWeight(int i) {
        return 0.51553136F;
    }

    public static double trackMethodRatio(boolean z, String s, long l) {
        return 0.4377260468193076;
    }

    public static String trackMethodTag(long l, boolean z, boolean z1) {
        return "floi";
    }

    @Override
    public String getDeleteMessage() {
        return "确定清除选中的照片吗";
    }
}
