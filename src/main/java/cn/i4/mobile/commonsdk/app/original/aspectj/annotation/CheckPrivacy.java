package cn.i4.mobile.commonsdk.app.original.aspectj.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 隐私检查标记: marks a method that reads the user's data, to run only after the privacy
 * agreement has been accepted.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CheckPrivacy {
}
