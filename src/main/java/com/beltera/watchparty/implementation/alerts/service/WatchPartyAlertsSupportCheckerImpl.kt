/*
 * Decides whether alerts can be shown by requiring standalone mode, adjust-nothing soft input
 * availability, API level 30 or newer, and no active Chromecast connection.
 */
package com.beltera.watchparty.implementation.alerts.service

import com.beltera.chromecast.api.ChromecastApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.watchparty.api.WatchPartyAlertsSupportCheckerApi
import com.beltera.watchparty.api.WatchPartyFeatureVariablesApi

import javax.inject.Inject

class WatchPartyAlertsSupportCheckerImpl @Inject constructor(
    private val watchPartyFeatureVariablesApi: WatchPartyFeatureVariablesApi,
    private val featureVariablesApi: FeatureAvailabilityApi,
    private val chromecastApi: ChromecastApi,
    private val environmentApi: EnvironmentApi
) : WatchPartyAlertsSupportCheckerApi {

    /**
     * All four checks must pass. Evaluation stops at the first false one, so the later APIs are
     * not queried.
     */
    override fun isFeatureSupported(): Boolean {
        return watchPartyFeatureVariablesApi.standaloneEnabled &&
            (featureVariablesApi.softInputModeAdjustNothingAvailability is Availability.Available) &&
            environmentApi.isApiAtLeast30() &&
            chromecastApi.isConnected.not()
    }
}
