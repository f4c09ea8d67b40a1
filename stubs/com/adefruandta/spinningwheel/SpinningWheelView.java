// Stand-in for the spinning-wheel view library: a wheel of slices, one per item, under a fixed pointer at the top.
package com.adefruandta.spinningwheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

public class SpinningWheelView extends View {
    private static final int[] COLORS = {0xFFFFC107, 0xFF4CAF50, 0xFF03A9F4, 0xFFE91E63};
    /** The running rotation timer (a WheelRotation), or null before the first spin. */
    public CountDownTimer wheelRotation;
    /** True while the wheel is rotating: the timer's ticks turn it only then, and its stop clears it. */
    public boolean rotating;
    /** When true, the stop of the rotation reports the item under the pointer to the listener. */
    public boolean notifyOnStop;
    /** How far the wheel has turned clockwise, in degrees. */
    public float angle;
    private String[] items;
    private OnRotationListener<String> listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public interface OnRotationListener<T> {
        void onRotation();

        void onStopRotation(T item);
    }

    public SpinningWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(int arrayRes) {
        items = getResources().getStringArray(arrayRes);
        invalidate();
    }

    public void setOnRotationListener(OnRotationListener<String> listener) {
        this.listener = listener;
    }

    /** The item whose slice is under the pointer; slice 0 starts at the pointer before any turn. */
    public String itemAtPointer() {
        float sweep = 360f / items.length;
        float offset = ((-angle % 360) + 360) % 360;
        return items[Math.min((int) (offset / sweep), items.length - 1)];
    }

    void turn(float degrees) {
        if (!rotating) {
            return;
        }
        angle += degrees;
        invalidate();
        if (listener != null) {
            listener.onRotation();
        }
    }

    void stop() {
        rotating = false;
        if (notifyOnStop && listener != null) {
            listener.onStopRotation(itemAtPointer());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items == null || items.length == 0) {
            return;
        }
        float cx = getWidth() / 2f, cy = getHeight() / 2f, margin = Math.min(cx, cy) * 0.15f;
        float r = Math.min(cx, cy) - margin, sweep = 360f / items.length;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        paint.setTextSize(r / 7);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < items.length; i++) {
            float start = -90 + angle + i * sweep;
            paint.setColor(COLORS[i % COLORS.length]);
            canvas.drawArc(oval, start, sweep, true, paint);
            double middle = Math.toRadians(start + sweep / 2);
            paint.setColor(0xFF000000);
            canvas.drawText(items[i], cx + (float) Math.cos(middle) * r * 0.65f,
                    cy + (float) Math.sin(middle) * r * 0.65f + r / 20, paint);
        }
        Path pointer = new Path();
        pointer.moveTo(cx - margin / 2, cy - r - margin * 0.8f);
        pointer.lineTo(cx + margin / 2, cy - r - margin * 0.8f);
        pointer.lineTo(cx, cy - r + margin);
        pointer.close();
        paint.setColor(0xFFD32F2F);
        canvas.drawPath(pointer, paint);
    }
}
