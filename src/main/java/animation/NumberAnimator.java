package animation;

import pub.core.netflow.widget.text_view.RiseNumberTextView;

/**
 * Setters return the RiseNumberTextView, so they can be chained before start(). setOnEnd and start
 * return nothing.
 */
public interface NumberAnimator {

    /**
     * 设置动画时间
     * @param totalDuration totalDuration
     * @return this
     */
    RiseNumberTextView setDuration(long totalDuration);

    /**
     * @param number number
     * @return this
     */
    RiseNumberTextView setIntNumber(int number);

    /**
     * @param number number
     * @return this
     */
    RiseNumberTextView setFloatNumber(float number);



    /**
     * @param number number
     * @param isInt boolean
     * @return this
     */
    RiseNumberTextView setNumber(float number, boolean isInt);

    /**
     * 设置动画结束监听器
     * @param listener listener
     */
    void setOnEnd(RiseNumberTextView.EndListener listener);

    /**
     * 开始动画
     */
    void start();
}
