/*
 * Field marker annotation kept at runtime, so the fields it marks can be found by reflection; it
 * declares no members.
 */
package cn.i4.mobile.commonsdk.app.original.ui.base;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface AutoWired {
}
