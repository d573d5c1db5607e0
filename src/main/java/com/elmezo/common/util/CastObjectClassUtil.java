package com.elmezo.common.util;

import com.elmezo.common.base.baseview.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Finds the BaseViewModel class a screen was declared with, e.g. the DevicesManagerViewModel in
 * DevicesManagerActivity : NewBaseActivity&lt;DevicesManagerViewModel, ActivityDevicesManagerBinding&gt;.
 */
public class CastObjectClassUtil {

    /**
     * Walks up the generic superclasses of the object's class and returns the first type argument
     * that is a BaseViewModel subclass.
     *
     * @throws IllegalStateException when no such type argument is declared
     */
    @SuppressWarnings("unchecked")
    public <BV> Class<BV> getClassInfo(Object object) {
        Class<?> clazz = object.getClass();
        while (clazz != null && clazz != Object.class) {
            Type type = clazz.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (argument instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<BV>) argument;
                    }
                }
            }
            clazz = clazz.getSuperclass();
        }
        throw new IllegalStateException("No BaseViewModel type argument declared on " + object.getClass().getName());
    }
}
