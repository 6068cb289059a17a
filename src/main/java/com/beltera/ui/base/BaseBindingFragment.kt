/*
 * Dagger-injected fragment that holds a view binding from onCreateView until onDestroyView.
 * Subclasses call the four-argument onCreateView with the binding class's inflate function.
 */
package com.beltera.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import dagger.android.support.DaggerFragment

abstract class BaseBindingFragment<B : ViewBinding> : DaggerFragment() {

    private var _binding: B? = null
    /**
     * Reading this property throws outside the view lifecycle, that is, before onCreateView or
     * after onDestroyView.
     */
    val binding: B get() = _binding!!

    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B
    ): View {
        // attachToParent is false because the fragment framework attaches the returned root to the
        // container.
        _binding = bindingInflater.invoke(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the binding releases the destroyed view hierarchy while the fragment instance
        // itself stays alive.
        _binding = null
        super.onDestroyView()
    }
}
