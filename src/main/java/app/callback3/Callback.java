/*
 * Single-method hook through which a Response object is handed to an implementer.
 */
package app.callback3;

public interface Callback {

    /**

     * 回调

     */

    void handle(Response response);

}
