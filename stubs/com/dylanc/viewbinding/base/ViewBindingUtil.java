// Stand-in for ViewBindingKTX (com.dylanc.viewbinding.base): inflates the ViewBinding class that the owner's
// generic superclass names.
package com.dylanc.viewbinding.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ViewBindingUtil {
    private ViewBindingUtil() {
    }

    public static <VB extends ViewBinding> VB inflateWithGeneric(Object genericOwner, LayoutInflater layoutInflater) {
        return inflate(genericOwner, new Class<?>[]{LayoutInflater.class}, layoutInflater);
    }

    public static <VB extends ViewBinding> VB inflateWithGeneric(Object genericOwner, ViewGroup parent) {
        return inflate(genericOwner, new Class<?>[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                LayoutInflater.from(parent.getContext()), parent, false);
    }

    @SuppressWarnings("unchecked")
    private static <VB extends ViewBinding> VB inflate(Object genericOwner, Class<?>[] types, Object... args) {
        for (Class<?> c = genericOwner.getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) continue;
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        return (VB) ((Class<?>) arg).getMethod("inflate", types).invoke(null, args);
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(e.getCause());
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        throw new IllegalArgumentException("There is no generic of ViewBinding.");
    }
}
