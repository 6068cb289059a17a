/*
 * Converts Android NetworkInfo into a connection type name through Connectivity, falling back to
 * NETWORK_TYPE_UNKNOWN when the info is null or the lookup returns null.
 */
package com.beltera.analytics.conviva.implementation

import android.net.NetworkInfo

import com.beltera.connection.api.ConnectionTypeApi

import javax.inject.Inject

class ConvivaConnectionTypeProvider @Inject constructor() : ConnectionTypeApi {

    @JvmField
    val NETWORK_TYPE_UNKNOWN = "NETWORK_TYPE_UNKNOWN"

    override fun getType(networkInfo: NetworkInfo?): String {
        if (networkInfo != null) {
            return Connectivity.getConnectionType(networkInfo.type, networkInfo.subtype) ?: NETWORK_TYPE_UNKNOWN
        }
        return NETWORK_TYPE_UNKNOWN
    }
}
