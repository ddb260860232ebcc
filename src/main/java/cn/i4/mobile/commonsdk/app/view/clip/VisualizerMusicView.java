/*
 * Draws a row of thin rounded bars mirrored about the view's horizontal centre line, with heights
 * taken from the magnitudes of the bytes passed to setWaveData. onMeasure sets the bar count from
 * the content width, and sets the half-height that serves as both the centre line and the height
 * scale. setWaveData converts the bytes, builds a list of sampled points from the result and
 * requests a redraw. Until data arrives, each bar is drawn with zero height.
 */
package cn.i4.mobile.commonsdk.app.view.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;
import cn.i4.mobile.commonsdk.app.original.utils.ui.ResUtils;

import java.util.ArrayList;
import java.util.List;

public class VisualizerMusicView extends View {

    /**
     * Rebuilt by genSamplingPoint on every setWaveData call; it always begins at (0, 0) and ends
     * at (lumpCount * lumpSize, 0).
     */
    List<Point> pointList;
    /**
     * 最大的直柱的个数
     */
    private int lumpCount = 150;
    /**
     * 直柱的宽度
     */
    private final int lumpWidth = 4;
    /**
     * 直柱的间隔
     */
    private final int lumpSpace = 4;
    /**
     * 最小的直柱的高度
     */
    private final int lumpMinHeight = 0;
    /**
     * 最大的直柱的高度
     */
    private int lumpMaxHeight = 200;
    /**
     * 直柱总共的宽度
     */
    private final int lumpSize = lumpWidth + lumpSpace;
    /**
     * 直柱的画笔
     */
    private Paint lumpPaint;
    /**
     * 直柱的颜色
     */
    private final int lumpColor = Color.parseColor("#8FA5FD");
    /**
     * Pixels per unit of amplitude, recomputed on each measure.
     */
    private float scale;
    /**
     * One non-negative magnitude per bar, sized to lumpCount as it stood when setWaveData was
     * called.
     */
    private byte[] waveData;
    /**
     * 抽样的间隔
     */
    private final int WAVE_SAMPLING_INTERVAL = 3;


    public VisualizerMusicView(Context context) {
        super(context);
        init();
    }

    public VisualizerMusicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VisualizerMusicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        lumpPaint = new Paint();
        lumpPaint.setAntiAlias(true);
        lumpPaint.setColor(lumpColor);
        lumpPaint.setStrokeWidth(2.0f);
        lumpPaint.setStyle(Paint.Style.FILL);
        lumpPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @SuppressWarnings("all")
    public void setWaveData(byte[] fft) {
        // readyData must run before genSamplingPoint, which reads waveData. fft needs at least
        // lumpCount bytes, because readyData indexes it up to lumpCount - 1.
        waveData = readyData(fft);
        genSamplingPoint(fft);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // Half the content height is both the y of the centre line and the tallest a bar can
        // reach.
        lumpMaxHeight = height / 2;
        // For example, a content width of 800 divided by lumpSize 8 gives 100 bars. Bars start at
        // x = 0, whatever the left padding.
        lumpCount = (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) / lumpSize;
        // Float division. For example, 200 / 100 gives 2.0, and 200 /
        // 150 gives about 1.33.
        scale = (float) lumpMaxHeight / lumpCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < lumpCount; i++) {
            // Bars past the end of waveData, such as after a re-measure raises lumpCount, are
            // drawn with top equal to bottom.
            if (waveData == null || i >= waveData.length) {
                int top = 0 + lumpMaxHeight;
                int bottom = lumpMaxHeight;
                canvas.drawRoundRect(i * lumpSize, top, i * lumpSize + lumpWidth, bottom, ResUtils.dp2px(1.0f), ResUtils.dp2px(1.0f), lumpPaint);
                Logger.d("top >>>>> " + lumpMaxHeight + ",bottom >>" + 0);
            } else {
                drawLump(canvas, i, false);
                drawLump(canvas, i, true);
            }
        }
    }

    /**
     * 对傅里叶数据进行处理，取每个点的振幅作为直柱数据
     */
    private byte[] readyData(byte[] fft) {
        byte[] cacheData = new byte[lumpCount];
        for (int i = 0; i < cacheData.length; i++) {
            byte rfk = fft[i];
            // Math.abs(-128) is 128, which wraps back to -128 when cast to byte. That is the only
            // input that makes abs negative.
            byte abs = (byte) Math.abs(rfk);
            //振幅超过 byte 类型的表示区间时会溢出为负数，需要对其进行容错校正
            if (abs < 0) {
                abs = 127;
            }
            cacheData[i] = abs;
        }
        return cacheData;

    }

    /**
     * 绘制直柱
     *
     * @param canvas     画布
     * @param i          当前第几个直柱
     * @param isDownSide true为视图下方的直柱；false为视图上方的直柱
     */
    private void drawLump(Canvas canvas, int i, boolean isDownSide) {
        int flag = isDownSide ? -1 : 1;
        if (waveData[i] < 0) {
            Logger.d("waveData[i] < 0 cacheData: %s" + waveData[i]);
        }
        // flag is 1 above the line and -1 below it. With waveData 50, scale 2 and lumpMaxHeight
        // 200, the top is 100 for the upper bar and 300 for the lower one, while bottom stays 200.
        float top = lumpMaxHeight - (lumpMinHeight + waveData[i] * scale) * flag;
        int bottom = lumpMaxHeight;
        canvas.drawRoundRect(i * lumpSize, top, i * lumpSize + lumpWidth, bottom, ResUtils.dp2px(1.0f), ResUtils.dp2px(1.0f), lumpPaint);
    }

    private void genSamplingPoint(byte[] fft) {
        if (pointList == null) {
            pointList = new ArrayList<>();
        } else {
            pointList.clear();
        }
        pointList.add(new Point(0, 0));
        int spaceCount = 3;
        // The loop skips the first three bars and samples every third one after that. With
        // lumpCount 10, it takes indices 3, 6 and 9, at x = 24, 48 and 72.
        for (int i = spaceCount; i < lumpCount; i = i + WAVE_SAMPLING_INTERVAL) {
            Point point = new Point();
            point.x = i * lumpSize;
            point.y = waveData[i];
            pointList.add(point);
        }
        pointList.add(new Point(lumpCount * lumpSize, 0));
    }

}
