/*
 * Runtime method marker read by PointAspect: pid is the default event id, pidArray optional
 * indexed ids, value a log label.
 */
package cn.i4.basics.aspectj.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Point {
    double pid() default 0.0;

    String value() default "";

    double[] pidArray() default {};
}
