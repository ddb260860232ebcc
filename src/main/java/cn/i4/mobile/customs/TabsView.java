/*
 * Draws a horizontal tab strip with a small indicator bar that slides under the selected tab. The
 * view is a vertical LinearLayout with three rows: a container of equal-weight TextView tabs, a
 * 3dp indicator and a thin bottom line. setTabs rebuilds the tabs and selects the first one;
 * setCurrentTab recolors the tabs and animates the indicator's x so it sits centred under the
 * chosen tab. onSizeChanged records the new width and re-applies the current tab, so the indicator
 * follows size changes. A tab click selects that tab before notifying the listener with its index.
 */
package cn.i4.mobile.customs;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.i4.mobile.R;
import cn.i4.mobile.helper.Common;

public class TabsView extends LinearLayout {

    /**
     * This field is static and holds the width of the instance resized last; each instance lays
     * out its tabs with its own mViewWidth.
     */
    private static int mWidth = Common.getRealWidth();
    /**
     * Width used for all indicator maths; it starts from Common.getRealWidth() and is replaced by
     * the real width once the view is sized.
     */
    private int mViewWidth = Common.getRealWidth();
    private OnTabsItemClickListener listener;
    private LinearLayout mTabsContainer;
    private View mIndicator;
    private View mBottomLine;
    /**
     * Index of the selected tab; it changes only when setCurrentTab accepts a position within
     * range.
     */
    private int mCurrentPosition;

    private int mSelectedColor = getResources().getColor(R.color.colorPrimary);
    private int mNotSelectedColor = getResources().getColor(R.color.colorBlack);
    private int mIndicatorColor = getResources().getColor(R.color.colorPrimary);
    private int mBottomLineColor = Color.parseColor("#EBEBEB");

    /**
     * Height of the tab row and of each tab.
     */
    private int mHeight = Common.dp2px(48);
    private int mIndicatorWidth = Common.dp2px(20);
    private boolean mShowIndicator = true;

    public TabsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mCurrentPosition = 0;
        setOrientation(VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.colorWhite));

        mTabsContainer = new LinearLayout(getContext());
        mTabsContainer.setOrientation(HORIZONTAL);
        mTabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, mHeight));

        addView(mTabsContainer);

        mIndicator = new View(getContext());
        mIndicator.setBackground(getResources().getDrawable(R.drawable.shape_radius_indicator));
        mIndicator.setLayoutParams(new LayoutParams(mIndicatorWidth, Common.dp2px(3)));
        addView(mIndicator);

        mBottomLine = new View(getContext());
        mBottomLine.setBackgroundColor(mBottomLineColor);
        // Thickness of 2 is in raw pixels, not dp.
        mBottomLine.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,2));
        addView(mBottomLine);
    }

    public TabsView(Context context) {
        this(context, null);
    }

    public TabsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero width is ignored, so the widths from the last nonzero size are kept.
        if (this.getWidth() != 0) {
            mWidth = this.getWidth();
            mViewWidth = this.getWidth();
        }
        resetIndicator();
        // Re-places the indicator without animation, using the new width.
        setCurrentTab(mCurrentPosition, false);
    }

    public void update(int position) {
        // Same as a non-animated setCurrentTab; the click listener is not called.
        setCurrentTab(position, false);
    }


    public void setShowIndicator(boolean show) {
        mShowIndicator = show;
        if (show)
            mIndicator.setVisibility(VISIBLE);
        else
            mIndicator.setVisibility(INVISIBLE);
    }


    private void resetIndicator() {
        int count = mTabsContainer.getChildCount();
        ViewGroup.LayoutParams params = mIndicator.getLayoutParams();
        if (count <= 0)
            params.width = 0;
        else {
            // Narrows the indicator to one tab's width when it is wider. The result is stored in
            // mIndicatorWidth, so later calls never widen it again. The zero-width check keeps it
            // from being clamped to 0 before the width is known.
            if (mIndicatorWidth > mViewWidth / count && mViewWidth != 0)
                mIndicatorWidth = mViewWidth / count;
            params.width = mIndicatorWidth;
        }
        mIndicator.setLayoutParams(params);
    }

    public void setTabs(String... titles) {
        // Null titles only clear the tabs; an empty array also leaves none, and setCurrentTab(0)
        // is then ignored because count is 0.
        mTabsContainer.removeAllViews();
        if (titles != null) {
            for (int i = 0; i < titles.length; i++) {
                TextView itemTv = new TextView(getContext());
                itemTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                itemTv.setText(titles[i]);
                itemTv.setClickable(true);
                itemTv.setPadding(0, 10, 0, 10);
                itemTv.setGravity(Gravity.CENTER);
                itemTv.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, mHeight, 1));
                // The index is stored as the tag so the shared click code can find its position.
                itemTv.setTag(i);
                itemTv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = (int) v.getTag();
                        // Selects before the listener runs, so getCurrentTab already returns the
                        // clicked index inside the callback.
                        setCurrentTab(pos, true);
                        if (listener != null) {
                            listener.onClick(v, pos);
                        }
                    }
                });
                mTabsContainer.addView(itemTv);
            }
            setCurrentTab(0, false);
            // Queues a second indicator reset on the UI thread to run after the new tabs are
            // attached.
            post(new Runnable() {
                @Override
                public void run() {
                    resetIndicator();
                }
            });
        }
    }


    public void setCurrentTab(int position, boolean animate) {
        int count = mTabsContainer.getChildCount();
        // Positions out of range are ignored. This guard also ensures count is nonzero before the
        // divisions below.
        if (position >= 0 && position < count) {
            mCurrentPosition = position;
            for (int i = 0; i < count; ++i) {
                // The cast relies on setTabs being the only thing that adds children to the
                // container.
                TextView tabsItem = (TextView) mTabsContainer.getChildAt(i);
                if (i == position) {
                    tabsItem.setTextColor(mSelectedColor);
                } else {
                    tabsItem.setTextColor(mNotSelectedColor);
                }
            }
            resetIndicator();
            // Centres the indicator in its tab. With mViewWidth 1080, 3 tabs and a 60px indicator,
            // x = (360 - 60) / 2 = 150; for position 1 the target is 1 * 1080 / 3 + 150 = 510. The
            // multiply runs before the divide.
            int x = (mViewWidth / count - mIndicatorWidth) / 2;
            ObjectAnimator animator = ObjectAnimator.ofFloat(mIndicator, "x", position * mViewWidth / count + x);
            if (animate)
                animator.setDuration(200).start();
            else
                animator.setDuration(0).start();

        }
    }

    public void setOnTabsItemClickListener(OnTabsItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnTabsItemClickListener {
        void onClick(View view, int position);
    }

    public static boolean isInitWidth() {
        // The static width is shared by all instances, so this turns true once any TabsView has
        // been sized to a nonzero width, or if the initial value is already nonzero.
        return mWidth != 0 ? true : false;
    }

    public int getCurrentTab() {
        return mCurrentPosition;
    }
}
