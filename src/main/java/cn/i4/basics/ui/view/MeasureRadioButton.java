/*
 * Radio button whose compound drawables are drawn at one fixed square size. It can paint two
 * markers over itself: a red dot beside the top drawable, and a red rounded badge with text at the
 * top right. The constructor reads sizes, drawables and badge settings from XML attributes.
 * setDrawable shows or hides the top drawable, and notifyCurrentCount supplies the badge text and
 * turns the badge on or off before a redraw.
 */
package cn.i4.basics.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatRadioButton;

import cn.i4.basics.R;
import cn.i4.basics.utils.ui.ResUtils;

public class MeasureRadioButton extends AppCompatRadioButton {

    Drawable drawableLeft = null;
    Drawable drawableTop = null;
    Drawable drawableRight = null;
    Drawable drawableBottom = null;

    /**
     * 圆点半径
     */
    float radius;
    Paint paint;

    boolean notify;

    private int mDrawableSize;

    private Paint mPaintText;
    private Paint mBorderPaint;

    private String mCircleText;
    private int mCircleWidth;
    private int mCircleHeight;
    private int circlePaddingLeft;
    private int circlePaddingTop;

    private String messageCount;

    private boolean isDrawable;
    private boolean isNotify;

    public MeasureRadioButton(Context context) {
        this(context, null, 0);
    }

    public MeasureRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public MeasureRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);


        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        // COMPLEX_UNIT_PX leaves the value unchanged, so the dot radius is 12 pixels on any
        // screen.
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 12, dm);

        // 获得布局文件定义样式attrs
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MeasureRadioButton);

        mCircleText = ta.getString(R.styleable.MeasureRadioButton_circleText);
        // These are read as plain integers, so XML values are taken as pixels while the defaults
        // are converted from dp.
        mCircleWidth = ta.getInteger(R.styleable.MeasureRadioButton_circleWidth, ResUtils.dp2px(18));
        mCircleHeight = ta.getInteger(R.styleable.MeasureRadioButton_circleHeight, ResUtils.dp2px(14));

        circlePaddingLeft = ta.getInteger(R.styleable.MeasureRadioButton_circlePaddingLeft, ResUtils.dp2px(15));
        circlePaddingTop = ta.getInteger(R.styleable.MeasureRadioButton_circlePaddingTop, ResUtils.dp2px(5));

        // Read before the loop below, so the drawableTop check sees it regardless of attribute
        // order.
        isDrawable = ta.getBoolean(R.styleable.MeasureRadioButton_isDrawable, true);

        int count = ta.getIndexCount();

        // Only attributes actually set in XML are visited. If drawableSize is absent,
        // mDrawableSize stays 0 and every compound drawable gets empty bounds.
        for (int i = 0; i < count; i++) {

            int attr = ta.getIndex(i);
            if (attr == R.styleable.MeasureRadioButton_drawableSize) {
                mDrawableSize = ta.getDimensionPixelSize(R.styleable.MeasureRadioButton_drawableSize, 50);
            } else if (attr == R.styleable.MeasureRadioButton_drawableTop) {
                if (isDrawable) {
                    drawableTop = ta.getDrawable(attr);
                }

            } else if (attr == R.styleable.MeasureRadioButton_drawableBottom) {
                drawableBottom = ta.getDrawable(attr);
            } else if (attr == R.styleable.MeasureRadioButton_drawableRight) {
                drawableRight = ta.getDrawable(attr);
            } else if (attr == R.styleable.MeasureRadioButton_drawableLeft) {
                drawableLeft = ta.getDrawable(attr);
            }
        }

        ta.recycle();

        // Goes through the override below, which applies the square size.
        setCompoundDrawablesWithIntrinsicBounds(drawableLeft, drawableTop, drawableRight, drawableBottom);

        mPaintText = new Paint();
        mPaintText.setTextSize(ResUtils.dp2px(10));
        mPaintText.setTextAlign(Paint.Align.CENTER);
        mPaintText.setAntiAlias(true);  //抗锯齿
        mPaintText.setDither(true); //防抖动
        mPaintText.setColor(ResUtils.getColor(R.color.white));

        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint.setColor(Color.RED);
        mBorderPaint.setStyle(Paint.Style.FILL);
        mBorderPaint.setStrokeWidth(10);
    }

    public void setDrawable(boolean notify) {
        // Only the top drawable is toggled; the other three are kept.
        setCompoundDrawablesWithIntrinsicBounds(drawableLeft, notify ? drawableTop : null, drawableRight, drawableBottom);
    }

    /**
     * Unlike the framework version, this sizes each non-null drawable to a square of mDrawableSize
     * rather than to its intrinsic size.
     */
    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {

        if (left != null) {
            left.setBounds(0, 0, mDrawableSize, mDrawableSize);
        }
        if (right != null) {
            right.setBounds(0, 0, mDrawableSize, mDrawableSize);
        }
        if (top != null) {
            top.setBounds(0, 0, mDrawableSize, mDrawableSize);
        }
        if (bottom != null) {
            bottom.setBounds(0, 0, mDrawableSize, mDrawableSize);
        }
        setCompoundDrawables(left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The dot sits near the top-right of the top drawable. With measured width 200, a 60-pixel
        // drawable and radius 12, x is 100 + 30 - 6 = 124 and y is padding top + 15.
        if (notify) {

            Rect rect = this.getCompoundDrawables()[1].getBounds();

            canvas.drawCircle(this.getMeasuredWidth() / 2 + rect.width() / 2 - radius / 2, this.getPaddingTop() + (rect
                            .height() / 4),
                    radius, paint);
        }

        drawCircleText(canvas);
    }


    /**
     * 画圆圈和自定义文言
     *
     * @param canvas
     */
    private void drawCircleText(Canvas canvas) {

        // The badge is drawn only when circleText is non-empty and notifyCurrentCount has turned
        // it on. The text shown is messageCount, not circleText.
        if (mCircleText != null && !mCircleText.equals("") && isNotify) {

            // The badge rectangle hangs from the right edge. With width 200, mCircleWidth 40,
            // circlePaddingLeft 30 and circlePaddingTop 5, it spans x 130 to 170 and y 5 to 5 +
            // mCircleHeight.
            RectF targetRect = new RectF(getWidth() - mCircleWidth - circlePaddingLeft,
                    circlePaddingTop,
                    getWidth() - circlePaddingLeft,
                    circlePaddingTop + mCircleHeight);

            mPaintText.getFontMetricsInt();

            canvas.drawRoundRect(targetRect, 50, 50, mBorderPaint);


            // CENTER alignment places the text around the badge middle, x 150 in the example
            // above. Its baseline is mCircleHeight + circlePaddingTop/2 - 2.
            canvas.drawText(messageCount, getWidth() - mCircleWidth / 2 - circlePaddingLeft, mCircleHeight + circlePaddingTop / 2 - 2, mPaintText);

        }

    }

    /**
     * 外置调用
     *
     * @param count
     */
    public void notifyCurrentCount(String count, boolean notify) {
        isNotify = notify;
        messageCount = count;
        // postInvalidate lets this be called from a non-UI thread.
        postInvalidate();

    }

}
