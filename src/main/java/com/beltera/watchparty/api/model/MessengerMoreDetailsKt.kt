/*
 * Converts messenger details into a WatchPartyEvent, leaving out the age restriction.
 */
@file:JvmName("MessengerMoreDetailsKt")

package com.beltera.watchparty.api.model

fun MessengerMoreDetails.buildWatchPartyEvent() = WatchPartyEvent(
    roomId,
    contentId,
    eventTitle
)
