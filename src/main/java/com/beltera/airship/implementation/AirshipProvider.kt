/*
 * Decides when to take off the Airship SDK and holds the resulting UAirship. initialize(context)
 * checks feature availability and a stored registration flag, then takes off either directly or
 * through ApplicationScheduler. The ready callback stores the instance, records the registration,
 * tags the device category and notifies AirshipApi so that queued actions run. Until then,
 * getInstance() returns null.
 */
package com.beltera.airship.implementation

import android.app.Application
import com.beltera.airship.api.AirshipApi
import com.beltera.airship.api.AirshipProviderApi
import com.beltera.airship.api.AirshipProviderApi.InitializationContext.APPLICATION
import com.beltera.airship.api.AirshipProviderApi.InitializationContext.SPLASH
import com.beltera.airship.api.AirshipProviderApi.InitializationContext.TOKEN
import com.beltera.environment.api.EnvironmentApi
import com.beltera.extensions.doNothing
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.scheduler.ApplicationScheduler
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.UAirship
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Provider

/**
 * AirshipApi is injected through a Provider because Airship itself depends on AirshipProviderApi;
 * resolving it lazily inside the callback avoids a construction cycle.
 */
internal class AirshipProvider @Inject constructor(
    private val configOptions: AirshipConfigOptions,
    private val airshipApiProvider: Provider<AirshipApi>,
    private val application: Application,
    private val localPreferencesApi: LocalPreferencesApi,
    private val featureAvailabilityApiProvider: Provider<FeatureAvailabilityApi>,
    private val airshipProxy: AirshipProxy,
    private val applicationScheduler: ApplicationScheduler,
    private val airshipDestroyerApi: AirshipDestroyerApi,
    private val environmentApi: EnvironmentApi
) : AirshipProviderApi {

    private var instance: UAirship? = null

    override fun initialize(context: AirshipProviderApi.InitializationContext) = with(featureAvailabilityApiProvider.get()) {
        // Nothing happens when Airship is NotAvailable or an instance is already stored, so calls
        // made after readiness do nothing.
        if (airshipAvailability !is Availability.NotAvailable && instance == null) {
            when (context) {
                // At app start, take-off runs synchronously on the calling thread, and only for
                // devices whose registration flag an earlier ready callback set.
                APPLICATION -> if (localPreferencesApi.isDeviceRegisteredInAirship()) initialize()
                // From the splash screen, take-off happens only when delayed initialization is
                // NotAvailable.
                SPLASH -> if (airshipDelayedInitializationAvailability is Availability.NotAvailable) initializeOnMainThread()
                TOKEN -> initializeOnMainThread()
            }
        }
    }

    override fun getInstance(): UAirship? = instance

    private fun initializeOnMainThread() {
        val observable = Observable.fromCallable { initialize() }
            .subscribeOn(applicationScheduler.observeOnScheduler())
        // Both the result and any error from take-off are discarded.
        applicationScheduler.schedule(observable, { doNothing() }, onErrorAction = { doNothing() }, subscriber = this)
    }

    private fun initialize() = airshipProxy.takeOff(application, configOptions, OnAirshipReadyCallback())
        .also {
            // Runs after every takeOff call, whichever initialization path triggered it.
            airshipDestroyerApi.disableInAppAutomation()
        }

    inner class OnAirshipReadyCallback : UAirship.OnReadyCallback {

        override fun onAirshipReady(airship: UAirship) {
            // The instance is stored before AirshipApi is notified, because Airship.resolveAction
            // asserts that getInstance() is non-null.
            instance = airship
            localPreferencesApi.setDeviceRegisteredInAirship()
            setPlatformAttribute(instance)
            airshipApiProvider.get().onAirshipReady(airship)
        }
    }

    private fun setPlatformAttribute(airship: UAirship?) {
        // The checks run in order, so a device reporting phone is tagged phone, and any device
        // that is not a phone, tablet or large tablet becomes androidTV.
        val value = when {
            environmentApi.isPhone() -> "phone"
            environmentApi.isTablet() || environmentApi.isLargeTablet() -> "tablet"
            else -> "androidTV"
        }

        airship?.channel?.editTagGroups()?.apply {
            setTag("device_category", value)
            apply()
        }
    }
}
