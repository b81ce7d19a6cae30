/*
 * Creates ViewBinding instances by reflection from generic type arguments.
 * getParameterizedSuperclasses collects the parameterized supertypes along the superclass chain.
 * createBinding tries each of their type arguments with a factory block until one succeeds.
 * inflateBindingWithGeneric supplies a block that calls the binding class's static inflate method,
 * and it attaches a Fragment's view lifecycle to data bindings.
 */
package com.evritec.component.commonsdk.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.tencent.bugly.crashreport.CrashReport
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Nearest first. For A : B<X>() where B<T> : C<Y>(), this returns [B<X>, C<Y>]. The walk stops
 * once Object's null superclass is reached.
 */
internal fun Any.getParameterizedSuperclasses(): List<ParameterizedType> {
    val parameterizedSuperclasses = arrayListOf<ParameterizedType>()
    var superType: Type? = javaClass.genericSuperclass
    var superClass: Class<*>? = javaClass.superclass
    while (superClass != null) {
        if (superType is ParameterizedType) {
            parameterizedSuperclasses.add(superType)
        }
        superType = superClass.genericSuperclass
        superClass = superClass.superclass
    }
    return parameterizedSuperclasses
}

internal fun <VB : ViewBinding> Any.createBinding(block: (Class<VB>) -> VB): VB {
    getParameterizedSuperclasses().forEach {
        for (type in it.actualTypeArguments) {
            // Non-binding arguments fail here and are caught, reported to Bugly, and skipped. The
            // first argument that succeeds wins.
            try {
                return block(type as Class<VB>)
            } catch (e: Exception) {
                e.printStackTrace()
                CrashReport.postCatchedException(e)
            }
        }
    }
    // Reached only when no type argument on the chain produced a binding.
    throw IllegalArgumentException("There is no generic of ViewBinding.")
}

/** 可以在Fragment 和 ViewGroup 构建绑定
 * 简化布局加载流程
 */
fun <VB : ViewBinding> Any.inflateBindingWithGeneric(
    layoutInflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
): VB {
    return createBinding {
        // Boolean::class.java is the primitive boolean, which matches the generated static
        // inflate(LayoutInflater, ViewGroup, boolean). The null receiver works because the method
        // is static.
        it.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        ).invoke(
            null, layoutInflater, parent, attachToParent
        ) as VB
    }.also {
        // Lets LiveData in data-bound layouts follow the fragment's view lifecycle rather than the
        // fragment's own.
        if (this is Fragment && it is ViewDataBinding) it.lifecycleOwner = viewLifecycleOwner
    }
}
