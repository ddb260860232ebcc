/*
 * Reports a click event for each method annotated with Point, then runs it. The id is the
 * annotation's pid, or, when pid is 0.0 and the first argument's text is an integer, the pidArray
 * entry at that index; it goes to DevicesEvent and the log.
 */
package cn.i4.mobile.commonsdk.app.original.aspectj.command;

import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point;
import cn.i4.mobile.commonsdk.app.original.utils.Utils;
import cn.i4.mobile.commonsdk.app.original.utils.point.DevicesEvent;
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;

import java.math.BigInteger;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class PointAspect {
    /**
     * Eagerly created instance handed out by aspectOf.
     */
    private static final PointAspect INSTANCE = new PointAspect();

    /**
     * The single aspect instance that pre-woven code asks for (AspectJ's aspectOf()).
     */
    public static PointAspect aspectOf() {
        return INSTANCE;
    }

    private final String POINTCUT = "execution(@cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point * *(..))";


    /**
     * 点标记
     */
    @Around("onPointMethod() && @annotation(point)")
    public void doPointMethod(ProceedingJoinPoint joinPoint, Point point) throws Throwable {
        // point 取第一个参数的类型判定处理
        double pid = point.pid();
        String title = point.value();
        double[] pidArray = point.pidArray();

        Object[] args = joinPoint.getArgs();
        if (pid == 0.0) {
            if (args.length > 0) {
                Object firstPoint = args[0];
                if (Utils.isInteger(firstPoint.toString())) {
                    // int 下标
                    BigInteger index = new BigInteger(firstPoint.toString());
                    // Checking range on the BigInteger keeps huge or negative numbers from
                    // wrapping through intValue; they leave pid at 0.0. Example: pidArray {3.0,
                    // 7.0} with argument 1 gives 7.0, argument 2 keeps 0.0.
                    if (index.signum() >= 0 && index.compareTo(BigInteger.valueOf(pidArray.length)) < 0) {
                        pid = pidArray[index.intValue()];
                    }
                }
            }
        }

        // Sent before the method runs, even when pid stayed 0.0.
        DevicesEvent.sendSingleClickEventLogRequest(pid);
        Logger.d("click mark >>>" + pid + " ， click >>>" + title);


        joinPoint.proceed();
    }


    /**
     * 定义点
     */
    @Pointcut(POINTCUT)
    public void onPointMethod() {

    }
}
