/*
 * Lays out children left to right and wraps them onto new rows when the next child would pass the
 * available width. onMeasure measures every child, then compute places each one and stores its
 * rectangle in childRects; onLayout only copies those stored rectangles onto the children. So
 * onLayout depends on onMeasure having just filled the map for the same set of children.
 */
package cn.i4.mobile.customs;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class FlowLayout extends ViewGroup
{
    // Each child's place from the last measure, kept here so the children's tags stay the caller's.
    private final Map<View, Rect> childRects = new HashMap<>();

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Children must carry MarginLayoutParams, because compute casts each child's params to read
     * its margins.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 测量所有子View
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        // 测量自己
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // The limit passed in is the spec width less the right padding, and the call also refills
        // childRects.
        Map<String, Integer> sizeMap = compute(width - getPaddingRight());
        if (widthMode == MeasureSpec.EXACTLY) {
        } else if (widthMode ==  MeasureSpec.AT_MOST) {
            // 如果不是MeasureSpec.EXACTLY，就需要根据子个子View大小设置自身的大小
            width = sizeMap.get("allChildWidth");
        } else {
            // With an UNSPECIFIED width spec the measured width is 0, not the content width.
            width = 0;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
        } else if (heightMode ==  MeasureSpec.AT_MOST) {
            // The AT_MOST and UNSPECIFIED branches both take the content height, with no clamp to
            // the spec size.
            height = sizeMap.get("allChildHeight");
        } else {
            height = sizeMap.get("allChildHeight");
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Each child is looked up by identity in the map that compute filled during the last
        // measure.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Rect rect = childRects.get(child);
            child.layout(rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    /**
     * 根据给定的宽度进行子View排版
     *
     * @param width
     * @return 自身应有的宽高和子个子View的位置
     */
    private Map<String, Integer> compute(int width) {
        // 用来给子View设置在屏幕中Left, Top, Right和Bottom的位置
        int l = getPaddingLeft();
        int t = getPaddingTop();

        // This stays 1 until the first wrap and then switches to 0 for the rest of the pass.
        int broadestWidth = 1;      // 是否只有一行（换行后为0）
        int lineHeight = 0;         // 这一行的行高
        childRects.clear();

        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            int childW = childView.getMeasuredWidth();
            int childH = childView.getMeasuredHeight();

            MarginLayoutParams mlp = (MarginLayoutParams) childView.getLayoutParams();
            int realWidth = mlp.leftMargin + mlp.rightMargin + childW;
            int realHeight = mlp.topMargin + mlp.bottomMargin + childH;
            lineHeight = Math.max(lineHeight, realHeight);
            // For example, with width 300, left padding 10 and three children each 120 wide with
            // margins, the running l goes 10, 130, 250, and the third child wraps because 250 +
            // 120 = 370 > 300.
            if (l + realWidth > width) {
                // 换行
                broadestWidth = 0;
                // After a wrap, l restarts at the left padding plus the right padding.
                l = getPaddingLeft() + getPaddingRight();
                t += lineHeight;
                lineHeight = realHeight;
            }
            l += realWidth;
            // l has already been moved past this child, so the left edge is l - realWidth plus the
            // left margin.
            childRects.put(childView, new Rect(l - realWidth + mlp.leftMargin, t + mlp.topMargin,
                    l - mlp.rightMargin, t + realHeight - mlp.bottomMargin));
        }
        Map<String, Integer> map = new HashMap<>();
        // If nothing wrapped, the content width is the final l: left padding plus every child's
        // margin box.
        if (broadestWidth != 0) {
            // 说明整个FlowLayout只有一行，最大宽度就是所有子View的宽度总和
            map.put("allChildWidth", l);
        } else {
            map.put("allChildWidth", width);
        }
        // The total height is the top of the last row, plus that row's height, plus the bottom
        // padding.
        map.put("allChildHeight", t + lineHeight + getPaddingBottom());
        return map;
    }
}
