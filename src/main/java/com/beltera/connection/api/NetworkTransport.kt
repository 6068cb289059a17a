/*
 * The two transports that connection type checks can match against.
 */
package com.beltera.connection.api

enum class NetworkTransport {
    WIFI,
    CELLULAR
}
