package com.lanlavio.ljshop.view.timer;

/**
 * Told when a HomeRushTimerView reaches zero.
 */
public interface OnCountDownTimerListener {

    /**
     * Called on the main thread, once for each started countdown that reaches zero.
     */
    void onFinish();
}
