// Stand-in for the spinning-wheel view library's rotation timer.
package com.adefruandta.spinningwheel;

import android.os.CountDownTimer;

public class a_2 extends CountDownTimer {
    /** The largest turn per tick, in degrees (at the start; it falls toward 0 as the time runs out). */
    public float a;
    /** The wheel that this timer turns. */
    public SpinningWheelView d;
    private final long millis;

    public a_2(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        millis = millisInFuture;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        d.turn(a * millisUntilFinished / millis);
    }

    @Override
    public void onFinish() {
        d.stop();
    }
}
