/*
 * Fragment base for the view-model-plus-data-binding pattern. The view model is created once per
 * fragment in onCreate and scoped to the fragment. The binding is built again each time the view
 * is created, in onCreateView. Its lifecycle owner is the view's lifecycle, so bound data stops
 * updating when the view is destroyed, even though the fragment lives on. initView runs only after
 * the view exists.
 */
package com.caldedor.basemodel.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseMVVMFragment<VM : ViewModel, B : ViewDataBinding> : BaseFragment() {


    protected var vm: VM? = null
    protected lateinit var binding: B


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        // Done in onCreate, before any view is made, so vm can be read in getViewBinding and
        // initView.
        vm = getViewModel()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = getViewBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): B

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    abstract fun initView()

    protected open fun getViewModel(): VM? {
        // Same lookup as the activity: the direct superclass's first type argument names the view
        // model class; a non-parameterized superclass gives null.
        val genericSuperclass: Type? = javaClass.genericSuperclass
        if (genericSuperclass != null && genericSuperclass is ParameterizedType) {
            val vmClass = genericSuperclass.actualTypeArguments.get(0)
            return ViewModelProvider(this).get(vmClass as Class<VM>)
        } else {
            return null
        }
    }
}
