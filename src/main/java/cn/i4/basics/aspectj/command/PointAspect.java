/*
 * Sends a click-event log for every method annotated with Point before letting the method run. The
 * advice reads the annotation's default id, label and id array, may replace the id by using the
 * method's first argument as an index into the array, reports it through DevicesEvent, logs it and
 * then proceeds. The singleton setup works as in the Hawk cache aspect: it is created in the
 * static initialiser, and any failure is kept for aspectOf.
 */
package cn.i4.basics.aspectj.command;

import cn.i4.basics.aspectj.annotation.Point;
import cn.i4.mobile.commonsdk.app.original.utils.Utils;
import cn.i4.mobile.commonsdk.app.original.utils.point.DevicesEvent;
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;

import java.math.BigInteger;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * <p>文件描述：打点切片统计<p>
 */
@Aspect
public class PointAspect {
    /**
     * 切面单例
     */
    public static PointAspect ajc$perSingletonInstance = null;
    private static Throwable ajc$initFailureCause;

    // 定义切入点，切入点为所有被  @Point 注解的方法
    private final String POINTCUT = "execution(@cn.i4.basics.aspectj.annotation.Point * *(..))";


    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new PointAspect();
    }

    public PointAspect() {
    }

    //返回切面单例，初始化失败时抛出 NoAspectBoundException
    public static PointAspect aspectOf() {
        PointAspect aspect = ajc$perSingletonInstance;
        if (aspect == null) {
            throw new NoAspectBoundException("cn.i4.basics.aspectj.command.PointAspect", ajc$initFailureCause);
        }
        return aspect;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    // 定义切入点 onPointMethod()
    @Pointcut(POINTCUT)
    public void onPointMethod() {
    }

    // 定义需要的advice，采用 Advice的环绕通知
    @Around("onPointMethod() && @annotation(point)")
    public void doPointMethod(ProceedingJoinPoint joinPoint, Point point) throws Throwable {
        //获取 注解的参数
        double pid = point.pid();
        String value = point.value();
        double[] pidArray = point.pidArray();
        //获取方法的参数
        Object[] args = joinPoint.getArgs();

        // Example: with pidArray {10.0, 20.0} and a first argument of 1, pid becomes 20.0; an
        // argument of 2, -1 or a non-integer string leaves the annotation's pid unchanged.
        if (args.length > 0) {
            Object arg = args[0];
            if (Utils.isInteger(arg.toString())) {
                // BigInteger keeps very large integer strings from overflowing before the range
                // check, so intValue is only called on values below pidArray.length.
                BigInteger i = new BigInteger(arg.toString());
                if (i.signum() >= 0 && i.compareTo(BigInteger.valueOf(pidArray.length)) < 0) {
                    pid = pidArray[i.intValue()];
                }
            }
        }
        //利用获取的参数，进行 打点日志的上传
        DevicesEvent.sendSingleClickEventLogRequest(pid);

        Logger.d("click mark >>>>>>>" + pid + " ， click >>>>>>>>" + value);

        //运行方法
        joinPoint.proceed();
    }
}
