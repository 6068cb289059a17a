/*
 * Keeps a live list of key moments for one subscribed event on a shared socket, merging
 * incremental socket updates with the latest stream offset. Socket messages are converted,
 * stripped of NONE-typed entries and pushed into momentProcessor. combineLatest pairs each batch
 * with the newest offset, folds it into keyMomentList, and emits converted moments through
 * keyMomentsProcessor. Subscribing chains register, unsubscribe from the previous event, then
 * subscribe; subscriptionData holds the current event and is read by the filter and the converter.
 * Both streams are started in init, so socket traffic is observed before any subscribe call.
 */
package com.beltera.keymoments.implementation

import com.beltera.keymoments.api.KeyMomentsApi
import com.beltera.keymoments.api.model.KeyMoment
import com.beltera.keymoments.api.model.KeyMomentType
import com.beltera.keymoments.implementation.analytics.KeyMomentsAnalyticsSenderApi
import com.beltera.keymoments.implementation.model.KeyMomentData
import com.beltera.keymoments.implementation.model.KeyMomentDataConverter
import com.beltera.keymoments.implementation.model.SubscriptionData
import com.beltera.keymoments.implementation.network.KeyMomentsMessageBuilder
import com.beltera.keymoments.implementation.pojo.KeyMomentsResponseConverter
import com.beltera.mobile.analytics.KeyMomentEventFaEventAction
import com.beltera.pubby.api.PubbyOnResubscribeListener
import com.beltera.pubby.api.PubbyServiceType
import com.beltera.pubby.api.PubbySocketManagerApi
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.streamoffset.StreamOffsetMessageApi
import com.beltera.streamoffset.model.StreamOffset
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.processors.PublishProcessor
import javax.inject.Inject

class KeyMomentsService @Inject constructor(
    private val scheduler: ApplicationScheduler,
    private val keyMomentsMessageBuilder: KeyMomentsMessageBuilder,
    private val keyMomentsResponseDataConverter: KeyMomentsResponseConverter,
    private val keyMomentsDataConverter: KeyMomentDataConverter,
    private val pubbySocketManagerApi: PubbySocketManagerApi,
    private val keyMomentsAnalyticsSenderApi: KeyMomentsAnalyticsSenderApi,
    private val streamOffsetMessageApi: StreamOffsetMessageApi,
) : KeyMomentsApi,
    PubbyOnResubscribeListener {
    /**
     * Set when a subscribe send terminates, with or without error, and reset to null when an
     * unsubscribe terminates; while null, shouldIncludeMoment rejects every moment.
     */
    private var subscriptionData: SubscriptionData? = null
    private val momentProcessor: PublishProcessor<List<KeyMomentData>> = PublishProcessor.create()
    /**
     * A behavior processor, so a new observer of observeOnKeyMoments gets the last emitted list at
     * once; empty lists are pushed on disconnect and unsubscribe to reset observers.
     */
    private val keyMomentsProcessor: BehaviorProcessor<List<KeyMoment>> = BehaviorProcessor.create()
    /**
     * Accumulated moments, at most one per id; changed only by updateWithDelta during combining
     * and by clear on unsubscribe.
     */
    private val keyMomentList: MutableList<KeyMomentData> = mutableListOf()

    init {
        startKeyMomentsProcessor()
        observePubbySocketMessages()
    }

    override fun observeOnKeyMoments(): Flowable<List<KeyMoment>> = keyMomentsProcessor

    override fun subscribeToKeyMoments(
        eventId: String,
        assetId: String,
        cdnName: String,
        streamOffsetRoomId: String,
        competitionId: String,
    ) {
        // Runs before the equality check so that a termination postponed by
        // disconnectFromKeyMoments is cancelled even when resubscribing to the same event.
        pubbySocketManagerApi.cancelPostponedTermination(PubbyServiceType.KEY_MOMENTS)
        // An identical request returns early. subscriptionData is only set once the send
        // terminates, so a second identical call made before then still sends.
        if (subscriptionData == SubscriptionData(eventId, assetId, cdnName, streamOffsetRoomId, competitionId)) {
            return
        }
        // Order matters: register the service first, then drop the previous event, which also
        // clears the list, then subscribe to the new one.
        val completable = connect().andThen(unsubscribe()).andThen(subscribe(eventId, assetId, cdnName, streamOffsetRoomId, competitionId))
        pubbySocketManagerApi.execute(completable, { error ->
            keyMomentsAnalyticsSenderApi.onKeyMomentEvent(KeyMomentEventFaEventAction.SUBSCRIBE_ERROR, error)
        })
    }

    override fun disconnectFromKeyMoments() {
        // Emitted before the unsubscribe runs, so observers see an empty list immediately.
        keyMomentsProcessor.onNext(emptyList())
        val completable = unsubscribe()

        pubbySocketManagerApi.postponeExecutionAndTerminate(completable, PubbyServiceType.KEY_MOMENTS, { error ->
            keyMomentsAnalyticsSenderApi.onKeyMomentEvent(KeyMomentEventFaEventAction.DISCONNECT_ERROR, error)
        })
    }

    /**
     * Invoked on resubscribe for the listener registered in connect; it replays the stored
     * subscription, or completes without sending when there is none.
     */
    override fun onResubscribe(): Completable = subscriptionData?.let {
        subscribe(
            eventId = it.eventId,
            assetId = it.assetId,
            cdn = it.cdn,
            competitionId = it.competitionId,
            streamOffsetRoomId = it.streamOffsetRoomId,
        )
    } ?: Completable.complete()

    private fun startKeyMomentsProcessor() {
        // Emits only after both sources have emitted once, then on every new batch or offset.
        val combined =
            Flowable.combineLatest(
                momentProcessor,
                streamOffsetMessageApi.observeStreamOffsetMessages(),
                BiFunction(::combineKeyMomentsWithOffset),
            )

        scheduler.schedule(
            combined,
            onNextAction = { keyMomentsProcessor.onNext(it) },
            onErrorAction = { keyMomentsAnalyticsSenderApi.onKeyMomentEvent(KeyMomentEventFaEventAction.ON_UPDATE_KEY_MOMENTS_ERROR, it) },
            this,
        )
    }

    private fun combineKeyMomentsWithOffset(
        momentList: List<KeyMomentData>,
        messageOffset: StreamOffset,
    ): List<KeyMoment> {
        // An offset-only change re-applies the previous batch; replacing by id and deduplicating
        // makes that repeat harmless.
        keyMomentList.updateWithDelta(momentList)
        val validMoments = keyMomentList.filter { it.shouldIncludeMoment(messageOffset) }
        // With no subscription, empty ids are passed to the converter.
        val assetId = subscriptionData?.assetId.orEmpty()
        val competitionId = subscriptionData?.competitionId.orEmpty()
        return keyMomentsDataConverter.convertToKeyMomentsList(validMoments, messageOffset, assetId, competitionId)
    }

    private fun KeyMomentData.shouldIncludeMoment(offset: StreamOffset): Boolean {
        val subscription = subscriptionData ?: return false

        // A blank offset room rejects every moment, including upcoming and matchEnd.
        if (offset.room.isBlank()) {
            return false
        }

        // upcoming and matchEnd only need to match the event, not the stream offset room
        if (name.equals(UPCOMING, ignoreCase = true) || name.equals(MATCH_END, ignoreCase = true)) {
            return room.contains(subscription.eventId)
        }

        // Example: eventId "E1" and streamOffsetRoomId "R2". A moment in room "km-E1" passes with
        // offset room "R2-a" and is dropped with "R3"; an upcoming moment in "km-E1" passes either
        // way.
        return room.contains(subscription.eventId) && offset.room.contains(subscription.streamOffsetRoomId)
    }

    private fun observePubbySocketMessages() {
        scheduler.schedule(
            pubbySocketManagerApi.observeOnSocketMessages(),
            onNextAction = { message -> onPubbySocketMessageReceived(message) },
            onErrorAction = { keyMomentsAnalyticsSenderApi.onKeyMomentEvent(KeyMomentEventFaEventAction.ON_SOCKET_MESSAGE_ERROR, it) },
            this,
        )
    }

    private fun connect(): Completable = pubbySocketManagerApi.register(PubbyServiceType.KEY_MOMENTS, this)

    private fun subscribe(
        eventId: String,
        assetId: String,
        cdn: String,
        streamOffsetRoomId: String,
        competitionId: String,
    ): Completable {
        val messageDto = keyMomentsMessageBuilder.createSubscribeKeyMomentMessage(eventId)
        // subscriptionData is stored even when the send fails. A later identical
        // subscribeToKeyMoments then returns early, while onResubscribe still resends.
        return pubbySocketManagerApi
            .send(messageDto)
            .doOnComplete { keyMomentsAnalyticsSenderApi.onKeyMomentEvent(KeyMomentEventFaEventAction.ON_SUBSCRIBE) }
            .doOnError { keyMomentsAnalyticsSenderApi.onKeyMomentEvent(KeyMomentEventFaEventAction.ON_SUBSCRIBE_FAILED) }
            .doOnTerminate { subscriptionData = SubscriptionData(eventId, assetId, cdn, streamOffsetRoomId, competitionId) }
    }

    private fun unsubscribe(): Completable {
        // With no current subscription, nothing is sent and the local list is left untouched.
        val data = subscriptionData ?: return Completable.complete()
        val messageDto = keyMomentsMessageBuilder.createUnsubscribeKeyMomentMessage(eventId = data.eventId)
        return pubbySocketManagerApi
            .send(messageDto)
            .doOnComplete { keyMomentsAnalyticsSenderApi.onKeyMomentEvent(KeyMomentEventFaEventAction.ON_UNSUBSCRIBE) }
            .doOnError { keyMomentsAnalyticsSenderApi.onKeyMomentEvent(KeyMomentEventFaEventAction.ON_UNSUBSCRIBE_FAILED) }
            .doOnTerminate {
                // Runs after success or error, so local state is dropped even if the server never
                // received the unsubscribe.
                keyMomentList.clear()
                keyMomentsProcessor.onNext(emptyList())
                subscriptionData = null
            }
    }

    private fun onPubbySocketMessageReceived(message: String) {
        val keyMomentData =
            keyMomentsResponseDataConverter
                .convert(message)
                .filter { it.type != KeyMomentType.NONE }

        // Skipping empty batches avoids re-running the combine for messages that carry no typed
        // moments.
        if (keyMomentData.isNotEmpty()) {
            momentProcessor.onNext(keyMomentData)
        }
    }

    private fun MutableList<KeyMomentData>.updateWithDelta(delta: List<KeyMomentData>) {
        // Example: list [a1, b1] and delta [b2, c1]. Mapping gives [a1, b2], appending gives [a1,
        // b2, b2, c1], and distinctBy keeps the first occurrence, giving [a1, b2, c1]. Existing
        // order is kept and new ids go last.
        val updatedList =
            map { moment ->
                delta.firstOrNull { it.id == moment.id } ?: moment
            } + delta
        val removedDuplicates = updatedList.distinctBy { it.id }
        clear()
        addAll(removedDuplicates)
    }

    /**
     * Matched against moment names case-insensitively in shouldIncludeMoment.
     */
    private companion object {
        const val MATCH_END = "matchEnd"
        const val UPCOMING = "upcoming"
    }
}
