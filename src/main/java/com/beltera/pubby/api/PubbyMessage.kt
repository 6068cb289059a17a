/*
 * Builds the outgoing ActionMessage for each socket request: subscribe, unsubscribe or
 * authenticate. Each subclass computes message in a getter, so every read constructs a new
 * ActionMessage from the subclass's current fields, pairing one of the private action strings with
 * a room or token payload.
 */
package com.beltera.pubby.api

import com.beltera.pubby.api.pojo.ActionMessage
import com.beltera.pubby.api.pojo.AuthorizeMessage
import com.beltera.pubby.api.pojo.RoomMessage

sealed class PubbyMessage {
    companion object {
        private const val ACTION_SUBSCRIBE = "subscribe"
        private const val ACTION_UNSUBSCRIBE = "unsubscribe"
        private const val ACTION_AUTH = "auth"
    }

    /**
     * Subclasses supply this from a getter rather than storing it, so it is never cached between
     * reads.
     */
    abstract val message: ActionMessage

    data class Subscribe(
        val pubbyRoomData: PubbyRoomData,
        val dump: Boolean?
    ) : PubbyMessage() {
        /**
         * Only the room name is copied from PubbyRoomData; prefix, assetId and the other fields
         * are not sent, and dump is passed on unchanged even when null.
         */
        override val message: ActionMessage
            get() = ActionMessage(
                action = ACTION_SUBSCRIBE,
                data = RoomMessage(
                    room = pubbyRoomData.room,
                    dump = dump
                )
            )
    }

    data class Unsubscribe(
        val pubbyRoomData: PubbyRoomData
    ) : PubbyMessage() {
        override val message: ActionMessage
            get() = ActionMessage(
                action = ACTION_UNSUBSCRIBE,
                data = RoomMessage(pubbyRoomData.room)
            )
    }

    data class Authenticate(
        val token: String
    ) : PubbyMessage() {
        /**
         * The token goes into an AuthorizeMessage under the auth action.
         */
        override val message: ActionMessage
            get() = ActionMessage(
                action = ACTION_AUTH,
                data = AuthorizeMessage(token)
            )
    }
}
