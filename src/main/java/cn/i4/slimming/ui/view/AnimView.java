/*
 * Custom view that draws one image sliding from the view center 200 px to the right. Timing runs
 * from onDraw: the first draw records the start time, the image stays hidden for a 1000 ms offset,
 * and then it moves over 200 ms. Start and end points are computed in onSizeChanged, which must
 * run before the first draw because onDraw uses the drawable created there.
 */
package cn.i4.slimming.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import cn.i4.slimming.R;

public class AnimView extends View {
    /**
     * view容器绘制的宽度和高度
     */
    private int mViewWidth;
    private int mViewHeight;
    // 图片起始移动位置点的x、y坐标
    private long mStartX;
    private long mStartY;
    // 图片结束移动位置点的x、y坐标
    private long mEndX;
    private long mEndY;
    // 开始运动时间
    private long mStartTime = -1;
    // 开始偏移时间
    private long mStartOffset = 1000;
    // 运动时间
    private long mDuration = 200;
    // 绘制图片需要的BitmapDrawable
    private BitmapDrawable mDrawable;

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.mViewWidth = w;
        this.mViewHeight = h;
        // Reloads the bitmap and recomputes the points on every size change, so the start always
        // follows the current center.
        init();
    }


    /** 初始化参数 */
    private void init() {
        // 从资源文件中生成BitmapDrawable
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.redar_light_point_ico);
        // The bounds start at 0,0, so the image's top-left corner, not its center, sits at the
        // translated point.
        this.mDrawable = new BitmapDrawable(bitmap);
        this.mDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());

        this.mStartX = this.mViewWidth / 2;
        this.mEndX = this.mStartX+200;
        this.mStartY = this.mViewHeight / 2;
        this.mEndY = this.mStartY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mStartTime == -1) {
            // 记录运动开始时间
            mStartTime = SystemClock.uptimeMillis();
        }
        // 获取系统时间
        long curruntTime = SystemClock.uptimeMillis();
        // 计算移动百分比
        boolean done = true;
        // For example, 1100 ms after the first draw, progress = (1100 - 1000) / 200 = 0.5, so x =
        // mStartX + 100. The clamp keeps it at 0 before the offset ends and at 1 after 1200 ms.
        float progress = (float) (curruntTime - mStartTime - mStartOffset)
                / (float) mDuration;
        progress = Math.max(0, Math.min(progress, 1.0f));
        // 根据移动百分比计算当前移动坐标位置
        int x = (int) lerp(mStartX, mEndX, progress);
        int y = (int) lerp(mStartY, mEndY, progress);

        if (progress < 1.0f) {
            // 小于1，继续重绘
            done = false;
        }
        // 只有未绘制图片时才按进度决定是否停止重绘
        boolean stop = false;
        // At progress 0 nothing is drawn, so the image is invisible during the start offset.
        if (0.0f < progress && progress <= 1.0f) {
            // 属于移动范围内的需要绘制
            canvas.save();
            // 移动在canvas的中坐标位置
            canvas.translate(x, y);
            mDrawable.draw(canvas);
            canvas.restore();
        } else {
            stop = done;
        }
        // 重绘
        if (!stop) {
            invalidate();
        }
    }

    // 从start到end区间按照progress百分比的值
    float lerp(float start, float end, float progress) {
        // Linear interpolation: progress 0 returns start, 1 returns end, and 0.25 returns a
        // quarter of the way.
        return (start + ((end - start) * progress));
    }
}
