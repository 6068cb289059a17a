/*
 * Identifies a socket room by name; every field except room defaults to null.
 */
package com.beltera.pubby.api

data class PubbyRoomData(
    val room: String,
    val prefix: String? = null,
    val assetId: String? = null,
    val eventId: String? = null,
    val language: String? = null,
    val country: String? = null,
    val cdn: String? = null
)
