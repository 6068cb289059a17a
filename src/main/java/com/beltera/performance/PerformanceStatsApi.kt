package com.beltera.performance

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Provides APIs used to gather performance statistics.
 */
interface PerformanceStatsApi {

    /**
     * Provides the ability to track the performance of UI actions
     */
    fun statsForView(rootView: View, tag: () -> String): PerformanceStateHolderApi

    /**
     * Provides [RecyclerView.OnScrollListener] which can observe scroll events on [RecyclerView], and attach scroll
     * state to performance data
     */
    fun scrollListenerForView(rootView: View, tag: () -> String): RecyclerView.OnScrollListener
}
