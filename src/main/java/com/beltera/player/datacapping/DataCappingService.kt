/*
 * Derives video profile and bitrate ceilings from three inputs: feature availability, the Wi-Fi
 * and mobile capping preferences, and the current network transport. Both ceiling getters call
 * isDataCappingActive on every read, so their values follow the network. When capping is off, they
 * fall back to the player config profile or an unbounded bitrate. Connectivity updates pass
 * through with consecutive duplicates removed.
 */
package com.beltera.player.datacapping

import com.beltera.connection.api.ConnectionApi
import com.beltera.connection.api.NetworkConnectivity
import com.beltera.connection.api.NetworkTransport
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.playerconfig.api.PlayerConfigApi
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Named

class DataCappingService @Inject constructor(
    private val connectionApi: ConnectionApi,
    private val localPreferencesApi: LocalPreferencesApi,
    private val playerConfigApi: PlayerConfigApi,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    @Named("IsTablet") private val isTablet: Boolean,
    @Named("IsTV") private val isTV: Boolean
) : DataCappingApi {

    override val maxVideoProfile: String
        get() {
            val dataCappingIsActive = isDataCappingActive()
            if (!dataCappingIsActive) {
                return playerConfigApi.getBitrateName()
            }

            return getCappedBitrateNameAccordingToDeviceType()
        }

    override val maxVideoBitrate: Int
        get() {
            val dataCappingIsActive = isDataCappingActive()
            if (!dataCappingIsActive) {
                // The largest Int means no real bitrate can exceed this ceiling.
                return Integer.MAX_VALUE
            }

            return getCappedBitrateAccordingToDeviceType()
        }

    override val isWifiDataCappingActivated: Boolean
        get() = localPreferencesApi.isWifiDataCappingActivated()

    override val isMobileDataCappingActivated: Boolean
        get() = localPreferencesApi.isMobileDataCappingActivated()

    override fun observeNetworkConnectivity(): Observable<NetworkConnectivity> {
        // distinctUntilChanged drops repeated equal connectivity values, so subscribers react only
        // to real changes.
        return connectionApi
            .observeNetworkConnectivity()
            .distinctUntilChanged()
    }

    /**
     * When the feature is unavailable, both preferences are ignored. Otherwise Wi-Fi is checked
     * before cellular, and capping applies only when the matching preference is on and
     * checkNetworkConnectionType reports that transport. For example, with mobile capping on,
     * Wi-Fi capping off and a Wi-Fi connection, the result is false.
     */
    fun isDataCappingActive(): Boolean {
        val dataCappingFeatureIsNotAvailable = featureAvailabilityApi.dataCappingAvailability is Availability.NotAvailable
        if (dataCappingFeatureIsNotAvailable) {
            return false
        }

        val wifiDataCappingIsActive = isWifiDataCappingActivated &&
                connectionApi.checkNetworkConnectionType(NetworkTransport.WIFI)
        if (wifiDataCappingIsActive) {
            return true
        }

        val mobileDataCappingIsActive = isMobileDataCappingActivated &&
                connectionApi.checkNetworkConnectionType(NetworkTransport.CELLULAR)
        return mobileDataCappingIsActive
    }

    fun getCappedBitrateNameAccordingToDeviceType(): String {
        // Only a device with neither the tablet nor the TV flag counts as a phone and gets the
        // lower cap; tablets and TVs share the higher one.
        val isPhone = !isTablet && !isTV
        if (isPhone) {
            return "P3"
        }

        return "P4"
    }

    fun getCappedBitrateAccordingToDeviceType(): Int {
        val isPhone = !isTablet && !isTV
        if (isPhone) {
            return 600_000 // 600 Kbps
        }

        return 1_000_000 // 1 Mbps
    }
}
