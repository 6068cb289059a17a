/*
 * Builds Pubby subscribe and unsubscribe messages for a country's free-to-view flagpole room. Both
 * go through one room-data helper, so a subscribe and unsubscribe for the same country always
 * target the same room.
 */
package com.beltera.flagpole.implementation

import com.beltera.pubby.api.PubbyMessage
import com.beltera.pubby.api.PubbyRoomData
import javax.inject.Inject

class FlagpoleMessageBuilder @Inject constructor() {

    fun createSubscribeFtvMessage(country: String) =
        PubbyMessage.Subscribe(pubbyRoomData = ftvRoomData(country), true)

    fun createUnsubscribeFtvMessage(country: String) =
        PubbyMessage.Unsubscribe(pubbyRoomData = ftvRoomData(country))

    private fun ftvRoomData(country: String) =
        PubbyRoomData("flagpole:ftv:$country", "flagpole:ftv", country = country)

    companion object {
    }
}
