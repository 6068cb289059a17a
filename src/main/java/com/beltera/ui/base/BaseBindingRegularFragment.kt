/*
 * Plain fragment, without dependency injection, that holds a view binding through its view
 * lifecycle and carries a New Relic trace field. Besides inflating through onCreateView, a
 * subclass can install a binding directly and check whether one currently exists before reading
 * it.
 */
package com.beltera.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace

@Instrumented
abstract class BaseBindingRegularFragment<B : ViewBinding> : Fragment(), TraceFieldInterface {

    private var _binding: B? = null
    /**
     * Reading this property throws whenever _binding is null, which includes before onCreateView
     * and after onDestroyView.
     */
    val binding: B get() = _binding!!
    var _nr_trace: Trace? = null

    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B): View {
        _binding = bindingInflater.invoke(inflater, container, false)
        return binding.root
    }

    /**
     * Lets a subclass supply a binding created elsewhere; onDestroyView still clears it like an
     * inflated one.
     */
    fun setBinding(binding: B) {
        _binding = binding
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Lets code check before reading binding, which would throw in cases such as a callback
     * arriving after onDestroyView.
     */
    fun bindingExists() = _binding != null

    override fun _nr_setTrace(trace: Trace?) {
        try {
            _nr_trace = trace
        } catch (e: Exception) {
        }
    }
}
