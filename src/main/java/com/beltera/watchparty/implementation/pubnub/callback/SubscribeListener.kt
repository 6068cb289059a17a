/*
 * Routes PubNub subscribe callbacks to per-channel Rx streams and to subscribe-result signals.
 * Callers put a BehaviorSubject in messageObservablesByChannel to receive a channel's published
 * messages and message actions. Callers put a CompletableEmitter in completableEmittersByChannel
 * to learn whether subscribing to that channel succeeded. A status for a subscribe operation
 * settles that channel's emitter and removes it. Exhausted reconnection, and other operations that
 * fail while a subscribe is pending, are reported to the injected error service instead.
 */
package com.beltera.watchparty.implementation.pubnub.callback

import com.beltera.extensions.doNothing
import com.beltera.watchparty.api.model.WatchPartyError
import com.beltera.watchparty.implementation.messenger.service.WatchPartyErrorsApi
import com.beltera.watchparty.implementation.pubnub.model.PubNubMessage
import com.beltera.watchparty.implementation.pubnub.model.PubnubError
import com.pubnub.api.PubNub
import com.pubnub.api.PubNubException
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.enums.PNOperationType
import com.pubnub.api.enums.PNStatusCategory
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.subjects.BehaviorSubject

class SubscribeListener(private val errors: WatchPartyErrorsApi) : SubscribeCallback.BaseSubscribeCallback() {
    /**
     * Maps a channel id to its subject; a channel with no entry drops its incoming messages and
     * actions.
     */
    val messageObservablesByChannel = HashMap<String, BehaviorSubject<PubNubMessage>>()
    /**
     * Holds emitters waiting for a subscribe result; each is removed after its channel's first
     * subscribe status.
     */
    val completableEmittersByChannel = HashMap<String, CompletableEmitter>()
    override fun status(pubnub: PubNub, pnStatus: PNStatus) {
        // A status that lists no channels has no effect here, even one for exhausted reconnection.
        pnStatus.affectedChannels.orEmpty().filterNotNull().forEach { channelId: String ->
            if (pnStatus.category == PNStatusCategory.PNReconnectionAttemptsExhaustedCategory) {
                errors.addError(WatchPartyError.RtcNetworkDisconnectionError)
            } else when (pnStatus.operation) {
                PNOperationType.PNSubscribeOperation -> checkStatusError(pnStatus, channelId)
                else -> if (pnStatus.isError) {
                    // A failure in any other operation adds an error only while a subscribe is
                    // still pending on that channel, and it leaves the emitter untouched.
                    if (completableEmittersByChannel[channelId] != null) errors.addError(WatchPartyError.OperationError)
                } else doNothing()
            }
        }
    }

    override fun message(
        pubnub: PubNub,
        pnMessageResult: PNMessageResult
    ) {
        super.message(pubnub, pnMessageResult)
        // Wraps the payload, publisher and timetoken in PubNubMessage.Data; a BehaviorSubject also
        // replays its latest item to new subscribers.
        messageObservablesByChannel[pnMessageResult.channel]?.onNext(
            PubNubMessage.Data(pnMessageResult.message, pnMessageResult.publisher, pnMessageResult.timetoken)
        )
    }

    override fun messageAction(pubnub: PubNub, pnMessageActionResult: PNMessageActionResult) {
        super.messageAction(pubnub, pnMessageActionResult)

        // Flattens the message action into PubNubMessage.Action and sends it on the same subject
        // that carries plain messages.
        messageObservablesByChannel[pnMessageActionResult.channel]?.onNext(
            PubNubMessage.Action(
                pnMessageActionResult.messageAction.type,
                pnMessageActionResult.messageAction.value,
                pnMessageActionResult.messageAction.messageTimetoken,
                pnMessageActionResult.publisher,
                pnMessageActionResult.messageAction.actionTimetoken
            )
        )
    }

    private fun checkStatusError(pnStatus: PNStatus, channelId: String) {
        if (pnStatus.isError) {
            // Passes on the SDK's PubNubException when the status carries one; otherwise it builds
            // a generic one, so a failed subscribe always errors the emitter.
            completableEmittersByChannel[channelId]?.onError(
                PubnubError.PubNubSDKError(
                    pnStatus.errorData?.throwable as? PubNubException ?: PubNubException.builder().errormsg("Unknown error").build()
                )
            )
        } else completableEmittersByChannel[channelId]?.onComplete()
        // Removing the emitter after either outcome keeps a later status from signalling it a
        // second time.
        completableEmittersByChannel.remove(channelId)
    }
}
