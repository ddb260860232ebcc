// Stand-in for ZXingLite (com.king.zxing); not the real library, written from this project's
// calls: the scan overlay view placed over the camera preview in a layout.
package com.king.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Darkens everything outside a centred square frame, marks the frame's corners and sweeps a scan
 * line down the frame.
 */
public class ViewfinderView extends View {
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint laserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private int scannerLineTop;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Colours are fixed in this stub, and attrs is only passed on to View. ZXingLite's
     * ViewfinderView reads its mask, frame, corner and laser colours from XML attributes.
     */
    public ViewfinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maskPaint.setColor(0x60000000);
        cornerPaint.setColor(0xFF1FB3E2);
        laserPaint.setColor(0xFF1FB3E2);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int size = (int) (Math.min(w, h) * 0.625f);
        int left = (w - size) / 2;
        int top = (h - size) / 2;
        frame.set(left, top, left + size, top + size);
        scannerLineTop = top;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (frame.isEmpty()) {
            return;
        }
        canvas.drawRect(0, 0, w, frame.top, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, maskPaint);
        canvas.drawRect(0, frame.bottom, w, h, maskPaint);

        float density = getResources().getDisplayMetrics().density;
        int cw = (int) (4 * density);
        int cl = (int) (16 * density);
        canvas.drawRect(frame.left, frame.top, frame.left + cl, frame.top + cw, cornerPaint);
        canvas.drawRect(frame.left, frame.top, frame.left + cw, frame.top + cl, cornerPaint);
        canvas.drawRect(frame.right - cl, frame.top, frame.right, frame.top + cw, cornerPaint);
        canvas.drawRect(frame.right - cw, frame.top, frame.right, frame.top + cl, cornerPaint);
        canvas.drawRect(frame.left, frame.bottom - cw, frame.left + cl, frame.bottom, cornerPaint);
        canvas.drawRect(frame.left, frame.bottom - cl, frame.left + cw, frame.bottom, cornerPaint);
        canvas.drawRect(frame.right - cl, frame.bottom - cw, frame.right, frame.bottom, cornerPaint);
        canvas.drawRect(frame.right - cw, frame.bottom - cl, frame.right, frame.bottom, cornerPaint);

        int lineHeight = Math.max(1, (int) (2 * density));
        canvas.drawRect(frame.left + cw, scannerLineTop, frame.right - cw, scannerLineTop + lineHeight, laserPaint);
        scannerLineTop += Math.max(1, (int) (2 * density));
        if (scannerLineTop + lineHeight > frame.bottom) {
            scannerLineTop = frame.top;
        }
        postInvalidateDelayed(20, frame.left, frame.top, frame.right, frame.bottom);
    }
}
