/*
 * Immutable room description combining its state, content id, title, party type, internal flag and
 * age restriction value.
 */
package com.beltera.watchparty.api.model

data class WatchPartyRoom(
    val roomId: String,
    val roomState: WatchPartyRoomState,
    val contentId: String,
    val eventTitle: String,
    val partyType: WatchPartyType,
    val internal: Boolean,
    val ageRestricted: Int
)
