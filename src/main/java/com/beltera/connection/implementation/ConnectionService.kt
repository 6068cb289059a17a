/*
 * Answers connectivity questions from the ConnectivityManager's active network and streams changes
 * from ReactiveNetwork. Each emitted Connectivity is wrapped in an inner adapter. The adapter
 * takes its transport from that snapshot and hands every other query back to this service, so
 * those queries read the manager at call time. Both paths share one mapping from Android network
 * type constants to NetworkTransport.
 */
package com.beltera.connection.implementation

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.TYPE_MOBILE
import android.net.ConnectivityManager.TYPE_WIFI

import com.beltera.connection.api.ConnectionApi
import com.beltera.connection.api.ConnectionTypeApi
import com.beltera.connection.api.NetworkConnectivity
import com.beltera.connection.api.NetworkTransport
import com.beltera.offlinestate.api.offline.AppJustStartedApi
import com.github.pwittchen.reactivenetwork.library.rx3.Connectivity

import io.reactivex.rxjava3.core.Observable

class ConnectionService(
    private val context: Context,
    private val connectionTypeApi: ConnectionTypeApi,
    private val reactiveNetworkFactory: ReactiveNetworkFactory,
    private val connectivityManager: ConnectivityManager,
    private val appJustStarted: AppJustStartedApi
) : ConnectionApi {

    override fun hasInternetConnection(): Boolean {
        // Returns true only when the active network is connected and
        // isAppStartsInOfflineModeAndShouldBeRestarted returns false; either condition alone
        // forces false.
        return hasInternetConnectionOnStartup() && !appJustStarted.isAppStartsInOfflineModeAndShouldBeRestarted()
    }

    override fun observeNetworkConnectivity(): Observable<NetworkConnectivity> =
        reactiveNetworkFactory.observeNetworkConnectivity(context).map { NetworkConnectivityAdapter(it) }

    override fun checkNetworkConnectionType(networkTransport: NetworkTransport): Boolean {
        // With no active network, every transport check returns false.
        connectivityManager.activeNetworkInfo?.let { activeNetworkInfo ->
            return checkNetworkConnectionType(activeNetworkInfo.type, networkTransport)
        } ?: run {
            return false
        }
    }

    /**
     * A null active network counts as not connected, because null == true evaluates to false.
     */
    @Suppress("DEPRECATION")
    override fun hasInternetConnectionOnStartup() =
        connectivityManager.activeNetworkInfo?.isConnected == true

    override fun getConnectionType(): String {
        // Passes the network info even when it is null, leaving that case to ConnectionTypeApi.
        val networkInfo = connectivityManager.activeNetworkInfo
        return connectionTypeApi.getType(networkInfo)
    }

    /**
     * @return true if connected network transport match, otherwise false.
     */
    @SuppressLint("SwitchIntDef")
    private fun checkNetworkConnectionType(type: Int, networkTransport: NetworkTransport?) = when (type) {
        // Only Wi-Fi and mobile types map to a transport. Any other type gives null, which never
        // equals a non-null transport. For example, TYPE_MOBILE checked against WIFI gives
        // CELLULAR == WIFI, which is false.
        TYPE_WIFI -> NetworkTransport.WIFI
        TYPE_MOBILE -> NetworkTransport.CELLULAR
        else -> null
    } == networkTransport

    /**
     * Delegation through by this@ConnectionService forwards hasInternetConnection and
     * hasInternetConnectionOnStartup to the service, so only the transport check reflects the
     * emitted snapshot.
     */
    private inner class NetworkConnectivityAdapter(private val connectivity: Connectivity) : NetworkConnectivity by this@ConnectionService {

        override fun checkNetworkConnectionType(networkTransport: NetworkTransport): Boolean {
            return checkNetworkConnectionType(connectivity.type(), networkTransport)
        }

        /**
         * Equality and hashCode both depend only on the wrapped Connectivity, which keeps the two
         * consistent.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as NetworkConnectivityAdapter

            if (connectivity != other.connectivity) return false

            return true
        }

        override fun hashCode(): Int {
            return connectivity.hashCode()
        }
    }
}
