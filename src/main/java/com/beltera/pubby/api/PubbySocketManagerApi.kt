/*
 * Extends the messaging API with sending, service registration, room subscription checks and
 * running Completables with optional callbacks.
 */
package com.beltera.pubby.api

import io.reactivex.rxjava3.core.Completable

interface PubbySocketManagerApi : PubbySocketMessagingApi {
    fun send(vararg messages: PubbyMessage): Completable

    fun register(type: PubbyServiceType, resubscribeListener: PubbyOnResubscribeListener?): Completable

    fun isSubscribed(pubbyRoomData: PubbyRoomData): Boolean

    /**
     * Both room-gated helpers pass this API itself to action, so the action can issue further
     * calls on it.
     */
    fun ifNotSubscribedToRoom(pubbyRoomData: PubbyRoomData, action: (PubbySocketManagerApi) -> Unit)

    fun ifSubscribedToRoom(pubbyRoomData: PubbyRoomData, action: (PubbySocketManagerApi) -> Unit)

    /**
     * onError and onSuccess default to null, so callers may omit either callback.
     */
    fun postponeExecutionAndTerminate(
        action: Completable,
        service: PubbyServiceType,
        onError: ((Throwable) -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    )

    fun cancelPostponedTermination(service: PubbyServiceType)

    fun execute(
        action: Completable,
        onError: ((Throwable) -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    )
}
