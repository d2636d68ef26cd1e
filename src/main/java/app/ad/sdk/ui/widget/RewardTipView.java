/*
 * Draws a fixed-size rounded banner: rows of digit images form the background, and a tip text sits
 * on top, with an optional icon before it. The constructor loads the ten digit bitmaps once and
 * builds four rows: two shuffled sets holding several copies of each digit, the digits of
 * PageRouter's model id, and a reshuffle of that row. It also records the largest digit size,
 * which onDraw uses to space the rows. onDraw reads the tip from AdSdkManager's config on every
 * draw.
 */
package app.ad.sdk.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ads.AdSdkManager;

import ads.select.ActivityUtils2;
import ads.select.PageRouter;

import app.codec.StringDecoder;

import ad.config2.AdConfig2;
import app.ad.sdk.R;

public class RewardTipView extends View {
    private final Paint paint;
    private final int cornerRadius;
    private final List<List<Bitmap>> bitmapRows = new ArrayList<>();
    private final Rect destRect = new Rect();
    private int maxDigitWidth;
    private int maxDigitHeight;
    private final Rect measureRect = new Rect();
    private final TextPaint textPaint;
    private Bitmap iconBitmap;

    public RewardTipView(Context context) {
        this(context, null);
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // 创建画笔
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new TextPaint();
        cornerRadius = ActivityUtils2.dpToPx(context, 50);
        // 17 sp is converted to pixels for the tip text size; the cast drops any fraction.
        int sp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.ic_prohibit);
        // A non-bitmap icon leaves iconBitmap null, and onDraw then skips the icon.
        if (drawable instanceof BitmapDrawable) {
            iconBitmap = ((BitmapDrawable) drawable).getBitmap();
        }
        paint.setStyle(Paint.Style.FILL);
        Drawable[] drawables = new Drawable[]{
            ContextCompat.getDrawable(context, R.mipmap.inject_view_0),
            ContextCompat.getDrawable(context, R.mipmap.inject_view_1),
            ContextCompat.getDrawable(context, R.mipmap.inject_view_2),
            ContextCompat.getDrawable(context, R.mipmap.inject_view_3),
            ContextCompat.getDrawable(context, R.mipmap.inject_view_4),
            ContextCompat.getDrawable(context, R.mipmap.inject_view_5),
            ContextCompat.getDrawable(context, R.mipmap.inject_view_6),
            ContextCompat.getDrawable(context, R.mipmap.inject_view_7),
            ContextCompat.getDrawable(context, R.mipmap.inject_view_8),
            ContextCompat.getDrawable(context, R.mipmap.inject_view_9),
        };
        List<Bitmap> bitmaps = new ArrayList<>();
        for (Drawable bitmapDrawable : drawables) {
            // Only bitmap drawables count; the largest height seen becomes maxDigitHeight, which
            // sets the row spacing in onDraw.
            if (bitmapDrawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) bitmapDrawable).getBitmap();
                maxDigitWidth = Math.max(maxDigitWidth, bitmap.getWidth());
                maxDigitHeight = Math.max(maxDigitHeight, bitmap.getHeight());
                bitmaps.add(bitmap);
            }
        }
        // Adding the list to itself doubles it, so the two calls give four copies of each digit,
        // 40 bitmaps when all ten load.
        bitmaps.addAll(bitmaps);
        bitmaps.addAll(bitmaps);
        Collections.shuffle(bitmaps);
        bitmapRows.add(bitmaps);
        // Row two is an independently shuffled copy of row one.
        bitmaps = new ArrayList<>(bitmaps);
        Collections.shuffle(bitmaps);
        bitmapRows.add(bitmaps);

        String modelId = PageRouter.getModelId();
        if (!TextUtils.isEmpty(modelId)) {
            bitmaps = new ArrayList<>();
            for (int i = 0; i < modelId.length(); i++) {
                char ch = modelId.charAt(i);
                try {
                    // Each character picks the digit image matching its numeric value; a non-digit
                    // throws NumberFormatException, which is swallowed, so that character is
                    // skipped.
                    Drawable bitmapDrawable = drawables[Integer.parseInt(String.valueOf(ch))];
                    if (bitmapDrawable instanceof BitmapDrawable) {
                        bitmaps.add(((BitmapDrawable) bitmapDrawable).getBitmap());
                    }
                } catch (Exception ignored) {
                }
            }
        }
        // If the model id is empty, bitmaps still refers to row two's list, so row three is that
        // same list object and row four is a reshuffle of it.
        bitmapRows.add(bitmaps);
        bitmaps = new ArrayList<>(bitmaps);
        Collections.shuffle(bitmaps);
        bitmapRows.add(bitmaps);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(sp);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored: the view is always 246 by 67 dp.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = ActivityUtils2.dpToPx(getContext(), 246f);
        int height = ActivityUtils2.dpToPx(getContext(), 67f);
        setMeasuredDimension(width, height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 设置画笔颜色
        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // 绘制圆角矩形作为背景
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, paint);
        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        int top = 0;
        int padding = ActivityUtils2.dpToPx(getContext(), 25);
        int offsetLeft = 0;
        int offsetTop = 0;
        // Row 0 is drawn at top 0. Rows 1 and 2 each move down by maxDigitHeight plus half the
        // space left after three digit heights; for example, height 67 and maxDigitHeight 20 give
        // 20 + (67 - 60) / 2 = 23, so the tops are 0, 23 and 46. Row 3 is not reset, so it stays
        // on row 2's line.
        for (int i = 0; i < bitmapRows.size(); i++) {
            int left = padding;
            List<Bitmap> bitmaps = bitmapRows.get(i);
            if (i == 1 || i == 2) {
                offsetTop = this.maxDigitHeight + (getHeight() - this.maxDigitHeight * 3) / 2;
                top += offsetTop;
                left = i == 1 ? 10 : padding;
                offsetLeft = 0;
            }
            int endX = left + offsetLeft;
            for (Bitmap bitmap : bitmaps) {
                // The check tests where a bitmap starts, so the last one drawn can run past the
                // limit; once the limit is passed, the remaining bitmaps are skipped but the loop
                // keeps iterating.
                if (endX <= getWidth() - left * 2) {
                    destRect.set(endX, top, endX + bitmap.getWidth(), top + bitmap.getHeight());
                    canvas.drawBitmap(bitmap, null, destRect, null);
                    endX += bitmap.getWidth();
                }
            }
            // Carries this row's end forward, so row 3 begins at row 2's end plus padding.
            offsetLeft += endX;
        }
        int tx = (getWidth() - measureRect.width()) / 2;
        int width = getWidth();
        if (iconBitmap != null) {
            // The icon sits 30 px from the left, centred vertically. The text then starts 50 px
            // after the icon and gets the view width minus the icon width minus 100, which leaves
            // 50 px on the right.
            canvas.drawBitmap(iconBitmap, 30f, (getHeight() - iconBitmap.getHeight()) / 2f, null);
            tx = iconBitmap.getWidth() + 50;
            width = width - (iconBitmap.getWidth() + 100);
        }
        // save and restore keep the translation limited to the text drawing.
        canvas.save();
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        String rewardVideoTips = null;
        if (config != null) {
            rewardVideoTips = config.getTemplate().getRewardVideoTips();
        }
        // A missing config or an empty tip falls back to the built-in string.
        if (TextUtils.isEmpty(rewardVideoTips)) {
            rewardVideoTips = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        StaticLayout staticLayout = StaticLayout.Builder.obtain(rewardVideoTips, 0, rewardVideoTips.length(), textPaint, width)
            .build();
        // The text wraps to width and is centred vertically by its laid-out height.
        canvas.translate(tx, (getHeight() - staticLayout.getHeight()) / 2f);
        staticLayout.draw(canvas);
        canvas.restore();
    }
}
