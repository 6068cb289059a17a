/*
 * Keeps a stored MarcoPolo flag in local preferences, reports each write to analytics and turns
 * the flag off when availability is NotAvailable. A separate in-memory status is copied from the
 * flag only through setStatus, which initializeMarcoPolo calls.
 */
package com.beltera.marcopolo.implementation

import com.beltera.analytics.api.AnalyticsApi
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.marcopolo.api.MarcoPoloApi

import io.reactivex.rxjava3.processors.BehaviorProcessor

import javax.inject.Inject
import javax.inject.Provider

/**
 * The availability API is fetched through the Provider on each disable check, not at construction.
 */
class MarcoPoloService @Inject constructor(
    private val localPreferencesApi: LocalPreferencesApi,
    private val featureAvailabilityApiProvider: Provider<FeatureAvailabilityApi>,
    private val analyticsApi: AnalyticsApi,
) : MarcoPoloApi {

    /**
     * Starts with no value, which isActive reports as false.
     */
    private val statusProcessor: BehaviorProcessor<Boolean> = BehaviorProcessor.create()

    override fun isActive(): Boolean {
        return statusProcessor.value ?: false
    }

    override fun initializeMarcoPolo() {
        setStatus(localPreferencesApi.isMarcoPoloEnabled())
    }

    override fun disableMarcoPoloIfNotAllowed() {
        val availability = featureAvailabilityApiProvider.get().getMarcoPoloAvailability()
        if (availability is Availability.NotAvailable) {
            marcoPoloEnabled = false
        }
    }

    override var marcoPoloEnabled: Boolean
        get() = localPreferencesApi.isMarcoPoloEnabled()
        set(isEnabled) {
            localPreferencesApi.setMarcoPoloEnabled(isEnabled)
            analyticsApi.setDevModeProperty(isEnabled)
        }

    // Emits only when the status differs from the current one
    fun setStatus(status: Boolean) {
        // The first call always emits, since null never equals a Boolean; with true current,
        // setStatus(true) emits nothing.
        if (status != statusProcessor.value) {
            statusProcessor.onNext(status)
        }
    }
}
