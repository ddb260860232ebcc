// Written for the callers of this name (the phone-cleaning base activity and view models of other parts).
package cn.i4.mobile.commonsdk.app.original.ui.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;

/**
 * Fills the {@link AutoWired} fields of an activity from its intent extras, and of a fragment from
 * its arguments, each under the field's name. Other targets have nothing to read from.
 */
public class AutoWiredProcess {

    public static void bind(Object target) {
        Bundle extras = null;
        if (target instanceof Activity && ((Activity) target).getIntent() != null) {
            extras = ((Activity) target).getIntent().getExtras();
        } else if (target instanceof Fragment) {
            extras = ((Fragment) target).getArguments();
        }
        if (extras == null) {
            return;
        }
        for (Class<?> type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!field.isAnnotationPresent(AutoWired.class) || !extras.containsKey(field.getName())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(target, extras.get(field.getName()));
                } catch (IllegalAccessException | IllegalArgumentException e) {
                    // a value of another type than the field leaves the field as it was
                }
            }
        }
    }
}
