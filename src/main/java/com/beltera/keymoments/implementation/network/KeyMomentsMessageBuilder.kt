/*
 * Builds the Pubby subscribe and unsubscribe messages for one event's key-moments room. Both
 * methods name the room "keyMoments:<eventId>" with prefix "keyMoments". An unsubscribe built for
 * the same eventId therefore targets the room that the subscribe joined.
 */
package com.beltera.keymoments.implementation.network

import com.beltera.pubby.api.PubbyMessage
import com.beltera.pubby.api.PubbyRoomData

import javax.inject.Inject

class KeyMomentsMessageBuilder @Inject constructor() {

    companion object {
        private const val ROOM_KEY = "keyMoments"
        private const val TYPE = "keyMoments"
    }

    /**
     * For example, eventId "123" gives room "keyMoments:123". Only the subscribe message sets dump
     * to true.
     */
    fun createSubscribeKeyMomentMessage(eventId: String): PubbyMessage.Subscribe = PubbyMessage.Subscribe(
        pubbyRoomData = PubbyRoomData(
            room = "$ROOM_KEY:$eventId",
            prefix = TYPE,
            eventId = eventId
        ),
        dump = true
    )

    fun createUnsubscribeKeyMomentMessage(eventId: String): PubbyMessage.Unsubscribe = PubbyMessage.Unsubscribe(
        PubbyRoomData(
            room = "$ROOM_KEY:${eventId}",
            prefix = TYPE,
            eventId = eventId
        )
    )
}
