package cn.i4.mobile.commonsdk.app.original.aspectj.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 点标记
 * <p>
 * ===== 使用说明 =====</br>
 * 1、pid不为0时，直接使用pid作为标记id</br>
 * 2、pid为0且第一个参数为整数时，视为int类型的下标，取该下标位置的pidArray数组的值</br>
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Point {

    /**
     * 标记id
     */
    double pid() default 0.0;

    /**
     * 按下标取值的标记id数组
     */
    double[] pidArray() default {};

    /**
     * 点标记备注
     */
    String value() default "";
}
