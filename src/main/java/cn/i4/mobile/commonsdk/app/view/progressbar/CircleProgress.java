/*
 * Draws a full ring track, a progress arc over it and two centred text labels: a value and a unit.
 * The constructor reads the styled attributes, then initPaint builds the three paints from them.
 * onMeasure sizes the square that both arcs share from the paints' current stroke widths. The
 * setProgress overloads either set mCircleProgress at once or animate it from its current value
 * with a ValueAnimator, and can copy the animated number into the value label.
 */
package cn.i4.mobile.commonsdk.app.view.progressbar;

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

import cn.i4.mobile.commonsdk.R;
import cn.i4.mobile.commonsdk.app.original.utils.Utils;
import cn.i4.mobile.commonsdk.app.original.utils.ui.ResUtils;

public class CircleProgress extends View {


    private Paint mBgPaint;
    private Paint mProgressPaint;
    private Paint mTextPaint;
    private RectF mRectF;
    /**
     * The large value label; it is measured and centred on each draw.
     */
    private String sizeText = "";
    /**
     * The small unit label, drawn just right of the value label.
     */
    private String unitText = "";

    // 背景颜色
    private int bgColor;
    // 进度条颜色
    private int progressColor;
    // 圆环宽度
    private float bgWidth;
    // 进度条宽度
    private float progressWidth;
    // 控件宽、高
    private int screenWidth, screenHeight;
    /**
     * Read as a percentage by onDraw: 100 maps to a full 360 degree sweep.
     */
    private int mCircleProgress;
    /**
     * Kept so that a new animated setProgress can cancel the previous animation, leaving one
     * animation in flight.
     */
    private ValueAnimator mProgressAnimator;
    private float textSize;
    private int textColor;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgress);
        // 以属性名的方式去读取属性
        progressWidth = typedArray.getDimension(R.styleable.CircleProgress_progressWidth, ResUtils.dp2px(10.0f));
        progressColor = typedArray.getColor(R.styleable.CircleProgress_progressColor, Color.BLUE);
        bgWidth = typedArray.getDimension(R.styleable.CircleProgress_bgWidth, ResUtils.dp2px(10.0f));
        bgColor = typedArray.getColor(R.styleable.CircleProgress_bgColor, Color.BLUE);
        mCircleProgress = typedArray.getInteger(R.styleable.CircleProgress_circle_progress, 0);
        textColor = typedArray.getColor(R.styleable.CircleProgress_circle_progress_text_color, Color.WHITE);
        textSize = typedArray.getDimension(R.styleable.CircleProgress_circle_progress_text_size, ResUtils.sp2px(60.0f));
        // The TypedArray is released once every attribute has been read, so all reads must come
        // before this line.
        typedArray.recycle();
        initPaint();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        screenWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        screenHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

        // A square whose side is the smaller content dimension minus the wider stroke, centred in
        // the content area. For example, 300x300 with a 30 px stroke gives side 270, inset 15, so
        // the stroke's outer edge meets the content edge.
        int maxValue = screenWidth < screenHeight ? screenWidth : screenHeight;
        float lineWidth = mBgPaint.getStrokeWidth() > mProgressPaint.getStrokeWidth() ?
                mBgPaint.getStrokeWidth() : mProgressPaint.getStrokeWidth();
        // The float width is subtracted from an int, so the fraction is dropped.
        maxValue -= lineWidth;

        // Any leftover space is split evenly with integer division, so an odd remainder loses one
        // pixel on the right and bottom.
        int left = getPaddingLeft() + (screenWidth - maxValue) / 2;
        int top = getPaddingTop() + (screenHeight - maxValue) / 2;
        int right = left + maxValue;
        int bottom = top + maxValue;
        mRectF = new RectF(left, top, right, bottom);
    }


    public void initPaint() {
        mBgPaint = new Paint();
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setStrokeCap(Paint.Cap.ROUND);
        mBgPaint.setAntiAlias(true);   // 抗锯齿
        mBgPaint.setDither(true);   // 防抖动
        mBgPaint.setStrokeWidth(bgWidth);
        mBgPaint.setColor(bgColor);

        mProgressPaint = new Paint();
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setAntiAlias(true);   // 抗锯齿
        mProgressPaint.setDither(true);   // 防抖动
        mProgressPaint.setStrokeWidth(progressWidth);
        mProgressPaint.setColor(progressColor);


        mTextPaint = new Paint();
        mTextPaint.setColor(textColor);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setDither(true);
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        // 文字
        mTextPaint.setTextSize(textSize);
        mTextPaint.setStrokeWidth(progressWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制背景
        canvas.drawArc(mRectF,0,  360, false, mBgPaint);
        // Android measures arc angles clockwise from three o'clock, so 275 starts just past
        // twelve. The sweep uses integer math: progress 37 gives 37 * 360 / 100 = 133 degrees.
        canvas.drawArc(mRectF, 275f, mCircleProgress * 360 / 100,false, mProgressPaint);

        //绘制文字
        mTextPaint.setTextSize(textSize);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        Rect rect = new Rect();
        mTextPaint.getTextBounds(sizeText, 0, String.valueOf(sizeText).length(), rect);
        int textWidth = rect.width();
        // The value label is centred on the whole measured width, padding included, not on the
        // content area.
        int indexXValue = getMeasuredWidth() / 2 - textWidth / 2;
        // With ascent -50 and descent 10, this gives (H - 60) / 2 + 60, which is H/2 + 30. The
        // text is then lifted by bgWidth when drawn.
        int baseLine = (int) ((getMeasuredHeight() - (-fm.ascent + fm.descent)) / 2 + fm.descent - fm.ascent);
        // The typeface set here is not reset to the bold one from initPaint. It applies to the
        // unit label and to later frames.
        mTextPaint.setTypeface(Utils.replaceNumberTypeface());
        canvas.drawText(String.valueOf(sizeText), indexXValue-10, baseLine - bgWidth, mTextPaint);

        mTextPaint.setTextSize(ResUtils.sp2px(16.0f));
        // The unit label starts 10 px right of the value label's measured width, mirroring the 10
        // px left shift of the value.
        canvas.drawText(unitText, indexXValue + textWidth+10, baseLine- bgWidth, mTextPaint);
    }

    /**
     * Passes isUpdate false, so the given labels stay fixed while the arc animates.
     */
    public void setProgress(int progress, String sizeText, String unitText, long animTime) {
        this.sizeText = sizeText;
        this.unitText = unitText;
        setProgress(progress, animTime, false);
    }

    public void setProgress(int progress, String sizeText, String unitText) {
        this.sizeText = sizeText;
        this.unitText = unitText;
        setProgress(progress);
    }

    public void setProgress(int progress) {
        this.mCircleProgress = progress;
        invalidate();
    }

    /**
     * 设置进度
     *
     */
    public void setProgress(int progress, long animTime) {
        // Passes isUpdate true, so the value label shows the animated number on each frame.
        setProgress(progress, animTime, true);
    }

    public void setProgress(int progress, long animTime, boolean isUpdate) {
        // A zero or negative duration skips animation and sets the value at once.
        if (animTime <= 0) {
            setProgress(progress);
        } else {
            if (mProgressAnimator != null) {
                mProgressAnimator.cancel();
            }
            // The animation starts from the current value, so retargeting mid-animation continues
            // from where the arc is.
            ValueAnimator animator = ValueAnimator.ofInt(mCircleProgress, progress);
            mProgressAnimator = animator;
            animator.addUpdateListener(animation -> {
                mCircleProgress = (int) animation.getAnimatedValue();
                invalidate();
                if(isUpdate){
                    // This runs after invalidate but before the scheduled redraw, so the frame
                    // that draws the new arc also shows the new number.
                    sizeText=String.valueOf(animation.getAnimatedValue());
                }
            });
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(animTime);
            animator.start();
        }
    }

    public void setBgWidth(int bgWidth) {
        // Only the stroke changes; mRectF keeps the inset from the last measure until the view is
        // measured again.
        mBgPaint.setStrokeWidth(bgWidth);
        invalidate();
    }

    public void setBgColor(int bgColor) {
        // Takes a colour resource id, which is resolved through the context, not a raw colour
        // value.
        mBgPaint.setColor(ContextCompat.getColor(getContext(), bgColor));
        invalidate();
    }

    public void setProgressWidth(int progressWidth) {
        mProgressPaint.setStrokeWidth(progressWidth);
        invalidate();
    }

    public void setProgressColor(int progressColor) {
        mProgressPaint.setColor(ContextCompat.getColor(getContext(), progressColor));
        // Removes any shader so the solid colour is what gets drawn.
        mProgressPaint.setShader(null);
        invalidate();
    }

    public static void setProgress(CircleProgress view, int progress) {
        // Values outside 1 to 100 are ignored. The zero duration sends accepted values down the
        // immediate path.
        if(progress>0&&progress<=100){
            int blurDurationTime=0;
            view.setProgress(progress,blurDurationTime,false);
        }
    }
}
