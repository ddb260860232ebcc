/*
 * Marks a method whose return value the cache aspect stores in Hawk under key.
 */
package cn.i4.mobile.commonsdk.app.original.aspectj.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface HawkCache {
    String key();
}
