/*
 * Keeps at most one stream-offset subscription (an asset and CDN pair) on a shared socket and
 * republishes incoming offset messages through a BehaviorProcessor that starts with a default
 * StreamOffset. Subscribing registers this service as the resubscribe listener, unsubscribes any
 * previous pair, then subscribes the new one. Changing the CDN sends an unsubscribe and a
 * subscribe together. subscriptionData is the shared state: it is set when a subscribe or
 * CDN-update send terminates, cleared by unsubscribe, and replayed by onResubscribe. Every public
 * entry point does nothing unless one of four features is enabled.
 */
package com.beltera.streamoffset.network

import com.beltera.extensions.doNothing
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.mobile.analytics.KeyMomentEventFaEventAction
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.pubby.api.PubbyMessageAdapter
import com.beltera.pubby.api.PubbyOnResubscribeListener
import com.beltera.pubby.api.PubbyServiceType
import com.beltera.pubby.api.PubbySocketManagerApi
import com.beltera.pubby.api.pojo.PubbyResponse
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.streamoffset.StreamOffsetApi
import com.beltera.streamoffset.StreamOffsetMessageBuilderApi
import com.beltera.streamoffset.model.StreamOffset
import com.beltera.streamoffset.model.StreamOffsetResponse
import com.beltera.streamoffset.model.SubscriptionData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import javax.inject.Inject

class StreamOffsetService @Inject constructor(
    private val scheduler: ApplicationScheduler,
    private val socketManagerApi: PubbySocketManagerApi,
    private val streamOffsetMessageBuilderApi: StreamOffsetMessageBuilderApi,
    private val streamOffsetResponseAdapter: PubbyMessageAdapter<StreamOffsetResponse>,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val mobileAnalyticsSender: MobileAnalyticsSender,
) : StreamOffsetApi, PubbyOnResubscribeListener {

    /**
     * Null when nothing is subscribed. It is written in doOnTerminate callbacks, so it changes
     * whether the send completed or failed.
     */
    private var subscriptionData: SubscriptionData? = null
    /**
     * New observers immediately receive the latest offset, or the default StreamOffset if none has
     * arrived yet.
     */
    private val streamOffsetProcessor: BehaviorProcessor<StreamOffset> = BehaviorProcessor.createDefault(StreamOffset())

    override fun subscribeToStreamOffset(assetId: String, cdnName: String) {
        if (!shouldOperateOnStreamOffset()) return
        socketManagerApi.cancelPostponedTermination(PubbyServiceType.STREAM_OFFSET)
        val newSubscriptionData = SubscriptionData(assetId, cdnName)
        // Observation is scheduled before the duplicate check, so a repeat call with the same
        // asset and CDN still schedules it but sends no socket messages.
        observeSocketMessages(newSubscriptionData)
        if (subscriptionData == newSubscriptionData) return
        // The order matters: register the listener, then unsubscribe the old pair, which resets
        // the stream and clears subscriptionData, then subscribe the new pair. With no previous
        // pair, the unsubscribe step completes at once.
        val subscriptionCompletable = socketManagerApi
            .register(PubbyServiceType.STREAM_OFFSET, this)
            .andThen(unsubscribe())
            .andThen(subscribe(assetId, cdnName))
        socketManagerApi.execute(subscriptionCompletable)
    }

    override fun updateStreamOffsetCdn(newCdnName: String) {
        if (!shouldOperateOnStreamOffset()) return
        // Before any subscription exists there is nothing to retarget, so the call is ignored.
        val oldSubscriptionData = subscriptionData ?: return
        val newSubscriptionData = oldSubscriptionData.copy(cdnName = newCdnName)

        // Disposes what was scheduled for this object before observing the rooms for the new CDN.
        scheduler.disposeFor(this)
        observeSocketMessages(newSubscriptionData)

        // The old pair is unsubscribed first and then the same asset is subscribed on the new CDN.
        // Unlike unsubscribe(), this path does not reset the offset stream.
        val messages = listOf(
            streamOffsetMessageBuilderApi.createUnsubscribeStreamOffsetMessage(oldSubscriptionData.assetId, oldSubscriptionData.cdnName),
            streamOffsetMessageBuilderApi.createSubscribeStreamOffsetMessage(oldSubscriptionData.assetId, newCdnName),
        )
        // The analytics event reports success or failure, but subscriptionData moves to the new
        // CDN in either case.
        val updateCompletable = socketManagerApi
            .send(*messages.toTypedArray())
            .doOnComplete { mobileAnalyticsSender.onKeyMomentEvent(KeyMomentEventFaEventAction.ON_CDN_UPDATE, null, null) }
            .doOnError { mobileAnalyticsSender.onKeyMomentEvent(KeyMomentEventFaEventAction.ON_CDN_UPDATE_FAILED, null, null) }
            .doOnTerminate { subscriptionData = newSubscriptionData }
        socketManagerApi.execute(updateCompletable)
    }

    override fun disconnectFromStreamOffset() {
        if (!shouldOperateOnStreamOffset()) return
        // The unsubscribe is handed to the socket manager together with a postponed termination of
        // this service type. A later subscribeToStreamOffset cancels that postponement.
        socketManagerApi.postponeExecutionAndTerminate(unsubscribe(), PubbyServiceType.STREAM_OFFSET)
        scheduler.disposeFor(this)
    }

    override fun onResubscribe(): Completable {
        // With no stored pair there is nothing to restore, so the completable finishes
        // immediately.
        val data = subscriptionData ?: return Completable.complete()
        return subscribe(data.assetId, data.cdnName)
    }

    override fun observeStreamOffsetMessages(): Flowable<StreamOffset> =
        streamOffsetProcessor

    private fun observeSocketMessages(newSubscriptionData: SubscriptionData) {
        scheduler.schedule(
            flowable = streamOffsetResponseAdapter.observeOnSocketMessagesForRooms(
                streamOffsetMessageBuilderApi
                    .createPubbyRoomData(newSubscriptionData.assetId, newSubscriptionData.cdnName),
            ),
            onNextAction = ::onResponse,
            onErrorAction = { doNothing() },
            subscriber = this,
        )
    }

    private fun unsubscribe(): Completable {
        val oldSubscriptionData = subscriptionData ?: return Completable.complete()
        val unsubscribeMessage = streamOffsetMessageBuilderApi
            .createUnsubscribeStreamOffsetMessage(oldSubscriptionData.assetId, oldSubscriptionData.cdnName)
        return socketManagerApi.send(unsubscribeMessage)
            .doOnTerminate {
                // Resets observers to the default offset so they do not keep a value from the
                // asset that was left.
                streamOffsetProcessor.offer(StreamOffset())
                subscriptionData = null
            }
    }

    private fun subscribe(assetId: String, cdnName: String): Completable {
        val subscribeMessage = streamOffsetMessageBuilderApi.createSubscribeStreamOffsetMessage(assetId, cdnName)
        return socketManagerApi
            .send(subscribeMessage)
            .doOnTerminate { subscriptionData = SubscriptionData(assetId, cdnName) }
    }

    private fun onResponse(response: List<PubbyResponse<StreamOffsetResponse>>) {
        response
            .map {
                // Each response in a batch is emitted separately, and a missing offset or minTime
                // becomes 0. For example, offset null with minTime 500 yields offset 0 and minTime
                // 500.
                StreamOffset(
                    room = it.room,
                    offset = it.data.offset ?: 0L,
                    minTime = it.data.minTime ?: 0L,
                )
            }
            .forEach(streamOffsetProcessor::offer)
    }

    private fun shouldOperateOnStreamOffset() =
        with(featureAvailabilityApi) {
            // True if any one of the four availability flags has its logic enabled.
            matchStatsAvailability.isLogicEnabled() ||
                keyMomentsAvailability.isLogicEnabled() ||
                nflStatsAvailability.isLogicEnabled() ||
                playerStatsAvailability.isLogicEnabled()
        }
}
