/*
 * Marks a method whose calls are dropped when they arrive within interval milliseconds of the last
 * accepted call.
 */
package cn.i4.mobile.commonsdk.app.original.aspectj.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface IntervalClick {
    /**
     * 点击间隔时长，单位：毫秒
     */
    int interval() default 500;
}
