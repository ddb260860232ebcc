/*
 * Sizes an image cell from the screen width, a column count and dp spacing taken from XML
 * attributes, then clips its drawing to a rounded rectangle. The constructor reads the attributes,
 * onMeasure works out the size and stores the content width and height, and onDraw builds the
 * corner path from those stored values, so rounding applies only after a measure pass.
 */
package cn.i4.slimming.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import cn.i4.basics.utils.DensityUtil;
import cn.i4.basics.utils.ui.ResUtils;
import cn.i4.slimming.R;

/**
 * <p/>
 * Description： 根据父类RecyclerView的限定，进行控件的放大或者缩小。再根据属性，设置是否设置圆角
 */
public class MeasureAppCompatImageView extends AppCompatImageView {
    private int spanCount;//每行的列表
    private float width;// 设置宽度
    private float height;// 设置圆角的高度
    /**
     * Read with getDimension, so it is already in pixels; it is both the corner inset and the
     * curve length.
     */
    private float filletSize;// 设置圆角的大小

    /**
     * Read as plain integers and converted with dp2px at measure time.
     */
    private int decoration;// 间隔的dp值
    private int margin;// 总的间距大小

    /**
     * Defaults to true, so a view without this attribute is sized from the screen.
     */
    private boolean isLimit;// 是否根据recyclerview的限定而设置出最终的宽高，false 则为自身设置的宽高

    public MeasureAppCompatImageView(Context context) {
        super(context);
    }

    public MeasureAppCompatImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeasureAppCompatImageView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.MeasureAppCompatImageView);
        spanCount = typedArray.getInteger(R.styleable.MeasureAppCompatImageView_grid_span_count, 3);
        decoration = typedArray.getInteger(R.styleable.MeasureAppCompatImageView_grid_decoration, 0);
        margin = typedArray.getInteger(R.styleable.MeasureAppCompatImageView_grid_other_margin, 0);

        filletSize = typedArray.getDimension(R.styleable.MeasureAppCompatImageView_grid_image_fillet_size, 0);
        isLimit = typedArray.getBoolean(R.styleable.MeasureAppCompatImageView_grid_is_limit, true);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (isLimit) {
            // 获取每一列当前的宽度
            int widthMeasure = (DensityUtil.getScreenW() - ResUtils.dp2px(margin)) / spanCount;

            // With decoration at 10 px and 3 columns: 10*3/2 = 15, so this is 345.
            int height = widthMeasure - (ResUtils.dp2px(decoration) * spanCount / (spanCount - 1));
            int width = ((DensityUtil.getScreenW() - ResUtils.dp2px(margin)) / spanCount) - (ResUtils.dp2px(decoration) * spanCount);

            // The first argument is the measured width, so this sets width 345 and height 330 in
            // the example.
            setMeasuredDimension(height, width);


            // The measured width becomes an EXACTLY spec for both sides, so super.onMeasure yields
            // a square.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
            heightMeasureSpec = widthMeasureSpec;
        } else {
            setMeasuredDimension(getMeasuredWidth() - 0, getMeasuredHeight() - 0);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Content size without padding of this pass, kept for the corner clip in onDraw.
        width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
    }


    @Override
    protected void onDraw(Canvas canvas) {

        // 这里先对图片进行裁剪
        if (width > filletSize && height > filletSize) {
            Path path = new Path();
            //这样就实现了圆角图片
            path.moveTo(filletSize, 0);
            path.lineTo(width - filletSize, 0);
            // Each corner is a quadratic curve whose control point is the corner itself.
            path.quadTo(width, 0, width, filletSize);

            path.lineTo(width, height - filletSize);
            path.quadTo(width, height, width - filletSize, height);

            path.lineTo(filletSize, height);
            path.quadTo(0, height, 0, height - filletSize);

            path.lineTo(0, filletSize);
            path.quadTo(0, 0, filletSize, 0);
            // Clipping before super.onDraw cuts the image; the path starts at 0,0, so padding is
            // not offset.
            canvas.clipPath(path);
        }

        super.onDraw(canvas);
    }
}
