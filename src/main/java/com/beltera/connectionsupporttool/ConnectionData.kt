/*
 * Item type of observeConnection streams, pairing a slow-connection flag with a counter.
 */
package com.beltera.connectionsupporttool

data class ConnectionData(
        val slowConnection: Boolean,
        val slowConnectionCounter: Int,
)
