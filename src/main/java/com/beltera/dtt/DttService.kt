/*
 * Decides when to offer a switch from the OTT stream to DTT and emits dialog events for it. Event
 * ids are fetched through ApplicationScheduler into dttEventIds. The event set by
 * observeDttDialogEvents is checked against them, and a match emits ShowDttDialog on one shared
 * BehaviorSubject, once as the initial offer and again on each cdnRotation. Dialog callbacks mark
 * the initial dialog as handled and send analytics, while dispose cancels work and resets
 * per-event state. Apart from isDttFeatureAvailable and the dialog callbacks, every public method
 * does nothing or returns a default when the feature is unavailable.
 */
package com.beltera.dtt

import com.beltera.environment.api.EnvironmentApi
import com.beltera.error.api.ErrorHandlerApi
import com.beltera.error.api.mapper.ErrorMapper
import com.beltera.error.api.mappers.DefaultMapper
import com.beltera.extensions.doNothing
import com.beltera.extensions.log
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.mobile.analytics.DttStartType
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.scheduler.withErrorHandling
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

class DttService @Inject constructor(
    val scheduler: ApplicationScheduler,
    private val dttBackendApi: DttBackendApi,
    private val apiErrorHandler: ErrorHandlerApi,
    @DefaultMapper private val errorMapper: ErrorMapper,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val environment: EnvironmentApi,
    private val mobileAnalyticsSender: MobileAnalyticsSender
) : DttApi {

    private var dialogVisible = false

    /**
     * Set by switchToDttClicked and reset by dispose; sendOnDttEndEvent sends nothing while it is
     * false.
     */
    private var dttPlaying = false

    /**
     * Once the first dialog is answered or closed, this stops further initial offers and makes a
     * later switch count as MID_STREAM; only dispose resets it.
     */
    private var initialDialogShown = false

    /**
     * Shared across all observe calls and replays its latest event, so after dispose a new
     * subscriber immediately receives HideDttDialog.
     */
    private val dttEvents: BehaviorSubject<DttDialogEvent> =
        BehaviorSubject.create<DttDialogEvent>().also { log("DttService.create subject", "DTT") }

    /**
     * Empty data means no current event.
     */
    private var currentEventData = DttEventData("", "")

    /**
     * Downloaded ids are appended, not replaced, so a repeated download can add duplicates;
     * contains gives the same results either way.
     */
    private var dttEventIds: List<String> = mutableListOf()

    private var dttEventIdsLoading = false

    private var dttEventIdsDownloadCancelled = false

    init {
        dttEventIds = mutableListOf()
        // Ids are downloaded at construction, and again on the next observe if a dispose cancelled
        // that download; when the feature is unavailable the list stays empty.
        runIfDttIsEnabled(Unit) {
            downloadDttEventIds()
        }
    }

    /**
     * Passes this as the owner, the same object dispose later gives to scheduler.disposeFor. On
     * error the list is left unchanged and no retry is scheduled.
     */
    private fun downloadDttEventIds() {
        dttEventIdsLoading = true
        scheduler.schedule(
            dttBackendApi.getDttEvents().withErrorHandling(apiErrorHandler, errorMapper),
            ::saveDttEventIds,
            {
                // Clearing the flag keeps a later dispose from treating a failed download as
                // cancelled and fetching again.
                dttEventIdsLoading = false
                doNothing()
                log("Download dtt error: $it", "DTT")
            },
            this
        )
    }

    /**
     * Offers again because ids may arrive after observe: observe with eventId "A" while loading
     * emits nothing, and ids containing "A" then emit ShowDttDialog here.
     */
    private fun saveDttEventIds(dttEvents: DttEvents) {
        dttEventIdsLoading = false
        log("Downloaded dtt events: $dttEvents", "DTT")
        dttEventIds = dttEventIds + dttEvents.eventIds.it
        maybeOfferInitialSwitch()
    }

    /**
     * Checks any given id, not the current event; false until the ids arrive.
     */
    override fun canOfferDttSwitch(eventId: String): Boolean {
        return runIfDttIsEnabled(false) { dttEventIds.contains(eventId) }
    }

    override fun dispose() {
        runIfDttIsEnabled(Unit) {
            log("Disposing of DTT", "DTT")
            scheduler.disposeFor(this)
            // Only a download still in flight is marked for a retry on the next observe.
            if (dttEventIdsLoading) {
                dttEventIdsLoading = false
                dttEventIdsDownloadCancelled = true
            }
            dttEvents.onNext(DttDialogEvent.HideDttDialog)
            initialDialogShown = false
            // Must run before clearCurrentEventData, which wipes the id and title the end event
            // reports.
            if (!currentEventData.isEmpty()) {
                sendOnDttEndEvent()
            }
            clearCurrentEventData()
            dttPlaying = false
        }
    }

    override fun observeDttDialogEvents(dttEventData: DttEventData): Observable<DttDialogEvent> {
        // Built and logged on every call, because the default is evaluated before
        // runIfDttIsEnabled checks availability.
        val empty: Observable<DttDialogEvent> = Observable.empty<DttDialogEvent>().also { log("DttService.return empty subject", "DTT") }

        return runIfDttIsEnabled(empty) {
            log("DTT init for eventId=${dttEventData.eventId}", "DTT")
            // Replaces the event without resetting initialDialogShown, so without a dispose in
            // between, a new event gets no initial offer once the first dialog was handled.
            currentEventData = dttEventData
            if (dttEventIdsDownloadCancelled) {
                dttEventIdsDownloadCancelled = false
                downloadDttEventIds()
            }
            maybeOfferInitialSwitch()
            // Callers share this subject and receive its last event on subscribing.
            dttEvents
        }
    }

    /**
     * Ignores initialDialogShown, so each rotation can show the dialog again.
     */
    override fun cdnRotation() {
        runIfDttIsEnabled(Unit) {
            if (dttEventIds.contains(currentEventData.eventId)) {
                log("CDN rotation, offering DTT switch", "DTT")
                dttEvents.onNext(DttDialogEvent.ShowDttDialog)
            } else {
                log("Bitrate is slow, but not offering DTT switch, because eventId is not correct", "DTT")
            }
        }
    }

    override fun isDttSwitchAvailable(): Boolean {
        return runIfDttIsEnabled(false) {
            dttEventIds.contains(currentEventData.eventId)
        }
    }

    /**
     * Checked on every call, so a change in availability applies to the next call.
     */
    override fun isDttFeatureAvailable(): Boolean {
        return featureAvailabilityApi.dttAvailability is Availability.Available && environment.isTv()
    }

    override fun dialogVisible() {
        log("Dialog visible", "DTT")
        dialogVisible = true
    }

    override fun dialogClosed() {
        log("Dialog closed", "DTT")
        // Only the first dialog reports a dismissal; later closes just update the flags.
        if (!initialDialogShown) {
            log("Close DTT Logic", "DTT")
            dttEvents.onNext(DttDialogEvent.InitialDialogDismissed)
        }
        dialogClosedCommon()
    }

    override fun stayOnOttClicked() {
        log("stayOnOttClicked", "DTT")
        if (!initialDialogShown) {
            log("First dialog, continue Ott initialization", "DTT")
            dttEvents.onNext(DttDialogEvent.ContinueOttClicked)
        }
        dialogClosedCommon()
    }

    override fun switchToDttClicked() {
        log("switchToDttClicked", "DTT")
        // Must be checked before dialogClosedCommon sets the flag, or every switch would count as
        // MID_STREAM.
        if (initialDialogShown) {
            sendOnDttStartEvent(DttStartType.MID_STREAM)
        } else {
            sendOnDttStartEvent(DttStartType.ON_LAUNCH)
        }
        dialogClosedCommon()
        // Makes dispose send the matching end event.
        dttPlaying = true
    }

    /**
     * Shared by all three dialog callbacks, so any of them ends the initial offer.
     */
    private fun dialogClosedCommon() {
        dialogVisible = false
        initialDialogShown = true
    }

    /**
     * Emits only when the current event is in the list and the first dialog has not been handled
     * yet.
     */
    private fun maybeOfferInitialSwitch() {
        log("initial offer = ${currentEventData.eventId}, $dttEventIds", "DTT")
        if (dttEventIds.contains(currentEventData.eventId) && !initialDialogShown) {
            log("Show DTT dialog =${currentEventData.eventId}", "DTT")
            dttEvents.onNext(DttDialogEvent.ShowDttDialog)
        }
    }

    private fun clearCurrentEventData() {
        currentEventData = DttEventData("", "")
    }

    private fun sendOnDttStartEvent(startType: DttStartType) {
        log("sendOnDttStartEvent", "DTT")
        with(currentEventData) {
            mobileAnalyticsSender.onDttStart(eventId, title, startType)
        }
    }

    private fun sendOnDttEndEvent() {
        if (dttPlaying) {
            log("sendOnDttEndEvent", "DTT")
            with(currentEventData) {
                mobileAnalyticsSender.onDttEnd(eventId, title)
            }
        }
    }

    private fun <T> runIfDttIsEnabled(valueToReturnIfDisabled: T, function: () -> T): T = if (isDttFeatureAvailable()) {
        function()
    } else {
        log("DTT(f_dtt) is Disabled", "DTT")
        valueToReturnIfDisabled
    }

    companion object {
        val DTT_CHANNEL_TRIPLET = "8572-263-801"
    }
}
