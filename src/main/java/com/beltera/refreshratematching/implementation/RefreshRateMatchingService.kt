/*
 * Raises a window's preferred refresh rate when the first display runs below 50 Hz, choosing the
 * supported rate closest to 50, and can reset that preference to 0. TV devices take this path
 * directly, while mobile ones also need the high-quality manifest feature enabled. Every display
 * read and rate change is folded into one BehaviorSubject of RefreshRateMetrics by copying the
 * previous snapshot, so fields a step does not touch keep their old values.
 */
package com.beltera.refreshratematching.implementation

import android.content.Context
import android.hardware.display.DisplayManager
import android.view.Display
import android.view.Window
import android.view.WindowManager

import com.beltera.environment.api.EnvironmentApi
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.refreshratematching.api.RefreshRateMatchingApi
import com.beltera.refreshratematching.api.RefreshRateMetrics

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

import javax.inject.Inject

class RefreshRateMatchingService @Inject constructor(
    @ApplicationContext private val context: Context,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val environmentApi: EnvironmentApi,
) : RefreshRateMatchingApi {

    /**
     * Starting with an all-default snapshot gives the subject a value from the outset, so updates
     * can always copy from it and new subscribers get the latest snapshot at once.
     */
    private var refreshRateMetricsSubject =
        BehaviorSubject.createDefault<RefreshRateMetrics>(RefreshRateMetrics())

    override fun setMobRefreshRate(window: Window?) {
        // All three gates must pass; a null window or a disabled feature makes the call a no-op
        // with no metrics update.
        if (window != null && environmentApi.isMarshmallow() && featureAvailabilityApi.refreshRateMatchingAvailability.isLogicEnabled()) {
            when (environmentApi.isTv()) {
                true -> handleTvRefreshRate(window)
                false -> handleMobileRefreshRate(window)
            }
        }
    }

    override fun revertRefreshRateToDefault(window: Window?) {
        // Unlike setMobRefreshRate, this skips the isMarshmallow check, and 0 clears the window's
        // refresh-rate preference.
        if (window != null && featureAvailabilityApi.refreshRateMatchingAvailability.isLogicEnabled()) {
            setNewRefreshRate(window, RESET_REFRESH_RATE_VALUE)
        }
    }

    override fun getRefreshRateMetrics(): Observable<RefreshRateMetrics> {
        return refreshRateMetricsSubject
    }

    private fun handleTvRefreshRate(window: Window) {
        getAlternativeRefreshRate()?.let { alternativeRefreshRate ->
            setNewRefreshRate(window, alternativeRefreshRate)
        }
    }

    private fun handleMobileRefreshRate(window: Window) {
        if (!featureAvailabilityApi.highQualityMobManifestAvailability.isLogicEnabled()) {
            return
        }
        getAlternativeRefreshRate()?.let { alternativeRefreshRate ->
            setNewRefreshRate(window, alternativeRefreshRate)
        }
    }

    private fun getAlternativeRefreshRate(): Float? {
        val display = getCurrentDisplay()
        // Metrics are published before the decision, so the supported and current rates update
        // even when no change follows.
        publishUpdatedRefreshRateMetrics {
            it.copy(
                supportedRefreshRates = display?.supportedRefreshRates?.asList(),
                currentRefreshRate = display?.mode?.refreshRate ?: 0f,
            )
        }
        return display?.let { currentDisplay ->
            val mode = currentDisplay.mode ?: return null
            // Only displays below 50 Hz get an alternative: at 30 Hz with supported rates [30, 60,
            // 90], the distances to 50 are 20, 10 and 40, so 60 is chosen.
            if (mode.refreshRate < DEVICE_MIN_REFRESH_RATE_VALUE) {
                currentDisplay.supportedRefreshRates?.closestValueTo(DEVICE_MIN_REFRESH_RATE_VALUE)
            } else {
                null
            }
        }
    }

    private fun setNewRefreshRate(window: Window, refreshRate: Float) {
        val layoutParams: WindowManager.LayoutParams = window.attributes
        layoutParams.preferredRefreshRate = refreshRate
        // Assigning the attributes back is what hands the modified params to the window.
        window.attributes = layoutParams
        publishUpdatedRefreshRateMetrics {
            it.copy(
                currentPreferredRefreshRate = refreshRate,
                currentRefreshRate = getCurrentDisplay()?.mode?.refreshRate ?: 0f,
            )
        }
    }

    private fun publishUpdatedRefreshRateMetrics(copyAction: (RefreshRateMetrics) -> RefreshRateMetrics) {
        refreshRateMetricsSubject.value?.let {
            refreshRateMetricsSubject.onNext(copyAction.invoke(it))
        }
    }

    private fun getCurrentDisplay(): Display? {
        val displayManager =
            context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        // Uses the first display the manager reports; with none, callers treat the rates as absent
        // or 0.
        return displayManager.displays.firstOrNull()
    }

    companion object {
        private const val DEVICE_MIN_REFRESH_RATE_VALUE: Float = 50f
        private const val RESET_REFRESH_RATE_VALUE: Float = 0f
    }
}
