package com.beltera.pubby.implementation.service

import com.beltera.pubby.api.PubbyMessage
import com.beltera.pubby.api.PubbySocketMessagingApi
import io.reactivex.rxjava3.core.Completable

/**
 * The API representing the websocket service. From the public [PubbySocketMessagingApi] interface,
 * this API adds missing methods that allow more flexibility for the underlying socket implementation.
 */
interface PubbySocketApi : PubbySocketMessagingApi {

    /**
     * Connects to the provided url.
     * @param url the url to connect to.
     */
    fun connect(url: String): Completable

    /**
     * Disconnects from the currently connected socket.
     */
    fun disconnect(): Completable

    /**
     * The status of the socket. It would be true if a valid socket is currently connected, otherwise false is returned.
     */
    fun isConnected(): Boolean

    /**
     * Sends a list of messages.
     * @param messages the list of [PubbyMessage] to send.
     */
    fun send(messages: List<PubbyMessage>): Completable
}
