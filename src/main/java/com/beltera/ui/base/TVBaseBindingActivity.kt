/*
 * Base activity that inflates a view binding and sets its root as content. It reports start and
 * stop to the New Relic application state monitor and stores the trace passed in through
 * _nr_setTrace.
 */
package com.beltera.ui.base

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.background.ApplicationStateMonitor
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace

@Instrumented
abstract class TVBaseBindingActivity<B : ViewBinding> : AppCompatActivity(), TraceFieldInterface {

    /**
     * Reading binding before setContentView(bindingInflater) throws, because this lateinit field
     * is still unset.
     */
    private lateinit var _binding: B

    var _nr_trace: Trace? = null

    val binding: B
        get() = _binding

    fun setContentView(bindingInflater: (LayoutInflater) -> B) {
        _binding = bindingInflater.invoke(layoutInflater)
        setContentView(binding.root)
    }

    override fun _nr_setTrace(trace: Trace?) {
        try {
            _nr_trace = trace
        } catch (e: Exception) {
        }
    }

    override fun onStart() {
        super.onStart()
        // Called after super.onStart so the monitor sees the activity only once it has started.
        ApplicationStateMonitor.getInstance().activityStarted()
    }

    override fun onStop() {
        super.onStop()
        ApplicationStateMonitor.getInstance().activityStopped()
    }
}
