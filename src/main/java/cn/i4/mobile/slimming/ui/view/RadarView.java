/*
 * Draws an animated radar inside a square whose side is the measured height, placed in the middle
 * of the view's width. onMeasure sets the size, scales the scan image and calls initData, which
 * fills the radius map and arc rectangles that onDraw reads, so drawing depends on a measure pass
 * having run first. startSearching sets isSearching, starts a ValueAnimator whose listener pushes
 * three small dots outward, and calls invalidate. While isSearching is set, each onDraw turns the
 * scan image 8 degrees, swings the eight-point arcs and calls invalidate again, so the view
 * redraws itself every frame until stopSearching clears the flag.
 */
package cn.i4.mobile.slimming.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.i4.mobile.commonsdk.app.original.utils.DensityUtil;
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;
import cn.i4.mobile.commonsdk.app.original.utils.ui.ResUtils;
import cn.i4.mobile.slimming.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能： 自定义雷达图控件
 */

public class RadarView extends View {

    /**
     * One paint is shared by every drawing step, so each step sets its own style, colour and
     * stroke width; the round stroke cap set in onDraw is never reset and stays for later frames.
     */
    private Paint mPaint;

    private Context mContext;

    private int mHeight;
    private int mWidth;
    private int mOutWidth;
    /**
     * Both centre coordinates are half the height, so the radar is a square of side mHeight;
     * mCenterWidth is half the width and is used only to shift the square to the middle.
     */
    private int mCenterX, mCenterY, mCenterWidth;
    private int mOutsideRadius;
    private int mInsideRadius;
    private int scanAngle = 0;  	//扫描角度

    private float scanAngleRadius_3 = 0f;
    private float eightPointAngle = 0f;
    /**
     * Counter that flips the swing direction: while turning right it counts up and flips at 80,
     * and while turning left it counts down and flips at -40.
     */
    private float eightPointSwingStep = 20.0f;

    private boolean isLeftSearch = true;
    private boolean isRightSearch;
    private boolean isSearching = false;//是否开始扫描

    /**
     * Holds circle radii under the keys 1 to 7, which onDraw reads by key.
     */
    private Map<Integer, Float> drawCircleRadiusData = new HashMap<>();
    private Bitmap radarBitmap;

    RectF rectFSixOuter; //第六个圆的矩形参数， 外部
    RectF rectFSixInside;//第六个圆的矩形参数， 里面一圈

    RectF rectFEightLeft;//左边八个点的圆的矩形参数
    RectF rectFEightRight;//右边八个点的圆的矩形参数

    public RadarView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    /**
     * Example with mHeight 400: mOutsideRadius is 200 and offsetDx is 50, which gives radii 200,
     * 187.5, 150, 100 and 30 for keys 1, 2, 5, 6 and 7.
     */
    private void initData(){
        float offsetDx = mOutsideRadius / 4.0f;
        drawCircleRadiusData.put(1, (float) mOutsideRadius);                        //画主圆
        drawCircleRadiusData.put(2, mOutsideRadius - offsetDx/4); 		        //大外圆第二条分隔线
        drawCircleRadiusData.put(3, mOutsideRadius - offsetDx*2/4);             //大外圆第三条分隔线
        drawCircleRadiusData.put(4, mOutsideRadius - offsetDx*3/4); 	        //大外圆第四条分隔线
        drawCircleRadiusData.put(5, (float) mOutsideRadius *3/4);                    //第二圆
        drawCircleRadiusData.put(6, (float) mOutsideRadius *2/4);		        //第三圆
        drawCircleRadiusData.put(7, mOutsideRadius/4.0f - 20);                 //第七圆

        //第六个圆
        float sixOuter = mOutsideRadius / 4.0f - mOutsideRadius / 16.0f - 2;
        // Insetting by the same amount from each side of the 2*mCenterX square gives a circle
        // around the centre; for 400 px, sixOuter is 50 - 12.5 - 2 = 35.5, which gives a radius of
        // 164.5.
        rectFSixOuter = new RectF(sixOuter, sixOuter, mCenterX*2 - sixOuter, mCenterY*2 - sixOuter);
        float sixInterior = mOutsideRadius / 4.0f - mOutsideRadius / 8.0f;
        rectFSixInside = new RectF(sixInterior, sixInterior, mCenterX*2 - sixInterior, mCenterY*2 - sixInterior);

        //流动8个点的圆
        float eightLeft = mOutsideRadius / 2.0f;
        // An inset of half the outer radius gives a circle of radius 100 for 400 px, the same size
        // as circle 6.
        rectFEightLeft = new RectF(eightLeft, eightLeft, mCenterX*2 - eightLeft, mCenterY*2 - eightLeft);
        float eightRight = mOutsideRadius / 2.0f;
        rectFEightRight = new RectF(eightRight, eightLeft, mCenterX*2 - eightLeft, mCenterY*2 - eightLeft);
    }

    private void initView() {
        // 创建画笔
        mPaint = new Paint();
        // The animated value is never read; the animator only serves as a 2 second source of
        // per-frame callbacks for the listener.
        radarAnimation = ValueAnimator.ofInt( 1, 100 );     //创建属性值变换器，控制动画效果和控件属性的映射。
        radarAnimation.setDuration( 2000 );                 //设置动画持续时间
        radarAnimation.addUpdateListener(animatorUpdateListener); //注册一个监听器来监听动画过程， 在animation每一次执行事件的时候被回调，
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Geometry is rebuilt whenever the resolved size changes, while a zero size makes every
        // pass redo it, bitmap decode included.
        if(mWidth == 0 || mHeight == 0
                || mWidth != resolveMeasure(widthMeasureSpec, getSuggestedMinimumWidth())
                || mHeight != resolveMeasure(heightMeasureSpec, getSuggestedMinimumHeight())){
            // 获取控件最小宽度
            int minWidth = getSuggestedMinimumWidth();
            // 获取控件最小高度
            int minHeight = getSuggestedMinimumHeight();
            // 进一步检测控件真实宽度
            mWidth = resolveMeasure(widthMeasureSpec, minWidth);
            // 进一步检测控件真实高度
            mHeight = resolveMeasure(heightMeasureSpec, minHeight);
            //图片原尺寸
            Bitmap bmpTemp = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.redar_scan_img);
            // The scan image is scaled to a square with side (mHeight - mOutWidth)*3/4 + 5; for a
            // height of 400 and mOutWidth of 0 that is 305 px.
            radarBitmap = Bitmap.createScaledBitmap(bmpTemp, (mHeight-mOutWidth)*3/4 + 5,(mHeight-mOutWidth)*3/4 + 5, false);
            mCenterX = mHeight/2;
            mCenterY = mHeight/2;
            mCenterWidth = mWidth/2;
            mOutsideRadius = mHeight/2;
            mInsideRadius = (mHeight-mOutWidth) / 4 / 3;
            initData();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Shifts the origin so the radar's square, whose side is mHeight, is centred horizontally
        // in the view.
        canvas.translate(mCenterWidth - mCenterX, 0);

        //使边缘平滑
        mPaint.setAntiAlias(true);

        // The dots are drawn first so that the filled circles drawn next cover them wherever they
        // overlap.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        scaleCanvas(canvas);


        mPaint.setStyle(Paint.Style.FILL);//扇形填充
        mPaint.setColor(mContext.getResources().getColor(R.color.public_color_05FFFFFF));                //顶层圆色块
        // get unboxes the radius put there by initData, so drawing needs a measure pass to have
        // run first.
        canvas.drawCircle(mCenterX, mCenterY, drawCircleRadiusData.get(1), mPaint);

        mPaint.setColor(mContext.getResources().getColor(R.color.public_radar_round_4));             //第一个圆
        canvas.drawCircle(mCenterX, mCenterY, drawCircleRadiusData.get(2), mPaint);

        canvas.save();                              //操纵布局，Matrix布局
        mPaint.setStyle(Paint.Style.STROKE);        //弧形空心
        mPaint.setStrokeWidth(ResUtils.dp2px(1));                   //画笔的宽度
        mPaint.setColor(mContext.getResources().getColor(R.color.public_color_A1B0F2));              //空心圆 颜色
        //第六个圆
        canvas.drawArc(rectFSixOuter, 30.0f, 60.0f,false, mPaint);
        mPaint.setStrokeWidth(ResUtils.dp2px(2));                   //画笔的宽度
        mPaint.setColor(mContext.getResources().getColor(R.color.public_color_A1B0F2));              //空心圆 颜色
        canvas.drawArc(rectFSixInside, 0.0f, 90.0f, false, mPaint);

        mPaint.setStrokeWidth(ResUtils.dp2px(5));
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(mCenterX, mCenterY, drawCircleRadiusData.get(7), mPaint);

        canvas.restore();

        mPaint.setStrokeWidth(ResUtils.dp2px(4));
        mPaint.setColor(mContext.getResources().getColor(R.color.public_color_A1B0F2));
        canvas.drawCircle(mCenterX, mCenterY, drawCircleRadiusData.get(5), mPaint);
        mPaint.setColor(mContext.getResources().getColor(R.color.public_color_607AE8));
        canvas.drawCircle(mCenterX, mCenterY, drawCircleRadiusData.get(6), mPaint);

        canvas.save();

        //八个点的矩阵
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(mContext.getResources().getColor(R.color.public_color_6AD2F2));              //空心圆 颜色
        // The rotation is about the radar centre and the restore at the end of this block undoes
        // it, so only the two arcs and four dots below swing.
        canvas.rotate(eightPointAngle, mCenterX, mCenterY);
        canvas.drawArc(rectFEightLeft, 203.0f, 45.0f,false, mPaint);
        canvas.drawArc(rectFEightRight, 23.0f, 45.0f, false, mPaint);

        mPaint.setStyle(Paint.Style.FILL);
        int circleWidth = ResUtils.dp2px(6);
        // The two dots sit on opposite corners of the diagonal, at about one third and two thirds
        // of the square, and turn with the arcs.
        canvas.drawCircle(mCenterX * 2 / 3 - circleWidth/2.0f + ResUtils.dp2px(2), mCenterY*2/3.0f - circleWidth/2.0f + ResUtils.dp2px(2), circleWidth, mPaint);
        canvas.drawCircle(mCenterX*4/3.0f + circleWidth/2.0f -  ResUtils.dp2px(2), mCenterY*4/3.0f + circleWidth/2.0f - ResUtils.dp2px(2), circleWidth, mPaint);

        mPaint.setColor(mContext.getResources().getColor(R.color.public_color_25FFFFFF));
        // Halos 1.5 times the dot radius are drawn after the dots, so they paint over them.
        canvas.drawCircle(mCenterX * 2 / 3.0f - circleWidth/2.0f + ResUtils.dp2px(2), mCenterY*2/3.0f - circleWidth/2.0f + ResUtils.dp2px(2), circleWidth*1.5f, mPaint);
        canvas.drawCircle(mCenterX*4/3.0f + circleWidth/2.0f -  ResUtils.dp2px(2), mCenterY*4/3.0f + circleWidth/2.0f - ResUtils.dp2px(2), circleWidth*1.5f, mPaint);
        canvas.restore();

        //画笔流动移动
        if (isLeftSearch) {
            isRightSearch = false;
            eightPointAngle += 0.5;
            // The post-decrement compares the old value, so the flip happens on the frame when the
            // counter leaves -40, and in that same frame the right block also runs once.
            if (eightPointSwingStep-- == -40) {
                isRightSearch = true;
            }
        }

        if (isRightSearch) {
            isLeftSearch = false;
            eightPointAngle -= 0.5;
            if (eightPointSwingStep++ == 80) {
                isLeftSearch = true;
            }
        }


        canvas.save();

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);

        // The image is drawn centred and rotated about the centre; when not searching it is drawn
        // at 0 degrees, while scanAngle keeps its value for the next start.
        if(isSearching){
            canvas.rotate(scanAngle, mCenterX, mCenterY);
            canvas.drawBitmap(radarBitmap, mCenterX - radarBitmap.getWidth()/2, mCenterY - radarBitmap.getHeight()/2, mPaint);
            scanAngle += 8;
        }else{
            canvas.drawBitmap(radarBitmap, mCenterX - radarBitmap.getWidth()/2, mCenterY - radarBitmap.getHeight()/2, mPaint);
        }


        canvas.restore();

        // Asking for another frame here is what drives the scan, the swing and the dot movement;
        // stopSearching ends it by clearing the flag.
        if(isSearching){
            invalidate();
        }
    }

    /***
     * 功能: 画三个随动画偏移的小圆
     */
    private void scaleCanvas(Canvas canvas) {
        // Each dot is drawn at the centre minus its offset pair, and the animator listener changes
        // those pairs while the radar searches.
        mPaint.setStyle(Paint.Style.FILL);//扇形填充
        mPaint.setColor(mContext.getResources().getColor(R.color.public_color_93A4F0));          //第三个圆
        canvas.drawCircle(mCenterX-translateDx2, mCenterY-translateDy2, ResUtils.dp2px(6), mPaint);

        canvas.save();
        canvas.restore();

        mPaint.setStyle(Paint.Style.FILL);//扇形填充
        mPaint.setColor(mContext.getResources().getColor(R.color.public_color_26E7BF));      //第二个圆
        canvas.drawCircle(mCenterX-translateDx, mCenterY-translateDy, ResUtils.dp2px(7), mPaint);

        canvas.save();
        canvas.restore();

        mPaint.setStyle(Paint.Style.FILL);//扇形填充
        mPaint.setColor(mContext.getResources().getColor(R.color.public_color_FF5C31));  //第一个圆
        canvas.drawCircle(mCenterX-translateDx1, mCenterY-translateDy1, ResUtils.dp2px(3), mPaint);
        canvas.save();

    }

    /**
     * Offsets in pixels that are subtracted from the centre, so a negative x offset moves a dot
     * right and a positive y offset moves it up.
     */
    float translateDx = 0;
    float translateDy = 0;
    float translateDx1 = 0;
    float translateDy1 = 0;
    float translateDx2 = 0;
    float translateDy2 = 0;

    ValueAnimator radarAnimation;
    /**
     * 监听动画的每一帧，更新小圆的偏移量
     */
    ValueAnimator.AnimatorUpdateListener animatorUpdateListener = animator -> {
        // translateDy goes up by 6 dp on each update, so the moves stop after about 13 updates,
        // once it passes 76 dp; the offsets are never reset, so a later start leaves the dots
        // where they stopped.
        if (DensityUtil.px2dip(translateDy) <= 76){
            Logger.d("translateDy" + DensityUtil.px2dip(translateDy));
            // The listener does not call invalidate, so the dots only move on screen while onDraw
            // keeps redrawing during a search.
            translateDx -= DensityUtil.dip2px(6);
            translateDy += DensityUtil.dip2px(6);
            translateDx1 += DensityUtil.dip2px(3);
            translateDy1 -= DensityUtil.dip2px(3);
            translateDx2 += DensityUtil.dip2px(8.5f);
            translateDy2 -= DensityUtil.dip2px(1);
        }
    };

    public void startSearching(){
        isSearching = true;

        // The animator start is posted 10 ms later, while invalidate draws the first searching
        // frame straight away.
        postDelayed(()->{
            radarAnimation.start();
        },10);

        invalidate();
    }

    public void stopSearching(){
        isSearching = false;
        invalidate();
    }

    /**
     * 功能： 作用是在满足容器空间大小、自身内容大小以及布局参数的要求下，
     * 控件尺寸应为多大的问题。主要判断出widthMeasureSpec、heightMeasureSpec值是那种mode
     * 1.精确模式（EXACTLY），一般xml中的布局为match_parent时，或者具体数值时，对应为精确模式。
     * 2.最大化模式（AT_MOST），一般xml中的布局为wrap_content时，对应为最大化模式。
     * 3.未指定模式（UNSPECIFIED）即当前可以获取到的尺寸，一般自定义View。
     */
    private int resolveMeasure(int spec, int minSize) {
        int result;
        int specSize = MeasureSpec.getSize(spec);
        switch (MeasureSpec.getMode(spec)) {
            case MeasureSpec.AT_MOST: // 还有剩余控件，大小随父容器变动
                // AT_MOST takes the size the parent offers, matching the measured dimension
                // that super.onMeasure sets.
                result = specSize;
                break;
            case MeasureSpec.UNSPECIFIED: // 没有父容器，直接指定最小
                // This returns the suggested minimum, which may be 0; a zero size makes onMeasure
                // rebuild the geometry on every pass.
                result = minSize;
                break;
            case MeasureSpec.EXACTLY: // 父容器的控件限定它的大小
            default: // 理论上不存在的情况
                result = specSize;
                break;
        }
        return result;
    }
}
