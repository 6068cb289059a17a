/*
 * Tracks a free-to-view playback status pushed over a socket and keeps the socket room
 * subscription in step with the browse state. initialize starts two scheduled streams: browse
 * status changes choose between subscribe and unsubscribe, and socket messages are converted into
 * statuses and published through a processor that starts at GREEN. The processor is the shared
 * state read by the allowed check and replayed to observers. initialize must run first, since the
 * subscribe and unsubscribe messages are built from country.
 */
package com.beltera.flagpole.implementation

import com.beltera.extensions.doNothing
import com.beltera.extensions.log
import com.beltera.flagpole.api.FlagpoleApi
import com.beltera.flagpole.api.FlagpoleStatus
import com.beltera.flagpole.api.FlagpoleStatus.GREEN
import com.beltera.flagpole.implementation.pojo.FlagpoleResponseConverter
import com.beltera.openbrowse.api.OpenBrowseApi
import com.beltera.openbrowse.api.OpenBrowseStatus
import com.beltera.pubby.api.PubbyOnResubscribeListener
import com.beltera.pubby.api.PubbyServiceType.FLAGPOLE_FTV
import com.beltera.pubby.api.PubbySocketManagerApi
import com.beltera.scheduler.ApplicationScheduler
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import javax.inject.Inject

class FlagpoleService @Inject internal constructor(
    private val scheduler: ApplicationScheduler,
    private val openBrowseApi: OpenBrowseApi,
    private val pubbySocketManagerApi: PubbySocketManagerApi,
    private val flagpoleMessageBuilder: FlagpoleMessageBuilder,
    private val flagpoleResponseConverter: FlagpoleResponseConverter,
) : FlagpoleApi, PubbyOnResubscribeListener {

    // latest free-to-view status, GREEN until a message says otherwise
    private val statusProcessor: BehaviorProcessor<FlagpoleStatus> = BehaviorProcessor.createDefault(GREEN)
    lateinit var country: String
    private var lastOpenBrowseStatus: OpenBrowseStatus? = null

    override fun initialize(country: String) {
        // Later calls return here, so country and the two streams are set up at most once.
        if (this::country.isInitialized) return
        this.country = country
        scheduler.schedule(openBrowseApi.observeOnStatusChange(), ::onOpenBrowseStatusChange, { doNothing() }, this)
        scheduler.schedule(pubbySocketManagerApi.observeOnSocketMessages(), ::onFlagpoleMessage, { doNothing() }, this)
    }

    /**
     * Since the processor starts at GREEN, playback counts as allowed until a non-GREEN status
     * arrives.
     */
    override fun isFreeToViewPlaybackAllowed() = statusProcessor.value == GREEN

    override fun observeOnFlagpoleState(): Flowable<FlagpoleStatus> = statusProcessor

    /**
     * Resends the subscribe message only if the room is still subscribed; otherwise it completes
     * at once without sending.
     */
    override fun onResubscribe(): Completable {
        val subscribeMessage = flagpoleMessageBuilder.createSubscribeFtvMessage(country)
        return if (pubbySocketManagerApi.isSubscribed(subscribeMessage.pubbyRoomData))
            pubbySocketManagerApi.send(subscribeMessage)
        else
            Completable.complete()
    }

    fun onFlagpoleMessage(message: String) {
        // Messages for which the converter returns null produce no status update.
        flagpoleResponseConverter.convertFtvStatus(message)?.let(::onFlagpoleFtvStatusUpdate)
    }

    fun onFlagpoleFtvStatusUpdate(status: FlagpoleStatus) {
        log("(status = [$status])")
        // An equal status is not emitted again, so observers only see changes.
        if (statusProcessor.value == status) return
        statusProcessor.onNext(status)
    }

    fun onOpenBrowseStatusChange(status: OpenBrowseStatus) {
        log("(status = [$status])")
        // A repeated browse status does not re-run the subscribe or unsubscribe logic.
        if (lastOpenBrowseStatus == status) return
        lastOpenBrowseStatus = status
        updateConnectionRequirement()
    }

    fun updateConnectionRequirement() {
        val isFreeToViewActive = openBrowseApi.isActiveWithFreeToView()
        log("isFreeToViewActive = $isFreeToViewActive")
        if (isFreeToViewActive) subscribe() else unsubscribe()
    }

    fun subscribe() {
        // Cancels any FLAGPOLE_FTV termination postponed by an earlier unsubscribe before
        // subscribing again.
        pubbySocketManagerApi.cancelPostponedTermination(FLAGPOLE_FTV)
        val subscribeMessage = flagpoleMessageBuilder.createSubscribeFtvMessage(country)
        // Only when the room is not yet subscribed, this listener is registered for FLAGPOLE_FTV
        // and then the subscribe message is sent, so repeated calls do not register twice.
        pubbySocketManagerApi.ifNotSubscribedToRoom(subscribeMessage.pubbyRoomData) { socket ->
            socket.execute(
                socket.register(FLAGPOLE_FTV, this@FlagpoleService)
                    .andThen(socket.send(subscribeMessage))
            )
        }
    }

    fun unsubscribe() {
        val unsubscribeMessage = flagpoleMessageBuilder.createUnsubscribeFtvMessage(country)
        // Only when the room is subscribed, the unsubscribe send is handed to the socket together
        // with FLAGPOLE_FTV to be postponed and terminated.
        pubbySocketManagerApi.ifSubscribedToRoom(unsubscribeMessage.pubbyRoomData) { socket ->
            socket.postponeExecutionAndTerminate(
                socket.send(unsubscribeMessage),
                FLAGPOLE_FTV
            )
        }
    }
}
