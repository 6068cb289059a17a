/*
 * Plain dialog fragment, without dependency injection, that holds a view binding from onCreateView
 * until onDestroyView. It also implements the New Relic trace field interface, so the agent's
 * instrumentation can store a trace on each instance.
 */
package com.beltera.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace

/**
 * The agent annotation pairs with TraceFieldInterface, whose setter below stores the trace it
 * receives in _nr_trace.
 */
@Instrumented
abstract class BaseBindingRegularDialogFragment<B : ViewBinding> : DialogFragment(), TraceFieldInterface {

    private var _binding: B? = null
    /**
     * Reading this property throws before onCreateView or after onDestroyView.
     */
    val binding: B get() = _binding!!
    var _nr_trace: Trace? = null

    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B): View {
        // attachToParent is false because the fragment framework adds the root to the container
        // itself.
        _binding = bindingInflater.invoke(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The binding is cleared so the dialog fragment does not keep its destroyed views alive.
        _binding = null
        super.onDestroyView()
    }

    override fun _nr_setTrace(trace: Trace?) {
        try {
            _nr_trace = trace
        } catch (e: Exception) {
        }
    }
}
