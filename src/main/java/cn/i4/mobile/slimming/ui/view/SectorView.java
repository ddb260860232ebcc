/*
 * Draws a pie chart whose sectors grow from zero to their final size, each labelled by a leader
 * line, a dot and two lines of text. setDate stores the items and starts SectorAnimation, which
 * rebuilds the sweep-angle array from each item's age scale on every frame and then calls
 * invalidate. onDraw walks the items clockwise from the top, filling each sector, outlining it in
 * white and placing its label through initLineAndText. The sector bounds and radius come from
 * onMeasure, so drawing relies on measurement having run first.
 */
package cn.i4.mobile.slimming.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import cn.i4.mobile.commonsdk.app.original.utils.DensityUtil;
import cn.i4.mobile.slimming.R;

import java.util.List;

/**
 * 饼图
 */
public class SectorView extends View {
    /**
     * Android measures arc angles clockwise from the 3 o'clock direction, so -90 puts the first
     * sector's start at 12 o'clock.
     */
    private static final float START_DEGREE = -90f;
    private final static int PAINT_COLOR = 0xed3535;
    /**
     * Sweep angle in degrees for each item, index-aligned with list and replaced on every
     * animation frame.
     */
    private Float[] mSweep;
    //圆心横坐标
    private float X;
    //圆心纵坐标
    private float Y;
    /**
     * Square bounds of the pie, shared by both drawArc calls for each sector.
     */
    private RectF rectF;
    //圆点画笔
    private Paint paint;
    private Paint sectorPaint;
    private Paint sectorLinePaint;
    private Paint linePaint;
    private Paint textPaint;
    //半径
    private float radius;
    private List<SectorBean> list;
    private static final float OUTER_LINE_WIDTH = 5;
    private SectorAnimation mAnimation;
    /**
     * Age scales are read as parts of this total, so items whose scales sum to 100 fill the whole
     * circle.
     */
    private float PIE_ANIMATION_VALUE = 100;
    private Context mContext;

    public SectorView(Context context) {
        this(context, null);
    }

    public SectorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SectorView(Context mContext, AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
        // Stored before init runs because init reads it to size the label text.
        this.mContext = mContext;
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The pie spans half the smaller side, which leaves the outer area for labels; e.g. 1080 x
        // 800 gives radius 200, center (540, 400) and bounds (340, 200, 740, 600).
        radius = Math.min(getMeasuredWidth(), getMeasuredHeight()) / 4;
        X = getMeasuredWidth() / 2;
        Y = getMeasuredHeight() / 2;
        rectF = new RectF(X - radius, Y - radius, X + radius, Y + radius);
    }

    private void init() {
        paint = new Paint();
        paint.setColor(PAINT_COLOR);
        paint.setAntiAlias(true);
        // Set after setColor, this alpha holds only until initLineAndText gives the paint a new
        // color.
        paint.setAlpha(110);
        paint.setStyle(Paint.Style.FILL);

        sectorPaint = new Paint();
        sectorPaint.setStyle(Paint.Style.FILL);
        sectorPaint.setAntiAlias(true);
        sectorPaint.setAlpha(255);

        //扇形外边缘的线
        sectorLinePaint = new Paint();
        sectorLinePaint.setAntiAlias(true);
        sectorLinePaint.setAlpha(255);
        // A stroke-only white outline drawn over each fill, so neighbouring sectors stay visibly
        // separated.
        sectorLinePaint.setStyle(Paint.Style.STROKE);
        sectorLinePaint.setStrokeWidth(OUTER_LINE_WIDTH);
        sectorLinePaint.setColor(Color.WHITE);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(4);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStrokeWidth(30);
        textPaint.setTextSize(DensityUtil.sp2px(mContext, 10));

        mAnimation = new SectorAnimation();
        mAnimation.setDuration(1500);

    }

    public void setDate(List<SectorBean> result) {
        this.list = result;

        // A fresh array is created for each new data set. SectorAnimation then fills it from the
        // items' age scales over the 1.5 s duration set in init, started again from the next frame.
        mSweep = new Float[list.size()];
        if (mAnimation != null) {
            startAnimation(mAnimation);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        initPie(canvas);
    }

    private void initPie(Canvas canvas) {
        int length = list == null ? 0 : list.size();
        if (list != null && length > 0) {
            if (mSweep == null) {
                mSweep = new Float[list.size()];
            }

            // Each sector begins where the previous one ended, accumulated in startAngle.
            float startAngle = START_DEGREE;
            for (int i = 0; i < length; i++) {

                // getColorValue is a color resource id, resolved here for each item.
                sectorPaint.setColor(getResources().getColor(list.get(i).getColorValue()));
                canvas.drawArc(rectF, startAngle, mSweep[i], true, sectorPaint);
                canvas.drawArc(rectF, startAngle, mSweep[i], true, sectorLinePaint);
                initLineAndText(canvas, startAngle, mSweep[i], list.get(i).getColorValue(), list.get(i).getDescription(), list.get(i).getValue());
                startAngle += mSweep[i];
            }
        }
    }

    private void initLineAndText(Canvas canvas, float start, float sweep, int colorValue, String mDescription, String mValue) {
        int centerX = getMeasuredWidth() / 2;
        int centerY = getMeasuredHeight() / 2;

        linePaint.setColor(getResources().getColor(colorValue));
        textPaint.setColor(getResources().getColor(R.color.arc_text));
        // Converts the sector's mid-angle, start + sweep / 2, to radians; e.g. start -90 and sweep
        // 90 give -45 degrees, so cos ≈ 0.707 and sin ≈ -0.707, pointing up and to the right.
        double halfAngle = (Math.PI * (start * 2 + sweep) / 2) / 180;
        float cosValue = (float) Math.cos(halfAngle);
        float sinValue = (float) Math.sin(halfAngle);

        // The leader line runs along that direction from 10 dp inside the rim to 10 dp outside it.
        float lineStartX = centerX + (radius - DensityUtil.dip2px(10)) * cosValue;
        float lineStartY = centerY + (radius - DensityUtil.dip2px(10)) * sinValue;
        //引线终点相对圆心的横向偏移，决定文字画在左侧还是右侧
        float lineEndOffsetX = (radius + DensityUtil.dip2px(10)) * cosValue;
        float lineEndX = centerX + lineEndOffsetX;
        float lineEndY = centerY + (radius + DensityUtil.dip2px(10)) * sinValue;

        canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, linePaint);

        Rect targetRect = new Rect();
        // Only the description is measured: its height centers both text lines vertically, and its
        // width right-aligns the text on the left side.
        textPaint.getTextBounds(mDescription, 0, mDescription.length(), targetRect);
        int textHeight = targetRect.height();
        int textWidth = targetRect.width();
        // setColor sets all four channels, so the item color's own alpha replaces the 110 set in
        // init.
        paint.setColor(getResources().getColor(colorValue));
        // A positive offset means the label sits in the right half. The elbow extends 25 dp to the
        // right, the dot sits at its end, and the text starts 40 dp past the line end.
        if (lineEndOffsetX > 0) {
            canvas.drawLine(lineEndX, lineEndY, lineEndX + DensityUtil.dip2px(25), lineEndY, linePaint);
            canvas.drawCircle(lineEndX + DensityUtil.dip2px(25), lineEndY, 10, paint);
            canvas.drawText(mDescription, 0, mDescription.length(), lineEndX + DensityUtil.dip2px(40), lineEndY + textHeight / 2, textPaint);
            canvas.drawText(mValue, 0, mValue.length(), lineEndX + DensityUtil.dip2px(40), lineEndY + textHeight / 2 + DensityUtil.dip2px(10), textPaint);
        } else {
            canvas.drawLine(lineEndX, lineEndY, lineEndX - DensityUtil.dip2px(25), lineEndY, linePaint);
            canvas.drawCircle(lineEndX - DensityUtil.dip2px(25), lineEndY, 10, paint);
            // On the left the description ends 40 dp short of the line end, and the value line
            // starts at the same x, 10 dp lower.
            canvas.drawText(mDescription, 0, mDescription.length(), lineEndX - textWidth - DensityUtil.dip2px(40), lineEndY + textHeight / 2, textPaint);
            canvas.drawText(mValue, 0, mValue.length(), lineEndX - textWidth - DensityUtil.dip2px(40), lineEndY + textHeight / 2 + DensityUtil.dip2px(10), textPaint);
        }
    }

    /**
     * Drives the grow-in effect: the View calls applyTransformation with interpolatedTime rising
     * from 0 to 1 over the duration.
     */
    private class SectorAnimation extends Animation {

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);

            mSweep = new Float[list.size()];
            if (interpolatedTime < 1.0f) {
                for (int i = 0; i < list.size(); i++) {
                    // Scales each final angle by progress; e.g. an age scale of 25 at time 0.5
                    // gives 25 * 0.5 / 100 * 360 = 45 degrees.
                    mSweep[i] = list.get(i).getAgeScale() * interpolatedTime / PIE_ANIMATION_VALUE * 360;
                }
            } else {
                // Once the animation finishes, angles take their full values, which is 90 degrees
                // for that same item.
                for (int i = 0; i < list.size(); i++) {
                    mSweep[i] = list.get(i).getAgeScale() / PIE_ANIMATION_VALUE * 360;
                }
            }
            // Requests a redraw so that onDraw paints this frame's angles.
            invalidate();
        }
    }

}
