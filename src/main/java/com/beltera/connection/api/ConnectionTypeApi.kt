/*
 * Turns a possibly null active network info into a connection type string.
 */
package com.beltera.connection.api

import android.net.NetworkInfo

interface ConnectionTypeApi {
    fun getType(networkInfo: NetworkInfo?): String
}
