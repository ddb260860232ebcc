/*
 * Drops calls to IntervalClick methods arriving too soon after the last accepted one: the advice
 * copies the annotation's interval into diffTime, and isIntervalClick allows the call and records
 * its time only when the gap exceeds that.
 */
package cn.i4.mobile.commonsdk.app.original.aspectj.command;

import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.IntervalClick;
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class IntervalClickAspect {
    private final String POINTCUT = "execution(@cn.i4.mobile.commonsdk.app.original.aspectj.annotation.IntervalClick * *(..))";
    public static int diffTime = 500;
    /**
     * One timestamp shared by all advised methods, so calling one can block another.
     */
    private long lastClickTime = 0;


    /**
     * 是否为重复点击，根据上一次的点击时间来判定，此处不会保存点击的对象。
     */
    public boolean isIntervalClick() {
        // With diffTime 500 and a last accepted call at 1000 ms, a call at 1500 is blocked and one
        // at 1501 runs.
        if ((System.currentTimeMillis() - lastClickTime) > diffTime) {
            lastClickTime = System.currentTimeMillis();
            return false;
        }

        return true;
    }

    /**
     * 过滤重复点击
     */
    @Around("onPointMethod() && @annotation(point)")
    public void doPointMethod(ProceedingJoinPoint joinPoint, IntervalClick point) throws Throwable {
        diffTime = point.interval();
        if (isIntervalClick()) {
            Logger.d("重复点击 >>>>> ");
        } else {
            Logger.d("未重复点击 >>>>> ");
            joinPoint.proceed();
        }
    }


    /**
     * 定义点
     */
    @Pointcut(POINTCUT)
    public void onPointMethod() {

    }
}
