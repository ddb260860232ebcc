/*
 * A ring progress view. The constructor reads styled attributes and builds three paints; onMeasure
 * fits a square for the ring inside the padding; onDraw draws a full background ring, a progress
 * arc and centered size and unit texts. The setProgress overloads either set the percentage
 * immediately or animate toward it with one ValueAnimator at a time. The width and color setters
 * change the paints directly, not the attribute fields.
 */
package cn.i4.mobile.slimming.ui.view;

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

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import cn.i4.mobile.commonsdk.app.original.utils.Utils;
import cn.i4.mobile.commonsdk.app.original.utils.ui.ResUtils;
import cn.i4.mobile.slimming.R;

public class CircleProgress extends View {
	/**
	 * Percentage, treated as 0 to 100 when converted to degrees in onDraw.
	 */
	private int mCircleProgress;
	private Paint mBgPaint, mProgressPaint, mTextPaint;
	private RectF mRectF;
	/**
	 * Kept from the attribute and also used to lift the text in onDraw. setBgWidth changes only
	 * the paint, so it does not move the text.
	 */
	private float bgWidth;
	private int bgColor;
	private float progressWidth;
	private int progressColor;
	private float textSize;
	private int textColor;
	private int contentWidth;
	private int contentHeight;
	private String sizeText = "";
	private String unitText = "";
	private ValueAnimator mProgressAnimator;

	public CircleProgress(Context context) {
		this(context, null);
	}

	public CircleProgress(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * The defaults are 10dp strokes, blue ring colors and white 60sp text. initPaint must run
	 * after the attributes are read, because the paints copy these fields.
	 */
	public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgress);
		progressWidth = typedArray.getDimension(R.styleable.CircleProgress_progressWidth, ResUtils.dp2px(10));
		progressColor = typedArray.getColor(R.styleable.CircleProgress_progressColor, Color.BLUE);

		bgWidth = typedArray.getDimension(R.styleable.CircleProgress_bgWidth, ResUtils.dp2px(10));
		bgColor = typedArray.getColor(R.styleable.CircleProgress_bgColor, Color.BLUE);

		mCircleProgress = typedArray.getInteger(R.styleable.CircleProgress_circle_progress, 0);

		textColor = typedArray.getColor(R.styleable.CircleProgress_progress_text_color, Color.WHITE);
		textSize = typedArray.getDimension(R.styleable.CircleProgress_progress_text_size, ResUtils.sp2px(60));
		typedArray.recycle();
		initPaint();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Padding is excluded, so the ring is centered in the content area, not the whole view.
		contentWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
		contentHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

		// The side is the smaller content dimension minus the wider stroke. With 200x200 content
		// and strokes of 10 and 8, the side is 190 and the inset is 5 per edge, half the stroke,
		// so the ring stays inside the content.
		int outSize = contentWidth < contentHeight ? contentWidth : contentHeight;
		float paintWidth = mBgPaint.getStrokeWidth() > mProgressPaint.getStrokeWidth()
				? mBgPaint.getStrokeWidth()
				: mProgressPaint.getStrokeWidth();

		int squareSize = (int)(outSize - paintWidth);
		int left = getPaddingLeft() + (contentWidth - squareSize) / 2;
		int top = getPaddingTop() + (contentHeight - squareSize) / 2;
		int right = left + squareSize;
		int bottom = top + squareSize;

		//知道了正方形的边长 计算正方形左上角左边和右下角坐标
		mRectF = new RectF(left, top, right, bottom);

	}

	public void initPaint() {
		//背景画笔
		mBgPaint = new Paint();
		mBgPaint.setStyle(Paint.Style.STROKE);
		mBgPaint.setStrokeCap(Paint.Cap.ROUND);
		mBgPaint.setAntiAlias(true);
		mBgPaint.setDither(true);
		mBgPaint.setStrokeWidth(bgWidth);
		mBgPaint.setColor(bgColor);

		//进度画笔
		mProgressPaint = new Paint();
		mProgressPaint.setStyle(Paint.Style.STROKE);
		mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
		mProgressPaint.setAntiAlias(true);
		mProgressPaint.setDither(true);
		mProgressPaint.setStrokeWidth(progressWidth);
		mProgressPaint.setColor(progressColor);

		//文字画笔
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
		// mRectF is created in onMeasure, so drawing depends on a measure pass having run.
		super.onDraw(canvas);
		//画背景
		canvas.drawArc(mRectF, 0, 360, false, mBgPaint);

		//画进度
		canvas.drawArc(mRectF, 275, 360 * mCircleProgress / 100, false, mProgressPaint);

		//画文字
		mTextPaint.setTextSize(textSize);
		Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
		Rect rect = new Rect();
		mTextPaint.getTextBounds(sizeText, 0, String.valueOf(sizeText).length(), rect);
		// x centers the size text's bounds. y is a baseline: with a height of 300, an ascent of
		// -60 and a descent of 15, (300-75)/2 + 15 + 60 = 187.
		int x = getMeasuredWidth() / 2 - rect.width() / 2;
		int y = (int)((getMeasuredHeight() - (- fontMetrics.ascent + fontMetrics.descent)) / 2f
				+ fontMetrics.descent - fontMetrics.ascent);
		mTextPaint.setTypeface(Utils.replaceNumberTypeface());

		// The size text is shifted 10 px left and the unit text starts 10 px past the size text's
		// end, leaving a 20 px gap between them. Both are raised by bgWidth.
		canvas.drawText(sizeText, x - 10, y - bgWidth, mTextPaint);

		mTextPaint.setTextSize(ResUtils.sp2px(16));
		canvas.drawText(unitText, x + rect.width() + 10, y - bgWidth, mTextPaint);
	}

	/**
	 * Animates the ring but keeps the given size text, because isSetText is false.
	 */
	public void setProgress(int progress, String sizeText, String unitText, long valueAnimatorDuration) {
		this.sizeText = sizeText;
		this.unitText = unitText;
		setProgress(progress, valueAnimatorDuration, false);
	}

	/**
	 * Sets the texts and the progress at once, with no animation.
	 */
	public void setProgress(int progress, String sizeText, String unitText) {
		this.sizeText = sizeText;
		this.unitText = unitText;
		setProgress(progress);
	}

	/**
	 * 设置进度
	 */
	public void setProgress(int progress) {
		mCircleProgress = progress;
		//刷新界面
		invalidate();
	}

	/**
	 * 设置进度，增加属性动画
	 */
	public void setProgress(int progress, long valueAnimatorDuration) {
		// Animates, and the size text shows the animated number.
		setProgress(progress, valueAnimatorDuration, true);
	}

	/**
	 * 设置进度，增加属性动画
	 */
	public void setProgress(int progress, long valueAnimatorDuration, boolean isSetText) {
		// A zero or negative duration falls back to an immediate set.
		if (valueAnimatorDuration <= 0) {
			setProgress(progress);
			return;
		}

		// Cancels a running animation so two animators never write mCircleProgress. The new one
		// starts from the current value: if a 40 to 80 animation is at 55, the next animation
		// starts at 55.
		if (mProgressAnimator != null) {
			mProgressAnimator.cancel();
		}
		ValueAnimator progressValueAnimator = ValueAnimator.ofInt(mCircleProgress, progress);
		mProgressAnimator = progressValueAnimator;
		progressValueAnimator.addUpdateListener(animation -> {
			mCircleProgress = (int)animation.getAnimatedValue();

			invalidate();
			if (isSetText)
				sizeText = String.valueOf(animation.getAnimatedValue());
		});
		progressValueAnimator.setInterpolator(new DecelerateInterpolator());
		progressValueAnimator.setDuration(valueAnimatorDuration);
		progressValueAnimator.start();
	}

	/**
	 * 背景进度条的宽
	 */
	public void setBgWidth(int bgWidth) {
		// The ring inset is computed in onMeasure from the stroke widths, so a wider stroke
		// changes the inset only after the next measure.
		mBgPaint.setStrokeWidth(bgWidth);
		invalidate();
	}

	/**
	 * 背景进度条的颜色
	 */
	public void setBgColor(@ColorRes int bgColor) {
		// Takes a color resource id, not a color int.
		mBgPaint.setColor(ContextCompat.getColor(getContext(), bgColor));
		invalidate();
	}

	/**
	 * 进度条的宽
	 */
	public void setProgressWidth(int progressWidth) {
		mProgressPaint.setStrokeWidth(progressWidth);
		invalidate();
	}

	/**
	 * 进度条的颜色
	 */
	public void setProgressColor(@ColorRes int progressColor) {
		mProgressPaint.setColor(ContextCompat.getColor(getContext(), progressColor));
		// Clears any shader so the plain color is the one drawn.
		mProgressPaint.setShader(null);
		invalidate();
	}
}
