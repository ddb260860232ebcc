/*
 * Draws a grey full-circle track and, over it, an arc whose sweep follows the stored progress.
 * setProgress clamps the value and invalidates, so onDraw repaints.
 */
package cn.i4.mobile.customs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top with the progress (0-100).
 */
public class RoundnessProgressBar extends View {
    private final Paint m_paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF m_rect = new RectF();
    private int m_progress;

    public RoundnessProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        m_paint.setStyle(Paint.Style.STROKE);
    }

    public void setProgress(int progress) {
        // Out-of-range input is clamped: 150 gives 100, -5 gives 0.
        m_progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        m_paint.setStrokeWidth(stroke);
        // The stroke is centred on this rect, so the ring lies half a stroke inside the view: a
        // 100 px square gives stroke 10, rect 10..90, ring 5..95.
        m_rect.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        m_paint.setColor(Color.LTGRAY);
        canvas.drawArc(m_rect, 0, 360, false, m_paint);
        m_paint.setColor(Color.rgb(0x2D, 0x8C, 0xF0));
        // The sweep uses float maths: progress 33 sweeps 118.8 degrees.
        canvas.drawArc(m_rect, -90, 360f * m_progress / 100, false, m_paint);
    }
}
