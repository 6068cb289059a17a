/*
 * Messages sent over PubNub, modelled as a sealed hierarchy: a generic payload message and an
 * action message. Each also carries an optional publisher and timestamp, which it passes up to the
 * base class.
 */
package com.beltera.watchparty.implementation.pubnub.model

import com.google.gson.annotations.SerializedName

sealed class PubNubMessage(

    @Transient
    @SerializedName("publisher")
    private val publisher: String?,

    @Transient
    @SerializedName("timestamp")
    private val timestamp: Long?,
) {
    data class Data<T>(
        @SerializedName("payload")
        val payload: T,
        val publisher: String?,
        val timestamp: Long?
    ) : PubNubMessage(publisher, timestamp)

    data class Action(
        @SerializedName("type")
        val type: String,

        @SerializedName("value")
        val value: String,

        @SerializedName("messageTimeToken")
        val messageTimeToken: Long?,

        val publisher: String?,
        val timestamp: Long?
    ) : PubNubMessage(publisher, timestamp)
}
