/*
 * Caches the return value of every method annotated with HawkCache. The around advice runs the
 * method, stores its result in Hawk under the annotation's key and hands the same result back. A
 * single aspect instance is created during class initialisation and served by aspectOf.
 */
package cn.i4.basics.aspectj.command;

import cn.i4.basics.aspectj.annotation.HawkCache;
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;

import com.orhanobut.hawk.Hawk;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * <p>文件描述：Hawk 注解切片<p>
 */
@Aspect //标记此类为切面类
public class HawkCacheAspect {
    public static HawkCacheAspect ajc$perSingletonInstance = null;
    private static Throwable ajc$initFailureCause;

    // 定义切入点，切入点为所有被  @HawkCache 注解的方法
    private final String POINTCUT = "execution(@cn.i4.basics.aspectj.annotation.HawkCache * *(..))";

    static {
        // A failure here is kept rather than thrown, so that aspectOf can report it as the cause
        // of NoAspectBoundException.
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new HawkCacheAspect();
    }

    public HawkCacheAspect() {
    }

    //返回切面单例，初始化失败时抛出 NoAspectBoundException
    public static HawkCacheAspect aspectOf() {
        HawkCacheAspect aspect = ajc$perSingletonInstance;
        if (aspect == null) {
            throw new NoAspectBoundException("cn.i4.basics.aspectj.command.HawkCacheAspect", ajc$initFailureCause);
        }
        return aspect;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    // 定义切入点 onHawkCacheMethod()
    @Pointcut(POINTCUT)
    public void onHawkCacheMethod() {
    }

    // 定义需要的advice，采用 Advice的环绕通知
    @Around("onHawkCacheMethod() && @annotation(cache)")
    public Object doHawkCacheMethod(ProceedingJoinPoint joinPoint, HawkCache cache) throws Throwable {
        //运行方法并缓存返回值
        try {
            // Only Exception is caught: it is logged, nothing is written to Hawk and the caller
            // gets null; Error and other Throwables propagate.
            Object proceed = joinPoint.proceed();
            // The cache write happens only after the method succeeds and replaces any earlier
            // value under the same key.
            Hawk.put(cache.key(), proceed);
            return proceed;
        } catch (Exception e) {
            Logger.d(e.toString());
        }
        return null;
    }
}
