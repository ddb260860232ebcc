// Stand-in for ShadowLayout (com.lihang.ShadowLayout); not the real library, written from this
// project's calls: a FrameLayout used in layouts, setShadowHiddenBottom and setSpecialCorner.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * A FrameLayout that draws a white rounded card with a soft shadow behind its content. Each corner
 * has its own radius; the bottom part of the shadow can be hidden so that stacked cards join.
 */
public class ShadowLayout extends FrameLayout {

    private final Paint cardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float[] radii = new float[8];
    private final float shadowRadius;
    private boolean shadowHiddenBottom;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        shadowRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                context.getResources().getDisplayMetrics());
        cardPaint.setColor(Color.WHITE);
        shadowPaint.setColor(Color.WHITE);
        shadowPaint.setShadowLayer(shadowRadius, 0, 0, 0x22000000);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        int corner = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9,
                context.getResources().getDisplayMetrics());
        setSpecialCorner(corner, corner, corner, corner);
    }

    /** Hides the shadow along the bottom edge when true. */
    public void setShadowHiddenBottom(boolean hidden) {
        shadowHiddenBottom = hidden;
        invalidate();
    }

    /** Sets the corner radii in pixels: top left, top right, bottom left, bottom right. */
    public void setSpecialCorner(int leftTop, int rightTop, int leftBottom, int rightBottom) {
        radii[0] = radii[1] = leftTop;
        radii[2] = radii[3] = rightTop;
        radii[4] = radii[5] = rightBottom;
        radii[6] = radii[7] = leftBottom;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = shadowRadius / 2f;
        rect.set(inset, inset, getWidth() - inset,
                shadowHiddenBottom ? getHeight() : getHeight() - inset);
        path.reset();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        if (shadowHiddenBottom) {
            canvas.save();
            canvas.clipRect(0, 0, getWidth(), getHeight());
            canvas.drawPath(path, shadowPaint);
            canvas.restore();
        } else {
            canvas.drawPath(path, shadowPaint);
        }
        canvas.drawPath(path, cardPaint);
        super.onDraw(canvas);
    }
}
