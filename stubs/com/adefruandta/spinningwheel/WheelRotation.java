// Stand-in for the spinning-wheel view library's rotation timer.
package com.adefruandta.spinningwheel;

import android.os.CountDownTimer;

public class WheelRotation extends CountDownTimer {
    /** The largest turn per tick, in degrees (at the start; it falls toward 0 as the time runs out). */
    public float maxAngle;
    /** The wheel that this timer turns. */
    public SpinningWheelView wheel;
    private final long millis;

    public WheelRotation(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        millis = millisInFuture;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        wheel.turn(maxAngle * millisUntilFinished / millis);
    }

    @Override
    public void onFinish() {
        wheel.stop();
    }
}
