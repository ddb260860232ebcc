/*
 * Runs each method annotated with HawkCache, writes its return value into Hawk under the
 * annotation's key and hands the value back to the caller.
 */
package cn.i4.mobile.commonsdk.app.original.aspectj.command;

import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.HawkCache;
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;

import com.orhanobut.hawk.Hawk;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class HawkCacheAspect {
    private final String POINTCUT = "execution(@cn.i4.mobile.commonsdk.app.original.aspectj.annotation.HawkCache * *(..))";

    /**
     * 自动缓存方法的返回值
     */
    @Around("onHawkCacheMethod() && @annotation(cache)")
    public Object doHawkCacheMethod(ProceedingJoinPoint joinPoint, HawkCache cache) throws Throwable {
        try {
            // Nothing is stored when the method throws.
            Object o = joinPoint.proceed();
            Hawk.put(cache.key(), o);
            return o;
        } catch (Exception e) {
            // An Exception from the method or from Hawk.put is only logged, so the caller receives
            // null; Errors still propagate.
            Logger.d(e.toString());
        }
        return null;
    }


    /**
     * 定义点
     */
    @Pointcut(POINTCUT)
    public void onHawkCacheMethod() {

    }
}
