/*
 * Draws an animated radar inside a square whose side is the view height, centered horizontally.
 * onMeasure resolves the size, scales the sweep bitmap and calls initData, which fills the
 * circle-radius map and the arc rectangles that onDraw reads, so measuring must come before
 * drawing. startSearching sets isSearching and starts radarAnimation, whose updates move three
 * dots; onDraw calls invalidate while isSearching holds, so it redraws frame after frame, turning
 * the sweep bitmap 6 degrees and swinging an arc pair half a degree each frame. stopSearching
 * clears the flag, so the loop ends after the next draw and the bitmap is then drawn unrotated.
 */
package cn.i4.slimming.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.i4.basics.utils.DensityUtil;
import cn.i4.basics.utils.system.Logger;
import cn.i4.basics.utils.ui.ResUtils;
import cn.i4.slimming.R;

import java.util.HashMap;
import java.util.Map;

public class RadarView extends View{
    private Context mContext;
    // 雷达扫描角度
    private int scanAngle = 0;
    // 雷达扫描圈半径
    private float scanAngleRadius_3 = 0;
    /**
     * Current rotation in degrees of the arc pair and the two small dots drawn in onDraw; it
     * swings back and forth by 0.5 each frame.
     */
    private float scanAngleRadius_4 = 0;
    /**
     * Frame counter for that swing: it counts down while isLeftSearch holds until it compares
     * equal to -40, then up while isRightSearch holds until it compares equal to 80.
     */
    private float scanAngleRadius_4_size = 20;   //移动的角度
    private boolean isLeftSearch = true,isRightSearch;

    /**mWidth:总宽度
     * mHeight：高度
     * mCenterX：中心点X坐标
     * mCenterY：中心点Y坐标
     * mCenterWidth：中心宽度
     * mOutsideRadius：外部半径
     * mOutWidth：外部间距
     * mInsideRadius：内部半径
     * */
    private int mWidth,mHeight, mCenterX, mCenterY, mCenterWidth;
    private int mOutsideRadius, mOutWidth=0, mInsideRadius;
    // 画笔
    private Paint mPaint;
    // 雷达扫描线
    private Bitmap radarBitmap;
    // 是否正在扫描
    private boolean isSearching = false;
    // 各圆的绘制半径
    private Map<Integer, Float> drawCircleRadiusData = new HashMap<>();
    // 雷达图点的渐变动画
    ValueAnimator radarAnimation;
    //映射的x/y
    float translateDx = 0,translateDy = 0,translateDx1 = 0,translateDy1 = 0,translateDx2 = 0,translateDy2 = 0;
    RectF rectFSixOuter,rectFSixInside,rectFEightLeft,rectFEightRight;
    public RadarView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }
    /**
     * Derives all drawing geometry from mOutsideRadius (R) and the center, so it only gives usable
     * values after onMeasure has set them. With R = 400, circleSpace is 100 and radii 1 to 7 are
     * 400, 375, 350, 325, 300, 200 and 80. Each RectF is the square inset on every side, since
     * mCenterX*2 spans the square: insets of 73, 50 and 200 give arcs of radius 327, 350 and 200.
     * The two octagon rectangles are identical; their arcs differ only in start angle.
     */
    private void initData(){
        float circleSpace = mOutsideRadius / 4f;
        drawCircleRadiusData.put(1, (float) mOutsideRadius);
        drawCircleRadiusData.put(2, mOutsideRadius - circleSpace / 4);
        drawCircleRadiusData.put(3, mOutsideRadius - circleSpace * 2 / 4);
        drawCircleRadiusData.put(4, mOutsideRadius - circleSpace * 3 / 4);
        drawCircleRadiusData.put(5, mOutsideRadius * 3 / 4f);
        drawCircleRadiusData.put(6, mOutsideRadius * 2 / 4f);
        drawCircleRadiusData.put(7, mOutsideRadius / 4f - 20);
        rectFSixOuter = new RectF(mOutsideRadius/4f-mOutsideRadius/16f-2, mOutsideRadius/4f-mOutsideRadius/16f-2, mCenterX*2-(mOutsideRadius/4f-mOutsideRadius/16f-2),  mCenterY*2-(mOutsideRadius/4f-mOutsideRadius/16f-2));
        rectFSixInside = new RectF(mOutsideRadius/4f-mOutsideRadius/8f, mOutsideRadius/4f-mOutsideRadius/8f, mCenterX*2-(mOutsideRadius/4f-mOutsideRadius/8f), mCenterY*2-(mOutsideRadius/4f-mOutsideRadius/8f));
        rectFEightLeft = new RectF(mOutsideRadius/2f, mOutsideRadius/2f, mCenterX*2-mOutsideRadius/2f, mCenterY*2-mOutsideRadius/2f);
        rectFEightRight = new RectF(mOutsideRadius/2f, mOutsideRadius/2f, mCenterX*2-mOutsideRadius/2f, mCenterY*2-mOutsideRadius/2f);
    }
    /**
     * Creates only the paint and the animator; geometry waits for onMeasure. The listener ignores
     * the animator's 1 to 100 values and steps the dots once per update instead.
     */
    private void initView(){
        // 初始化画笔
        mPaint = new Paint();
        // 初始化雷达扫描动画
        radarAnimation = ValueAnimator.ofInt(1, 100);
        radarAnimation.setDuration(2000);
        radarAnimation.addUpdateListener(animatorUpdateListener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Geometry is computed while a stored size is 0 and again whenever the resolved size
        // changes. Everything derives from mHeight: center X and Y are both mHeight/2, so the radar
        // fills a square of side mHeight.
        if (mWidth == 0 || mHeight == 0
                || mWidth != resolveMeasure(widthMeasureSpec, getSuggestedMinimumWidth())
                || mHeight != resolveMeasure(heightMeasureSpec, getSuggestedMinimumHeight())) {
            int minimumWidth = getSuggestedMinimumWidth();
            int minimumHeight = getSuggestedMinimumHeight();
            mWidth = resolveMeasure(widthMeasureSpec, minimumWidth);
            mHeight = resolveMeasure(heightMeasureSpec, minimumHeight);
            Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.redar_scan_img);

            // Bitmap side is three quarters of the height plus 5 px, so a height of 800 gives 605.
            // The resource is decoded again on each re-measure that changes the size.
            radarBitmap = Bitmap.createScaledBitmap(bitmap, (mHeight - mOutWidth) * 3 / 4+5, (mHeight - mOutWidth) * 3 / 4+5, false);
            mCenterX = mHeight/ 2;
            mCenterY = mHeight/ 2;
            mCenterWidth = mWidth / 2;
            mOutsideRadius = mHeight/ 2;
            mInsideRadius = (mHeight - mOutWidth) / 4 / 3;
            //首次初始化参数
            initData();
        }
    }

    /**绘制
     * 在固定尺寸的情况下适配布局
     * */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Puts the square's left edge half its side left of the view's horizontal center, so the
        // radar is centered.
        canvas.translate(mCenterWidth - mCenterX, 0);
        //抗锯齿
        mPaint.setAntiAlias(true);
        //设置空心
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(0xFFFFFFFF);
        //移动的小圆点
        scaleCanvas(canvas);
        // 底圆，所绘制圆形的外半径
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mContext.getResources().getColor(R.color.radar_round_5));
        canvas.drawCircle(mCenterX, mCenterY, drawCircleRadiusData.get(1), mPaint);
        mPaint.setColor(mContext.getResources().getColor(R.color.radar_round_4));
        canvas.drawCircle(mCenterX, mCenterY, drawCircleRadiusData.get(2), mPaint);
        canvas.save();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(ResUtils.dp2px(1));
        mPaint.setColor(mContext.getResources().getColor(R.color.radar_round_3));
        //画圆环-弧线
        canvas.drawArc(rectFSixOuter,30,60,false,mPaint);
        mPaint.setStrokeWidth(ResUtils.dp2px(2));
        mPaint.setColor(mContext.getResources().getColor(R.color.radar_round_3));
        //画圆环-弧线
        canvas.drawArc(rectFSixInside,0,90,false,mPaint);
        mPaint.setStrokeWidth(ResUtils.dp2px(5));
        mPaint.setColor(0xFFFFFFFF);
        canvas.drawCircle(mCenterX, mCenterY, drawCircleRadiusData.get(7), mPaint);
        canvas.restore();
        // The 4 dp stroke set here also applies to the octagon arcs below, and the round cap set
        // next stays on mPaint for later frames.
        mPaint.setStrokeWidth(ResUtils.dp2px(4));
        mPaint.setColor(mContext.getResources().getColor(R.color.radar_round_3));
        canvas.drawCircle(mCenterX, mCenterY, drawCircleRadiusData.get(5), mPaint);
        mPaint.setColor(mContext.getResources().getColor(R.color.radar_round_2));
        canvas.drawCircle(mCenterX, mCenterY, drawCircleRadiusData.get(6), mPaint);
        canvas.save();
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(mContext.getResources().getColor(R.color.radar_round_6));
        // This rotation applies to the two arcs and the four dot circles until restore, so they
        // swing together.
        canvas.rotate(scanAngleRadius_4,mCenterX,mCenterY);
        //画八边形圆弧
        canvas.drawArc(rectFEightLeft,203,45,false,mPaint);
        canvas.drawArc(rectFEightRight,23,45,false,mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        /*画圆*/
        int radius = ResUtils.dp2px(6);
        // The two dots sit on the diagonal at about two thirds and four thirds of the center
        // coordinates, one on each side of the center. Each gets a 1.5x circle in another color
        // drawn after it.
        canvas.drawCircle(mCenterX*2/3-radius/2f+ ResUtils.dp2px(2),mCenterY*2f/3-radius/2f+ResUtils.dp2px(2),radius,mPaint);
        canvas.drawCircle(mCenterX*4f/3+radius/2f-ResUtils.dp2px(2),mCenterY*4f/3+radius/2f-ResUtils.dp2px(2),radius,mPaint);
        mPaint.setColor(mContext.getResources().getColor(R.color.radar_round_7));
        canvas.drawCircle(mCenterX*2f/3-radius/2f+ResUtils.dp2px(2),mCenterY*2f/3-radius/2f+ResUtils.dp2px(2),radius*1.5f,mPaint);
        canvas.drawCircle(mCenterX*4f/3+radius/2f-ResUtils.dp2px(2),mCenterY*4f/3+radius/2f-ResUtils.dp2px(2),radius*1.5f,mPaint);
        canvas.restore();

        // Swing state machine. While left, the angle rises 0.5 per frame until the
        // post-decremented counter compares equal to -40 (61 frames from 20, angle 30.5). In that
        // same frame the right branch starts and lowers the angle until the counter compares equal
        // to 80 (122 comparisons from -41, ending near -30.5). The left branch then resumes on the
        // next frame, so the arcs swing about -30 to +30 degrees, one step per onDraw.
        if (isLeftSearch){
            isRightSearch = false;
            scanAngleRadius_4 += 0.5;
            if (scanAngleRadius_4_size-- == -40){
                isRightSearch = true;
            }
        }
        if (isRightSearch){
            isLeftSearch = false;
            scanAngleRadius_4 -= 0.5;
            if (scanAngleRadius_4_size++ == 80){
                isLeftSearch = true;
            }
        }
        // 雷达扫描线圆
        canvas.save();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(0xFFFFFFFF);
        // While searching, the bitmap turns 6 degrees per frame about the center; otherwise it is
        // drawn at 0 degrees, not at the last angle.
        if (isSearching) {
            // 雷达扫描圆中心点
            canvas.rotate(scanAngle, mCenterX, mCenterY);
            canvas.drawBitmap(radarBitmap, mCenterX - radarBitmap.getWidth() / 2, mCenterY - radarBitmap.getHeight() / 2, mPaint);
            scanAngle+=6;
        } else {
            canvas.drawBitmap(radarBitmap, mCenterX - radarBitmap.getWidth() / 2, mCenterY - radarBitmap.getHeight() / 2, mPaint);
        }
        canvas.restore();
        // Each searching frame schedules the next one, and this loop drives both the sweep and the
        // swing.
        if (isSearching) {
            invalidate();
        }
    }



    /**
     * Draws the three dots at the center minus their current offsets. The listener makes
     * translateDx negative and translateDy positive, so that dot moves right and up.
     */
    private void scaleCanvas(Canvas canvas) {
        //设置实心
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mContext.getResources().getColor(R.color.radar_circle1));
        canvas.drawCircle(mCenterX - translateDx2,mCenterY - translateDy2,ResUtils.dp2px(6),mPaint);
        canvas.save();
        canvas.restore();
        //设置实心
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mContext.getResources().getColor(R.color.radar_circle3));
        canvas.drawCircle(mCenterX - translateDx,mCenterY - translateDy,ResUtils.dp2px(7),mPaint);
        canvas.save();
        canvas.restore();
        //设置实心
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mContext.getResources().getColor(R.color.radar_circle2));
        canvas.drawCircle(mCenterX - translateDx1,mCenterY - translateDy1,ResUtils.dp2px(3),mPaint);
        canvas.save();
    }

    /**画圆的动画*/
    ValueAnimator.AnimatorUpdateListener animatorUpdateListener = animation -> {
        if (DensityUtil.px2dip(translateDy)<=76){
            Logger.d("translateDy"+DensityUtil.px2dip(translateDy));
            translateDx = translateDx - DensityUtil.dip2px(6);
            translateDy = translateDy + DensityUtil.dip2px(6);
            translateDx1 =translateDx1 + DensityUtil.dip2px(3);
            translateDy1 = translateDy1 - DensityUtil.dip2px(3);
            translateDx2 =translateDx2 + DensityUtil.dip2px(8.5f);
            translateDy2 = translateDy2 - DensityUtil.dip2px(1);
        }

    };


    /**
     * 开始雷达动画
     */
    public void startSearching() {
        // The animator starts 10 ms later through the view's message queue, while invalidate
        // starts the redraw loop at once.
        isSearching = true;
        postDelayed(() -> radarAnimation.start(), 10);
        invalidate();
    }

    /**
     * 结束雷达动画
     */
    public void stopSearching() {
        // radarAnimation is not cancelled here; clearing the flag only ends the redraw loop after
        // the next draw.
        isSearching = false;
        invalidate();
    }

    /** 计算基准尺寸*/
    private int resolveMeasure(int measureSpec, int mNormalSize) {
        // AT_MOST takes the size the parent offers, matching the measured dimension that
        // super.onMeasure sets. UNSPECIFIED gives the minimum.
        int resultMeasure = mNormalSize;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.EXACTLY:
                resultMeasure = size;
                break;
            case MeasureSpec.AT_MOST:
                resultMeasure = size;
                break;
            case MeasureSpec.UNSPECIFIED:
                break;
        }
        return resultMeasure;
    }

}
