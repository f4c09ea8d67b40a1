// Stand-in for the scratch-card view library: a TextView under a solid cover that a finger scratches away.
package com.cooltechworks.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * The cover is a grid of cells; a touch uncovers the cells whose centres lie within the brush of
 * it (and of the path since the last touch). Past half uncovered, the card counts as revealed and
 * the rest of the cover goes.
 */
public class ScratchTextView extends TextView {
    private static final int CELLS = 16;
    private static final float REVEAL_SHARE = 0.5f;
    private final boolean[] uncovered = new boolean[CELLS * CELLS];
    private int uncoveredCount;
    private boolean revealed;
    private float lastX, lastY;
    private IRevealListener listener;
    private final Paint cover = new Paint();

    public interface IRevealListener {
        void onRevealed(ScratchTextView tv);

        /** percent is the uncovered share, from 0 to 1. */
        void onRevealPercentChangedListener(ScratchTextView stv, float percent);
    }

    public ScratchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cover.setColor(0xFF9E9E9E);
    }

    public void setRevealListener(IRevealListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = x;
            lastY = y;
        }
        float brush = 16 * getResources().getDisplayMetrics().density;
        int steps = (int) (Math.hypot(x - lastX, y - lastY) / brush) + 1;
        int before = uncoveredCount;
        for (int step = 1; step <= steps; step++) {
            scratch(lastX + (x - lastX) * step / steps, lastY + (y - lastY) * step / steps, brush);
        }
        lastX = x;
        lastY = y;
        if (uncoveredCount > before) {
            invalidate();
            float share = (float) uncoveredCount / uncovered.length;
            if (listener != null) {
                listener.onRevealPercentChangedListener(this, share);
            }
            if (!revealed && share >= REVEAL_SHARE) {
                revealed = true;
                if (listener != null) {
                    listener.onRevealed(this);
                }
            }
        }
        return true;
    }

    private void scratch(float x, float y, float brush) {
        float cellWidth = (float) getWidth() / CELLS, cellHeight = (float) getHeight() / CELLS;
        for (int i = 0; i < uncovered.length; i++) {
            float dx = (i % CELLS + 0.5f) * cellWidth - x, dy = (i / CELLS + 0.5f) * cellHeight - y;
            if (!uncovered[i] && dx * dx + dy * dy <= brush * brush) {
                uncovered[i] = true;
                uncoveredCount++;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (revealed) {
            return;
        }
        float cellWidth = (float) getWidth() / CELLS, cellHeight = (float) getHeight() / CELLS;
        for (int i = 0; i < uncovered.length; i++) {
            if (!uncovered[i]) {
                float left = i % CELLS * cellWidth, top = i / CELLS * cellHeight;
                canvas.drawRect(left, top, left + cellWidth, top + cellHeight, cover);
            }
        }
    }
}
