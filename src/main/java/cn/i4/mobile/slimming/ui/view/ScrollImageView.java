package cn.i4.mobile.slimming.ui.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;
import cn.i4.mobile.commonsdk.app.original.utils.system.ScreenUtils;
import cn.i4.mobile.commonsdk.app.original.utils.ui.ResUtils;

public class ScrollImageView extends AppCompatImageView {
    /**
     * Shared by every instance. SCROLL_VALUE is the upward drag in px needed on release to fly
     * away. TRASH_X and TRASH_Y are the target in the parent's coordinates, the same frame as
     * getLeft and getTop.
     */
    public static int SCROLL_VALUE = 600;
    public static int TRASH_X;
    public static int TRASH_Y;
    private int downPointX = 0, downPointY = 0;
    private int lastMovePointX = 0, lastMovePointY = 0;
    public ScrollImageView(Context context) {
        super(context);
    }

    public ScrollImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scrollTo(0, 0);
    }

    private int width, height;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // These are the measured values; ACTION_UP restores the view to this size at the
        // parent's origin.
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    /**
     * 上滑时缩小并淡出，抬起时超过阈值则飞向垃圾桶位置，否则恢复原状
     *
     * @param event The motion event.
     * @return 始终消耗事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //down
                downPointX = (int) event.getX();
                downPointY = (int) event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                //获取到距离差
                int movePointX = (int) event.getX();
                int movePointY = (int) event.getY();
                //滑动的距离
                if (null != onScrollChangedListener) {
                    onScrollChangedListener.onScroll(this, movePointX - downPointX, movePointY - downPointY, false);
                }
                // 0 marks "no move since down", so the first step is measured from the down point;
                // a move landing exactly on x 0 reseeds the same way.
                if (lastMovePointX == 0){
                    lastMovePointX = downPointX;
                    lastMovePointY = downPointY;
                }
                //判断手指移动的大小
                if (Math.abs(downPointY - movePointY) > 50) {
                    //通知父布局，本View的操作，不允许拦截点击事件
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // Only reached beyond 50px vertical from the down point; until then a parent
                    // may still intercept. Positive when the finger rose since the last event. On
                    // a 1080px-wide screen a 10px rise moves the left edge right by 10px (10.8
                    // truncated), and with scaleY 2.19 the bottom rises by 21px.
                    int scrollY = lastMovePointY - movePointY;
                    int scrollX = 0;
                    //缩放比例
                    float scaleY = (ScreenUtils.getScreenHeight() - ResUtils.dp2px(50)) / 1000f;
                    float scaleX = (ScreenUtils.getScreenWidth()) / 1000f;
                    scrollX = (int) (scaleX * scrollY);
                    int right = getRight();
                    int left  = getLeft();
                    // Shrinking stops once the remaining width would be a fifth of the measured
                    // width or less.
                    if (right-(left + scrollX)>width/5){
                        //透明度
                        float alpha = (float) (height - (downPointY - movePointY) * 2) / height;
                        Logger.d(">>>>>>>>>> left:" + alpha);
                        if (alpha>0.2) {
                            setAlpha(alpha);
                        }
                        layout(getLeft() + scrollX, 0, getRight(), getBottom() - (int) (scrollY * scaleY));
                    }
                }
                // Updated on every move, even below the threshold, so the first shrink step after
                // crossing 50px is one event's delta, not a jump.
                lastMovePointX = (int) event.getX();
                lastMovePointY = (int) event.getY();
                break;
            case MotionEvent.ACTION_UP:
                //获取到距离差
                int upY = (int) event.getY();
                lastMovePointX = 0;
                lastMovePointY = 0;
                lastScrollPointY = 0;
                if (downPointY - upY > SCROLL_VALUE) {
                    //播放Animation
                    float centerX = TRASH_X - getLeft() - ((float) getRight() - getLeft()) / 2;
                    float centerY = TRASH_Y - getTop() - ((float) getBottom() - getTop()) / 2;
                    float k = centerY / centerX;
                    ValueAnimator objectAnimator = ObjectAnimator.ofFloat(0, centerX).setDuration(500);
                    objectAnimator.addUpdateListener(animation -> {
                        float xValue = (float) animation.getAnimatedValue();
                        float yValue = k * xValue;
                        setTranslationX(xValue);
                        setTranslationY(yValue);
                        // Scale falls linearly from 1 to 0 as x reaches centerX.
                        float curSc = (centerX - xValue) / centerX;
                        setScaleX(curSc);
                        setScaleY(curSc);
                        // The final animator frame lands exactly on centerX, so isEnd is reported
                        // once.
                        if (xValue == centerX) {
                            if (null != onScrollChangedListener) {
                                onScrollChangedListener.onScroll(this, 0, 0, true);
                            }
                        }
                    });
                    objectAnimator.start();
                } else {
                    //恢复原始状态
                    layout(0, 0, width, height);
                    setAlpha(1f);
                    if (null != onScrollChangedListener) {
                        onScrollChangedListener.onScroll(this, 0, 0, false);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                //恢复原始状态
                lastMovePointX = 0;
                lastMovePointY = 0;
                lastScrollPointY = 0;
                layout(0, 0, width, height);
                setAlpha(1f);
                if (null != onScrollChangedListener) {
                    onScrollChangedListener.onScroll(this, 0, 0, false);
                }
                break;
            default:
                break;
        }
        // Every event is consumed, including ACTION_DOWN, so this view receives the rest of the
        // gesture.
        return true;
    }

    float lastScrollPointY;
    OnScrollChangedListener onScrollChangedListener;

    /**
     * 设置滑动监听
     */
    public void setOnScrollChangedListener(OnScrollChangedListener onScrollChangedListener) {
        this.onScrollChangedListener = onScrollChangedListener;
    }

    public interface OnScrollChangedListener {
        /**
         * 监听的滑动
         *
         * @param v     滑动的View
         * @param dx    x轴差量
         * @param dy    y轴差量
         * @param isEnd 是否到达终点
         */
        void onScroll(View v, int dx, int dy, boolean isEnd);
    }
}
