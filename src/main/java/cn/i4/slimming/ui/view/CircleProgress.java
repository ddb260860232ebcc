/*
 * Ring progress view that draws a full background circle, an arc for a 0 to 100 value, and
 * centered size text followed by smaller unit text. Stroke widths, colors and text size come from
 * styled attributes and are loaded into three paints at construction. onMeasure builds the arc
 * rectangle, and onDraw reads the current progress and text fields. setProgress either sets the
 * value at once or animates from the current value with one cancellable ValueAnimator, and it can
 * write each animated number into the size text.
 */
package cn.i4.slimming.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import cn.i4.basics.utils.Utils;
import cn.i4.basics.utils.ui.ResUtils;
import cn.i4.slimming.R;

public class CircleProgress extends View {

    private int screenWidth, screenHeight; // 内容区宽高
    private Paint mBgPaint; // 背景弧画笔
    private Paint mProgressPaint; // 进度弧画笔
    private Paint mTextPaint; // 文字画笔

    /**
     * Percent from 0 to 100. onDraw converts it to sweep degrees with integer math.
     */
    private int mCircleProgress = 0; // 进度

    private float progressWidth; // 进度宽度
    private int progressColor; // 进度颜色

    private float bgWidth; // 背景宽度
    private int bgColor; // 背景颜色

    private int textColor;
    private float textSize;

    private RectF mRectF; // 矩形，画弧需要
    private ValueAnimator mProgressAnimator;

    /**
     * Both texts start empty, so only the rings draw until a caller sets them.
     */
    private String sizeText = ""; // 绘制文字大小
    private String unitText = ""; // 绘制文字单位

    public CircleProgress(Context context) {
        this(context,null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every attribute has a default, so the view also works without custom attributes. The
        // array is recycled as soon as all values are read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.CircleProgress);

        progressWidth = typedArray.getDimension(R.styleable.CircleProgress_progressWidth, ResUtils.dp2px(10));
        progressColor = typedArray.getColor(R.styleable.CircleProgress_progressColor, Color.BLUE);

        bgWidth = typedArray.getDimension(R.styleable.CircleProgress_bgWidth, ResUtils.dp2px(10));
        bgColor = typedArray.getColor(R.styleable.CircleProgress_bgColor, Color.BLUE);

        mCircleProgress = typedArray.getInteger(R.styleable.CircleProgress_circle_progress, 0);

        textColor = typedArray.getColor(R.styleable.CircleProgress_progress_text_color, 0xFFFFFFFF);
        textSize = typedArray.getDimension(R.styleable.CircleProgress_progress_text_size, ResUtils.sp2px(60));

        typedArray.recycle();

        // The paints copy the fields read above. After this, the setters change the paints
        // directly.
        initPaint();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        screenWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        screenHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // The rectangle uses the smaller content side minus the thicker stroke, centered in the
        // content area. For 300x300 content and a 10 px stroke, size is 290 and the rect starts 5
        // px in, so the outer half of the stroke stays inside.
        int size = screenWidth < screenHeight ? screenWidth : screenHeight;
        Paint paint = mBgPaint.getStrokeWidth() > mProgressPaint.getStrokeWidth() ? mBgPaint : mProgressPaint;
        size -= paint.getStrokeWidth();

        int left = getPaddingLeft() + (screenWidth - size) / 2;
        int top = getPaddingTop() + (screenHeight - size) / 2;
        mRectF = new RectF(left,top,left + size ,top + size);
    }

    public void initPaint(){
        // 初始化背景画笔
        mBgPaint = new Paint();
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setStrokeCap(Paint.Cap.ROUND);
        mBgPaint.setAntiAlias(true);
        mBgPaint.setDither(true);
        mBgPaint.setStrokeWidth(bgWidth);
        mBgPaint.setColor(bgColor);

        // 初始化进度画笔
        mProgressPaint = new Paint();
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setDither(true);
        mProgressPaint.setStrokeWidth(progressWidth);
        mProgressPaint.setColor(progressColor);

        // 初始化文字画笔
        mTextPaint = new Paint();
        mTextPaint.setColor(textColor);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setDither(true);
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);

        mTextPaint.setTextSize(textSize);
        mTextPaint.setStrokeWidth(progressWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The background is a full 360 degree ring. The progress arc starts at 275 degrees (0 is
        // three o'clock and angles grow clockwise) and sweeps progress * 360 / 100 degrees in
        // integer math, so 33 gives 118 degrees.
        super.onDraw(canvas);

        // 绘制背景
        canvas.drawArc(mRectF, 0, 360, false, mBgPaint);
        // 绘制进度弧
        canvas.drawArc(mRectF, 275, mCircleProgress * 360 / 100, false, mProgressPaint);

        // 绘制进度文字
        // 计算文字高度
        mTextPaint.setTextSize(textSize);
        // The size is reset on every draw because the previous draw left the paint at 16sp for the
        // unit text.
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();

        // 计算文字大小
        Rect bounds = new Rect();
        mTextPaint.getTextBounds(sizeText, 0, String.valueOf(sizeText).length(), bounds);
        // Centers the size text alone in the measured width. The size text is then drawn 10 px
        // left of that point, and the unit text starts 10 px past the size text's right edge.
        int textWidth = getMeasuredWidth() / 2 - bounds.width() / 2;
        // Baseline = (height - (descent - ascent)) / 2 + descent - ascent. With height 300, ascent
        // -56 and descent 14, this gives 115 + 70 = 185. Both texts are then drawn at 185 -
        // bgWidth.
        int textHeight = (int)((getMeasuredHeight() - (-fontMetrics.ascent + fontMetrics.descent)) / 2 + fontMetrics.descent - fontMetrics.ascent);

        // The typeface stays set for the unit text and for later frames; the DEFAULT_BOLD set in
        // initPaint applies only until the first draw.
        mTextPaint.setTypeface(Utils.replaceNumberTypeface());
        canvas.drawText(sizeText, textWidth-10, textHeight-bgWidth, mTextPaint);
        mTextPaint.setTextSize(ResUtils.sp2px(16));
        canvas.drawText(unitText, textWidth  + bounds.width()+10, textHeight-bgWidth, mTextPaint);
    }

    /**
     * 更新进度
     * @param progress 进度
     * @param num 数量
     * @param unit 单位
     * @param time 动画时间
     */
    public void setProgress(int progress,String num,String unit,long time){
        // Sets both texts, then animates with isSetSize false, so num stays in place while the
        // ring moves.
        sizeText = num;
        unitText = unit;
        setProgress(progress, time, false);
    }

    /**
     * 更新进度
     * @param progress 进度
     * @param num 数量
     * @param unit 单位
     */
    public void setProgress(int progress,String num,String unit) {
        sizeText = num;
        unitText = unit;
        // Updates the texts and jumps to the new value without animating.
        setProgress(progress);
    }

    public void setProgress(int progress) {
        mCircleProgress = progress;
        invalidate();
    }

    public void setProgress(int progress, long duration) {
        // This overload passes isSetSize true, so the center shows the counting number instead of
        // a caller-supplied text.
        setProgress(progress, duration, true);
    }

    public void setProgress(int progress, long duration, boolean isSetSize) {
        // A duration of zero or less sets the value at once with no animator.
        if (duration <= 0) {
            setProgress(progress);
            return;
        }
        if (mProgressAnimator != null) {
            // Cancelling leaves only one animator writing mCircleProgress. The new one starts from
            // wherever the cancelled one stopped.
            mProgressAnimator.cancel();
        }
        ValueAnimator valueAnimator = ValueAnimator.ofInt(mCircleProgress, progress);
        mProgressAnimator = valueAnimator;
        valueAnimator.addUpdateListener(animation -> {
            mCircleProgress = (int) animation.getAnimatedValue();
            invalidate();
            if (isSetSize) {
                // The size text becomes the bare integer, for example "57", with no unit or
                // formatting.
                sizeText = String.valueOf(animation.getAnimatedValue());
            }
        });
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }

    // 设置背景宽度
    public void setBgWidth(int bgWidth) {
        // Only the paint changes; the bgWidth field, which lowers the text baseline, keeps its
        // attribute value.
        mBgPaint.setStrokeWidth(bgWidth);
        invalidate();
    }

    // 设置背景色值
    public void setBgColor(int bgColor) {
        // Takes a color resource id, which ContextCompat resolves to a color value.
        mBgPaint.setColor(ContextCompat.getColor(getContext(), bgColor));
        invalidate();
    }

    // 设置进度条宽度
    public void setProgressWidth(int progressWidth) {
        mProgressPaint.setStrokeWidth(progressWidth);
        invalidate();
    }

    // 设置进度条色值
    public void setProgressColor(int progressColor) {
        mProgressPaint.setColor(ContextCompat.getColor(getContext(), progressColor));
        // Clears any shader set on the paint so the plain color shows.
        mProgressPaint.setShader(null);
        invalidate();
    }
}
