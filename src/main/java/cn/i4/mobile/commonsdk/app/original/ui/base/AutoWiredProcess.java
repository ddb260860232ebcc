/*
 * Fills the @AutoWired fields of an object (view models declare them lateinit) with new
 * instances of their declared types, created through their no-argument constructors: LiveData,
 * MediatorLiveData, ObservableField, PlayerMusic... Each owner gets its own instances, so a screen
 * that releases its player does not release another screen's. Fields of superclasses are filled
 * too.
 */
package cn.i4.mobile.commonsdk.app.original.ui.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public class AutoWiredProcess {

    public static void bind(Object target) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!field.isAnnotationPresent(AutoWired.class)) {
                    continue;
                }
                try {
                    Class<?> type = field.getType() == LiveData.class ? MutableLiveData.class : field.getType();
                    Constructor<?> constructor = type.getDeclaredConstructor();
                    constructor.setAccessible(true);
                    field.setAccessible(true);
                    field.set(target, constructor.newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot create @AutoWired field " + c.getName() + "." + field.getName(), e);
                }
            }
        }
    }
}
