/*
 * Draws the play/pause icon as two filled paths recomputed from one progress value on every draw,
 * so values between 0 and 1 give in-between shapes. setIsPlay only records the state;
 * getPausePlayAnimator builds a new animator from it that the caller must start, and each frame
 * goes through PROGRESS to setProgress, which invalidates the drawable.
 */
package cn.i4.basics.ui.drawable;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Property;

/**
 * The icon of {@link cn.i4.basics.ui.view.PlayPauseView}: two pause bars that fold into a play
 * triangle. progress 1 is the play triangle, 0 the pause bars; the animator runs between them
 * toward the current state.
 */
public class PlayPauseDrawable extends Drawable {

    /**
     * Lets ObjectAnimator read and write progress directly instead of finding a setter by name.
     */
    private static final Property<PlayPauseDrawable, Float> PROGRESS =
            new Property<PlayPauseDrawable, Float>(Float.class, "progress") {
                @Override
                public Float get(PlayPauseDrawable drawable) {
                    return drawable.progress;
                }

                @Override
                public void set(PlayPauseDrawable drawable, Float value) {
                    drawable.setProgress(value);
                }
            };

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path left = new Path();
    private final Path right = new Path();
    /**
     * Starts at 1, so the play triangle shows until progress changes.
     */
    private float progress = 1;
    private boolean isPlay;

    public PlayPauseDrawable(Context context, int color) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }

    public void setDrawableColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    /** Playing shows the pause bars (progress 0), paused the play triangle (progress 1). */
    public void setIsPlay(boolean isPlay) {
        this.isPlay = isPlay;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    public Animator getPausePlayAnimator() {
        return ObjectAnimator.ofFloat(this, PROGRESS, isPlay ? 1 : 0, isPlay ? 0 : 1);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // The icon spans a third of the shorter side, centred. Example: 90 by 90 bounds give size
        // 30, bar width 10, top 30, bottom 60 and start 30.
        float size = Math.min(b.width(), b.height()) / 3f;
        float cx = b.exactCenterX();
        float cy = b.exactCenterY();
        float barWidth = size / 3f;
        // The gap shrinks from one bar width at progress 0 to nothing at 1.
        float gap = barWidth * (1 - progress);
        float top = cy - size / 2;
        float bottom = cy + size / 2;
        // Each half goes from a bar (progress 0) to half of the triangle (progress 1).
        float middle = lerp(barWidth + gap / 2, size / 2, progress);
        float tip = lerp(0, size / 2, progress);
        // With 90 by 90 bounds at progress 0, middle is 15 and tip 0, so the left bar spans x 30
        // to 40 and the right 50 to 60; at progress 1, gap is 0 and tip 15, so the left half is a
        // trapezoid to x 45 and the right a triangle ending at (60, 45), together one
        // right-pointing triangle.
        float start = cx - size / 2;
        // Paths are rewound and reused rather than allocated on each draw.
        left.rewind();
        left.moveTo(start, top);
        left.lineTo(start + middle - gap / 2, top + tip / 2);
        left.lineTo(start + middle - gap / 2, bottom - tip / 2);
        left.lineTo(start, bottom);
        left.close();
        right.rewind();
        right.moveTo(start + middle + gap / 2, top + tip / 2);
        right.lineTo(start + middle + gap / 2 + lerp(barWidth, size / 2, progress), top + tip);
        right.lineTo(start + middle + gap / 2 + lerp(barWidth, size / 2, progress), bottom - tip);
        right.lineTo(start + middle + gap / 2, bottom - tip / 2);
        right.close();
        canvas.drawPath(left, paint);
        canvas.drawPath(right, paint);
    }

    private static float lerp(float from, float to, float fraction) {
        return from + (to - from) * fraction;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Only the two paths are painted, leaving the rest of the bounds transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
