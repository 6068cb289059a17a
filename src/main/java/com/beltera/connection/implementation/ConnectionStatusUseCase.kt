/*
 * Keeps an analytics connection-type property up to date. execute writes the current value from
 * ConnectionApi, then subscribes to connectivity changes and writes the value again on each
 * emission. It also notifies the offline experiment once at start and again on every change.
 */
package com.beltera.connection.implementation

import com.beltera.analytics.api.AnalyticsApi
import com.beltera.connection.api.ConnectionApi
import com.beltera.connection.api.NetworkConnectivity
import com.beltera.connection.api.NetworkTransport
import com.beltera.downloads.api.OfflineTotalRekallExperimentApi
import com.beltera.extensions.doNothing
import com.beltera.scheduler.ApplicationScheduler

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConnectionStatusUseCase @Inject constructor(
    private val analyticsApi: AnalyticsApi,
    private val connectionApi: ConnectionApi,
    private val scheduler: ApplicationScheduler,
    private val offlineTotalRekallExperimentApi: OfflineTotalRekallExperimentApi
) {

    fun execute() {
        // Uses the same key, this, that scheduleConnectionTypeUpdates passes to schedule, and runs
        // first so it acts before the new subscription is registered.
        scheduler.disposeFor(this)
        setCurrentConnectionType()
        scheduleConnectionTypeUpdates()
        offlineTotalRekallExperimentApi.onConnectionChanged()
    }

    private fun setCurrentConnectionType() {
        setConnectionTypeProperty(connectionApi)
    }

    private fun scheduleConnectionTypeUpdates() {
        // The error handler writes no property, so the last written value stays after a stream
        // error.
        scheduler.schedule(connectionApi.observeNetworkConnectivity(), {
            setConnectionTypeProperty(it)
            offlineTotalRekallExperimentApi.onConnectionChanged()
        }, { doNothing() }, this)
    }

    private fun setConnectionTypeProperty(networkConnectivity: NetworkConnectivity) =
            analyticsApi.setConnectionTypeProperty(mapConnectionType(networkConnectivity))

    private fun mapConnectionType(networkConnectivity: NetworkConnectivity): String {
        return when {
            // Order decides the label. Being offline wins over any transport, and cellular is
            // checked before Wi-Fi. A connected network of another type, such as Ethernet, fails
            // both transport checks and falls through to none.
            networkConnectivity.hasInternetConnection().not() -> ConnectionType.NONE
            networkConnectivity.checkNetworkConnectionType(NetworkTransport.CELLULAR) -> ConnectionType.CELLULAR
            networkConnectivity.checkNetworkConnectionType(NetworkTransport.WIFI) -> ConnectionType.WIFI
            else -> ConnectionType.NONE
        }.connectionName
    }

    /**
     * connectionName holds the lowercase value sent to analytics.
     */
    private enum class ConnectionType(val connectionName: String) {
        NONE("none"),
        CELLULAR("cellular"),
        WIFI("wifi"),
    }
}
