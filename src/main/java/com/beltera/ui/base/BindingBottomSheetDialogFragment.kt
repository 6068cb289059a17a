/*
 * Bottom sheet dialog fragment that holds a view binding from onCreateView until onDestroyView.
 * Through set_binding, a subclass can also install or clear a binding directly.
 */
package com.beltera.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BindingBottomSheetDialogFragment<B : ViewBinding> : BottomSheetDialogFragment() {

    private var _binding: B? = null

    /**
     * Reading this property throws whenever _binding is null, including before onCreateView and
     * after onDestroyView.
     */
    val binding: B get() = _binding!!

    /**
     * Passing null here makes later reads of binding throw until a new binding is set.
     */
    fun set_binding(binding: B?) {
        _binding = binding
    }

    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B
    ): View {
        // attachToParent is false because the fragment framework adds the root to the container
        // itself.
        _binding = bindingInflater.invoke(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The binding is cleared so the fragment does not keep its destroyed views alive.
        _binding = null
        super.onDestroyView()
    }
}
