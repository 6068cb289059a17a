/*
 * Contract for raising a window's refresh rate, reverting it, and observing the resulting metrics.
 */
package com.beltera.refreshratematching.api

import android.view.Window

import io.reactivex.rxjava3.core.Observable

interface RefreshRateMatchingApi {
    fun revertRefreshRateToDefault(window: Window?)
    fun setMobRefreshRate(window: Window?)
    fun getRefreshRateMetrics(): Observable<RefreshRateMetrics>
}
