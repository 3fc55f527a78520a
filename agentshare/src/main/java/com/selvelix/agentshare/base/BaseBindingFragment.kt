/*
 * Fragment base that inflates its view through a view binding supplied by a subclass. onCreateView
 * calls createBinding, stores the result, runs the onBindView hook and returns the binding's root.
 */
package com.selvelix.agentshare.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

abstract class BaseBindingFragment<T : ViewBinding> : BaseFragment() {

    /**
     * JvmName renames the Java getter so it does not clash with getBinding(). Because binding is
     * lateinit, reading it before onCreateView throws.
     */
    @get:JvmName("binding")
    lateinit var binding: T
        protected set

    fun getBinding() = binding

    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = createBinding(inflater, container, savedInstanceState)

        onBindView(binding)
        return binding.root

    }

    /**
     * Hook for wiring views; it runs once per onCreateView, after binding is set.
     */
    open fun onBindView(binding: T) {

    }

}
