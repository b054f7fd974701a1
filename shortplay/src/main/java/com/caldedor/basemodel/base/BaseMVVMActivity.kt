/*
 * Activity base for the view-model-plus-data-binding pattern. onCreate first runs the base setup,
 * then gets the view model, then builds the binding, sets it as the content view, and only then
 * calls doInit. Because of this order, doInit and the title bar lookup in onStart can both rely on
 * the layout.
 */
package com.caldedor.basemodel.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseMVVMActivity<VM : ViewModel, B : ViewDataBinding> : BaseActivity() {

    protected var vm: VM? = null
    protected lateinit var binding: B


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = getViewModel()
        binding = getViewBinding()
        binding.lifecycleOwner = this
        setContentView(binding.root)
        doInit()
    }

    abstract fun getViewBinding(): B

    protected open fun getViewModel(): VM? {
        // Reads the direct superclass's first type argument. For example, X :
        // BaseMVVMActivity<PlayVM, PlayBinding> yields PlayVM. With a non-parameterized direct
        // superclass, vm stays null. If the argument is not a concrete Class, the cast throws.
        val genericSuperclass: Type? = javaClass.genericSuperclass
        if (genericSuperclass != null && genericSuperclass is ParameterizedType) {
            val vmClass = genericSuperclass.actualTypeArguments.get(0)
            return ViewModelProvider(this).get(vmClass as Class<VM>)
        } else {
            return null
        }
    }

    abstract fun doInit()
}
