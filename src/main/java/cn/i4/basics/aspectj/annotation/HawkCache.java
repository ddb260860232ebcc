package cn.i4.basics.aspectj.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>文件描述：Hawk 缓存标志注解<p>
 */

@Target(ElementType.METHOD)     //Java 元数据注解，此元素用来描述注解的行为。
@Retention(RetentionPolicy.RUNTIME) //创建运行时维护注解。
public @interface HawkCache {

    //缓存所用的 Hawk 键
    String key();
}
