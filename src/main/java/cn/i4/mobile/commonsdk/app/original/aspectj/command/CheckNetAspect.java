/*
 * Wraps each method annotated with CheckNet: the around advice asks NetworkUtils whether a network
 * is connected and lets the method run only then; otherwise the call is skipped and a short toast
 * is shown.
 */
package cn.i4.mobile.commonsdk.app.original.aspectj.command;

import cn.i4.mobile.commonsdk.R;
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.CheckNet;
import cn.i4.mobile.commonsdk.app.original.utils.NetworkUtils;

import com.blankj.utilcode.util.ToastUtils;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * 检查网络
 * <p>
 * 说明：此注释标注的方法为网络连接方法，调用该方法前先检测网络是否连接
 */
@Aspect
public class CheckNetAspect {
    /**
     * A compile-time constant, which is why it may serve as the Pointcut value below.
     */
    private final String POINTCUT = "execution(@cn.i4.mobile.commonsdk.app.original.aspectj.annotation.CheckNet * *(..))";

    /**
     * 用于检查网络
     */
    @Around("onPointMethod() && @annotation(point)")
    public void doPointMethod(ProceedingJoinPoint joinPoint, CheckNet point) throws Throwable {
        if (!NetworkUtils.isNetworkConnect()) {
            ToastUtils.showShort(R.string.public_network_disconnect);
        } else {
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
