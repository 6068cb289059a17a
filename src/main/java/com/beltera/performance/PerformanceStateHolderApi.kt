package com.beltera.performance

/**
 * Provides the ability to update the current state of last performed operation
 */
interface PerformanceStateHolderApi {
    /**
     * Updates the current state of last performed operation
     */
    fun putState(value: String)
}
