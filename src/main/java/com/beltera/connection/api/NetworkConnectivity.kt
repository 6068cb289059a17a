/*
 * Queries for whether the device is online and which transport it uses.
 */
package com.beltera.connection.api

interface NetworkConnectivity {
    fun hasInternetConnection(): Boolean
    fun checkNetworkConnectionType(networkTransport: NetworkTransport): Boolean
    fun hasInternetConnectionOnStartup(): Boolean
}
