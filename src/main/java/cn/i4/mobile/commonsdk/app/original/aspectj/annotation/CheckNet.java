package cn.i4.mobile.commonsdk.app.original.aspectj.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 检查网络
 * <p>
 * 说明：此注释标注的方法为网络连接方法，调用该方法前先检测网络是否连接
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CheckNet {
}
