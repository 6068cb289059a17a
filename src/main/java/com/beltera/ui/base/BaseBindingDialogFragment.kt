/*
 * Dagger-injected dialog fragment that holds a view binding from onCreateView until onDestroyView.
 * Subclasses call the four-argument onCreateView with the binding class's inflate function.
 */
package com.beltera.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import dagger.android.support.DaggerDialogFragment

abstract class BaseBindingDialogFragment<B : ViewBinding> : DaggerDialogFragment() {

    private var _binding: B? = null
    /**
     * Reading this property throws before onCreateView or after onDestroyView.
     */
    val binding: B get() = _binding!!

    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = bindingInflater.invoke(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the binding is cleared to stop it holding the
        // destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }
}
