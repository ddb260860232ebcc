/*
 * Round play/pause button that hosts a PlayPauseDrawable and can draw a filled background circle
 * plus a progress ring around its edge. onSizeChanged fits the drawable and ring to the view and
 * clips the view to an oval. onDraw paints the circle, then the ring, then the drawable on top.
 * play and pause set isPlay, pass the new state to the drawable and run its morph animation, while
 * setProgress drives the ring.
 */
package cn.i4.basics.ui.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import cn.i4.basics.R;
import cn.i4.basics.ui.drawable.PlayPauseDrawable;
import cn.i4.mobile.commonsdk.app.original.utils.ui.ResUtils;

public class PlayPauseView extends FrameLayout {

    private static final long PLAY_PAUSE_ANIMATION_DURATION = 200;//ms

    /**
     * Shared by the circle fill and both ring strokes, so each draw step resets style, color and
     * alpha.
     */
    private final Paint mPaint = new Paint();
    public final boolean isDrawCircle;
    public int circleAlpha;


    /**
     * Created in onSizeChanged to cover the whole view; the ring arcs are drawn on its edge.
     */
    private RectF mRectF;

    private final PlayPauseDrawable mDrawable;
    private AnimatorSet mAnimatorSet;
    private int mBackgroundColor;
    private int mDrawableColor;
    private int mDrawableSelectColor;
    //与控件大小一样
    private int mWidth;
    private int mHeight;

    /**
     * true -> play
     * false -> pause
     */
    private boolean isPlay;
    /**
     * Fraction of the ring to draw, where 1 gives a full 360-degree arc.
     */
    private float progress;

    /**
     * 保存对Drawable引用
     *
     * @param context
     * @param attrs
     */
    public PlayPauseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PlayPauseView);

        isDrawCircle = ta.getBoolean(R.styleable.PlayPauseView_isCircleDraw, true);
        circleAlpha = ta.getInt(R.styleable.PlayPauseView_circleAlpha, 255);

        mDrawableColor = ta.getInt(R.styleable.PlayPauseView_drawableColor, Color.WHITE);
        mDrawableSelectColor = ta.getInt(R.styleable.PlayPauseView_drawableSelectColor, Color.WHITE);

        ta.recycle();

        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        // setColor on the next line replaces this alpha with the color's own alpha; onDraw sets
        // alpha again after the color.
        mPaint.setAlpha(circleAlpha);
        mPaint.setColor(mBackgroundColor);

        mDrawable = new PlayPauseDrawable(context, mDrawableColor);
        // With the callback set and verifyDrawable accepting mDrawable, invalidations from the
        // drawable's animation redraw this view.
        mDrawable.setCallback(this);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);
        mDrawable.setBounds(0, 0, width, height);
        mWidth = width;
        mHeight = height;

        mRectF = new RectF(0, 0, mWidth, mHeight);

        // Outline clipping to an oval is only available from Lollipop on; it rounds the rendered
        // view to its current width and height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setOval(0, 0, view.getWidth(), view.getHeight());
                }
            });
            setClipToOutline(true);
        }
    }

    public void setCircleAlpha(int circleAlpha) {
        // Only stored here; onDraw applies it to the circle fill.
        this.circleAlpha = circleAlpha;
        invalidate();

    }

    private int getCircleColor() {
        return mBackgroundColor;
    }

    public void setCircleColor(int circleColor) {
        mBackgroundColor = circleColor;
        invalidate();
    }

    public int getDrawableColor() {
        return mDrawableColor;
    }

    public void setDrawableColor(int drawableColor) {
        mDrawableColor = drawableColor;
        mDrawable.setDrawableColor(drawableColor);
        invalidate();
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == mDrawable || super.verifyDrawable(who);
    }

    /**
     * Returning false lets alpha on this view be applied without an offscreen layer.
     */
    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(mBackgroundColor);

        float radius = Math.min(mWidth, mHeight) / 2f;
        if (isDrawCircle) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mBackgroundColor);
            // Alpha is set after the color because setColor overwrites the alpha channel.
            mPaint.setAlpha(circleAlpha);
            canvas.drawCircle(mWidth / 2f, mHeight / 2f, radius, mPaint);
            drawStopPlayerCircle(canvas);
        }


        mDrawable.draw(canvas);

    }

    /**
     * The base ring uses the select color while playing and the drawable color when paused. The
     * progress arc starts at 0 degrees (three o'clock) and runs clockwise, so progress 0.25 gives
     * a 90-degree arc.
     */
    public void drawStopPlayerCircle(Canvas canvas) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(ResUtils.dp2px(2.0F));
        mPaint.setColor(isPlay ? mDrawableSelectColor : mDrawableColor);
        canvas.drawArc(mRectF, 0f, 360f, false, mPaint);
        mPaint.setColor(mDrawableColor);
        canvas.drawArc(mRectF, 0f, progress * 360f, false, mPaint);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();

    }

    public boolean isPlay() {
        return isPlay;
    }

    public void play() {
        if (mAnimatorSet != null) {
            // A running animation is cancelled first so its morph does not overlap the new one.
            mAnimatorSet.cancel();
        }
        mAnimatorSet = new AnimatorSet();
        isPlay = true;
        mDrawable.setIsPlay(true);
        Animator anim = mDrawable.getPausePlayAnimator();
        mAnimatorSet.setInterpolator(new DecelerateInterpolator());
        mAnimatorSet.setDuration(PLAY_PAUSE_ANIMATION_DURATION);
        mAnimatorSet.play(anim);
        mAnimatorSet.start();

    }

    public void pause() {
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
        }
        // Already paused: the drawable is put at progress 1 with no animation and no state change.
        if (!isPlay) {
            mDrawable.setProgress(1);
            return;
        }
        // The ring progress is reset before switching to the paused state.
        setProgress(0);
        mAnimatorSet = new AnimatorSet();
        isPlay = false;
        mDrawable.setIsPlay(false);
        Animator anim = mDrawable.getPausePlayAnimator();
        mAnimatorSet.setInterpolator(new DecelerateInterpolator());
        mAnimatorSet.setDuration(PLAY_PAUSE_ANIMATION_DURATION);
        mAnimatorSet.play(anim);
        mAnimatorSet.start();

    }

}
