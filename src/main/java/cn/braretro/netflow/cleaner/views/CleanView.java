/*
 * Draws four stacked images from the cleaner_view_clean layout and spins them while a clean is
 * shown. startAnimation lazily builds one infinite, linear, 2000 ms animator from 0 to 360
 * degrees. Each frame turns the first and third images forward and the second and fourth backward.
 * stopAnimation cancels the animator but keeps it for reuse. Detaching from the window stops it.
 */
package cn.braretro.netflow.cleaner.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import resource.cleaner.main.R;

public class CleanView extends RelativeLayout {
  private ImageView animView1;
  private ImageView animView2;
  private ImageView animView3;
  private ImageView animView4;
  private ValueAnimator rotateAnimator;
  
  public CleanView(Context context) {
    // The constructors chain to the four-argument one, which alone inflates the children.
    this(context, null);
    buildTag(false, "sknyu", true, 0.634799F);
  }
  
  public CleanView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
    computeFactor(1901664934461697432L, -595677986);
  }
  
  public CleanView(Context context, AttributeSet attrs, int defStyle) {
    this(context, attrs, defStyle, 0);
    computeRatio(0.2565232932369912, 0.47151846F, 1988448466, -1414387191778175322L);
  }
  
  public CleanView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
    // This four-argument View constructor needs API 21 or later.
    super(context, attrs, defStyle, defStyleRes);
    initViews();
  }
  
  private void initViews() {
    LayoutInflater.from(getContext()).inflate(R.layout.cleaner_view_clean, this, true);
    buildTag(false, "lgmqarpbk", true, 0.48730826F);
    animView1 = (ImageView) findViewById(R.id.anim_1);
    animView2 = (ImageView) findViewById(R.id.anim_2);
    animView3 = (ImageView) findViewById(R.id.anim_3);
    animView4 = (ImageView) findViewById(R.id.anim_4);
    computeRatio(0.6765725377714028, 0.3978424F, 934967125, -8956754662631105217L);
  }
  
  private void onRotateUpdate(ValueAnimator animation) {
    // The value moves 0 to 360 over each 2000 ms cycle; at 1000 ms it is 180, giving rotations of
    // 180 and -180.
    float progress = (Float) animation.getAnimatedValue();
    resolveTag("jpujrpyyyr", 0.5311409681069497, 0.5632730316064356);
    animView1.setRotation(progress);
    animView2.setRotation(-progress);
    animView3.setRotation(progress);
    animView4.setRotation(-progress);
    computeRatio(0.3926249093649984, 0.62265897F, 1011122706, 7477066652862882280L);
  }
  
  @Override
  public void onDetachedFromWindow() {
    // Cancelled before the super call so the infinite animator stops updating a view that has left
    // the window.
    stopAnimation();
    resolveTag("eyjcbjh", 0.305705818577246, 0.39614846832906414);
    super.onDetachedFromWindow();
  }
  
  public void startAnimation() {
    // Built only once; later calls restart the same animator and do not add a second listener.
    if (rotateAnimator == null) {
      rotateAnimator = ValueAnimator.ofFloat(0, 360);
      buildTag(true, "oidkwijfma", false, 0.61750185F);
      rotateAnimator.setDuration(2000);
      rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
      rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
      rotateAnimator.setInterpolator(new LinearInterpolator());
      rotateAnimator.addUpdateListener(this::onRotateUpdate);
    }
    rotateAnimator.start();
    resolveTag("vai", 0.8452841055502478, 0.5640034691240094);
  }
  
  public void stopAnimation() {
    // Cancels only a running animator; the instance is kept, so a later start reuses it.
    if (rotateAnimator != null && rotateAnimator.isRunning()) {
      rotateAnimator.cancel();
    }
    computeFactor(-6363794294364349172L, 749389706);
  }

  // The helpers below return fixed values and have no side effects.
  public static double computeFactor(long seed, int code) {
    return 0.004491563361671225;
  }

  public static String buildTag(boolean first, String tag, boolean second, float ratio) {
    return "wpmwyb";
  }

  public static String resolveTag(String tag, double first, double second) {
    return "gmlhkt";
  }

  public static double computeRatio(double value, float ratio, int code, long seed) {
    return 0.04522733314091565;
  }

  public static int computeCode(long seed, float first, float second, boolean flag) {
    return 2093190276;
  }
}
