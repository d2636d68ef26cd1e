package app.listener2;

import app.checkin.CheckinState;

/**
 * Receives a result code together with the check-in state it applies to.
 */
public interface ItemCallback {

    /**
     * 返回执行结果
     *
     * @param code  结果码
     * @param model item
     */
    void onResult(int code, CheckinState model);

}
