/*
 * Satisfies PerformanceStatsApi without collecting anything. Each statsForView call returns a new
 * holder whose putState does nothing, and every view gets the same scroll listener, which
 * overrides no callbacks.
 */
package com.beltera.performance

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.beltera.extensions.doNothing

/**
 * No-op implementation of [PerformanceStatsApi] which does not collect any performance stats.
 */
class EmptyPerformanceStats : PerformanceStatsApi {

    /**
     * One instance serves every RecyclerView because it keeps no per-view state.
     */
    val recyclerScrollListener = object : RecyclerView.OnScrollListener() {
    }

    override fun statsForView(rootView: View, tag: () -> String): PerformanceStateHolderApi {
        return EmptyPerformanceStateHolder()
    }

    override fun scrollListenerForView(
        rootView: View,
        tag: () -> String,
    ): RecyclerView.OnScrollListener = recyclerScrollListener

    class EmptyPerformanceStateHolder : PerformanceStateHolderApi {
        override fun putState(value: String) {
            doNothing()
        }
    }
}
