/*
 * Contract for objects exposing a readable and writable int click-area value.
 */
package app.listener;

/**

 *@Description: 记录区分点击位置

 *

 */

public interface ClickAreaAware {

    int getClickArea();

    void setClickArea(int clickArea);

}
