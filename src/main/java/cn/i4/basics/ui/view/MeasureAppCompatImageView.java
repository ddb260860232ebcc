/*
 * Sizes an image view to fit one cell of a grid that spans the screen width, and clips its drawing
 * to a rectangle with rounded corners. The constructor reads the column count, spacing, margin,
 * corner size and a limit flag from XML attributes. onMeasure either derives a square size from
 * the screen width or lets the parent class measure, then stores the content size without padding.
 * onDraw builds its clip path from that stored size, so it depends on a measure pass having run
 * first.
 */
package cn.i4.basics.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import cn.i4.basics.R;
import cn.i4.basics.utils.DensityUtil;
import cn.i4.basics.utils.ui.ResUtils;

public class MeasureAppCompatImageView extends AppCompatImageView {

    private int spanCount;
    private int decoration;
    private int margin;
    private float filletSize;
    private boolean isLimit;

    private float width;
    private float height;

    public MeasureAppCompatImageView(Context context) {
        super(context);
    }

    public MeasureAppCompatImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeasureAppCompatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MeasureAppCompatImageView);

        // Column count defaults to 3; margin and decoration are plain integers that onMeasure
        // converts from dp to pixels.
        spanCount = ta.getInteger(R.styleable.MeasureAppCompatImageView_grid_span_count, 3);
        decoration = ta.getInteger(R.styleable.MeasureAppCompatImageView_grid_decoration, 0);
        margin = ta.getInteger(R.styleable.MeasureAppCompatImageView_grid_other_margin, 0);

        // Corner size is read as a dimension, so it is already in pixels.
        filletSize = ta.getDimension(R.styleable.MeasureAppCompatImageView_grid_image_fillet_size, 0);

        isLimit = ta.getBoolean(R.styleable.MeasureAppCompatImageView_grid_is_limit, true);
        ta.recycle();
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (isLimit) {//按屏幕宽度与列数限制尺寸
            // The division by spanCount - 1 needs spanCount of at least 2. Example: a 1080 px
            // screen with zero margin and decoration over 3 columns gives 1080 / 3 = 360.
            int imageWidth = (DensityUtil.getScreenW() - ResUtils.dp2px(margin)) / spanCount - ResUtils.dp2px(decoration) * spanCount / (spanCount - 1);
            int imageHeight = (DensityUtil.getScreenW() - ResUtils.dp2px(margin)) / spanCount - ResUtils.dp2px(decoration) * spanCount;
            setMeasuredDimension(imageWidth, imageHeight);
            // Both specs become EXACTLY the computed width, so the super call below makes the view
            // square and imageHeight does not survive.
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), View.MeasureSpec.EXACTLY);
            heightMeasureSpec = widthMeasureSpec;
        } else {
            setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Content size without padding of this pass, kept for the corner clip in onDraw.
        width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

    }

    @Override
    protected void onDraw(Canvas canvas) {

        //进行剪切画布操作 => 正确设置四角
        if (width > filletSize && height > filletSize) {
            Path path = new Path();
            path.moveTo(filletSize, 0);
            path.lineTo(width - filletSize, 0);
            path.quadTo(width, 0, width, filletSize);

            path.lineTo(width, height - filletSize);
            path.quadTo(width, height, width - filletSize, height);

            path.lineTo(filletSize, height);
            path.quadTo(0, height, 0, height - filletSize);

            path.lineTo(0, filletSize);
            path.quadTo(0, 0, filletSize, 0);

            canvas.clipPath(path);
        }

        super.onDraw(canvas);
    }

}
