/*
 * Extends the connectivity queries with a stream of changes and a connection type label.
 */
package com.beltera.connection.api

import io.reactivex.rxjava3.core.Observable

interface ConnectionApi : NetworkConnectivity {
    fun observeNetworkConnectivity(): Observable<NetworkConnectivity>
    fun getConnectionType(): String
}
