/*
 * Turns pause-ad reporting calls into mobile analytics events. Each interface method picks an
 * event action or error type and hands it to one of three helpers, except display time, which
 * calls the sender directly. Every path gathers the same context when it is called: the user
 * locale country, the stream's tile type, competition, fixture and asset ids, the active session
 * id and the cached viewer id. The class keeps no state between calls beyond its injected
 * dependencies, so each event reflects the locale, session and profile current when it is sent.
 */
package com.beltera.pauseads.reporting

import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.mobile.analytics.PauseAdsDaznAppEventFaEventAction
import com.beltera.mobile.analytics.PauseAdsErrorErrorType
import com.beltera.mobile.analytics.PauseAdsInteractionFaEventAction
import com.beltera.playback.analytics.api.TotalRekallReporter
import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.session.api.api.services.userprofile.UserProfileApi
import com.beltera.session.api.locale.LocaleApi

import javax.inject.Inject

class PauseAdsReportingService @Inject constructor(
    @JvmField val mobileAnalyticsSender: MobileAnalyticsSender,
    @JvmField val localeApi: LocaleApi,
    @JvmField val totalRekallReporter: TotalRekallReporter,
    @JvmField val userProfileApi: UserProfileApi
) : PauseAdsReportingApi {

    /**
     * Four lifecycle events share the app-event channel and differ only in the action constant
     * they pass.
     */
    override fun adRequestMade(streamSpecification: StreamSpecification) =
        reportDaznAppEvent(mobileAnalyticsSender, streamSpecification, PauseAdsDaznAppEventFaEventAction.AD_REQUEST_MADE)

    override fun adResponseReturned(streamSpecification: StreamSpecification) =
        reportDaznAppEvent(mobileAnalyticsSender, streamSpecification, PauseAdsDaznAppEventFaEventAction.AD_RESPONSE_RETURNED)

    override fun adImpression(streamSpecification: StreamSpecification) =
        reportDaznAppEvent(mobileAnalyticsSender, streamSpecification, PauseAdsDaznAppEventFaEventAction.AD_IMPRESSION)

    override fun frequencyCapReset(streamSpecification: StreamSpecification) =
        reportDaznAppEvent(mobileAnalyticsSender, streamSpecification, PauseAdsDaznAppEventFaEventAction.FREQUENCY_CAP_RESET)

    /**
     * Resume clicks and passive dismissals go through the interaction channel rather than the
     * app-event one.
     */
    override fun resumeStreamClicked(streamSpecification: StreamSpecification) =
        reportPauseAdsInteraction(mobileAnalyticsSender, streamSpecification, PauseAdsInteractionFaEventAction.RESUME_PLAY_CLICKED)

    override fun passiveDismiss(streamSpecification: StreamSpecification) =
        reportPauseAdsInteraction(mobileAnalyticsSender, streamSpecification, PauseAdsInteractionFaEventAction.PASSIVE_DISMISS)

    /**
     * The error methods map one-to-one onto error types, and each forwards its message and code to
     * reportError as given.
     */
    override fun errorAdResponseFailure(streamSpecification: StreamSpecification, localizedMessage: String, errorCode: Int) =
        reportError(mobileAnalyticsSender, streamSpecification, PauseAdsErrorErrorType.AD_RESPONSE_FAILURE, localizedMessage, errorCode)

    override fun errorAdRequestFailure(streamSpecification: StreamSpecification, localizedMessage: String, errorCode: Int) =
        reportError(mobileAnalyticsSender, streamSpecification, PauseAdsErrorErrorType.AD_REQUEST_FAILURE, localizedMessage, errorCode)

    override fun errorTimeout(streamSpecification: StreamSpecification, localizedMessage: String, errorCode: Int) =
        reportError(mobileAnalyticsSender, streamSpecification, PauseAdsErrorErrorType.TIMEOUT_REACHED, localizedMessage, errorCode)

    override fun errorEmptyAdResponse(streamSpecification: StreamSpecification, localizedMessage: String, errorCode: Int) =
        reportError(mobileAnalyticsSender, streamSpecification, PauseAdsErrorErrorType.EMPTY_AD, localizedMessage, errorCode)

    override fun errorOther(streamSpecification: StreamSpecification, localizedMessage: String, errorCode: Int) =
        reportError(mobileAnalyticsSender, streamSpecification, PauseAdsErrorErrorType.OTHER, localizedMessage, errorCode)

    /**
     * Sends the duration with the same context fields as the helpers, but through its own sender
     * method. A missing competition id becomes an empty string, while fixtureID goes through as
     * is.
     */
    override fun adDisplayTime(adDisplayTime: Long, streamSpecification: StreamSpecification) =
        mobileAnalyticsSender.onPauseAdsAdShowingDuration(
            adDisplayTime,
            localeApi.getUserLocale().country,
            streamSpecification.rawTileType,
            streamSpecification.ads.competitionId.orEmpty(),
            streamSpecification.ads.fixtureID,
            streamSpecification.assetId,
            totalRekallReporter.getActiveSessionId(),
            userProfileApi.getCachedUserProfile()?.viewerId.orEmpty()
        )

    /**
     * The sender is a parameter, though every caller here passes mobileAnalyticsSender. Locale,
     * session and profile are read fresh on each call, and a null cached profile or a null
     * viewerId yields an empty viewer id.
     */
    fun reportDaznAppEvent(
        sender: MobileAnalyticsSender,
        streamSpecification: StreamSpecification,
        event: PauseAdsDaznAppEventFaEventAction
    ) = sender.onPauseAdsDaznAppEvent(
        event,
        localeApi.getUserLocale().country,
        streamSpecification.rawTileType,
        streamSpecification.ads.competitionId.orEmpty(),
        streamSpecification.ads.fixtureID,
        streamSpecification.assetId,
        totalRekallReporter.getActiveSessionId(),
        userProfileApi.getCachedUserProfile()?.viewerId.orEmpty()
    )

    /**
     * Sends the same context fields as reportDaznAppEvent, but through the interaction event
     * instead.
     */
    fun reportPauseAdsInteraction(
        sender: MobileAnalyticsSender,
        streamSpecification: StreamSpecification,
        event: PauseAdsInteractionFaEventAction
    ) = sender.onPauseAdsInteraction(
        event,
        localeApi.getUserLocale().country,
        streamSpecification.rawTileType,
        streamSpecification.ads.competitionId.orEmpty(),
        streamSpecification.ads.fixtureID,
        streamSpecification.assetId,
        totalRekallReporter.getActiveSessionId(),
        userProfileApi.getCachedUserProfile()?.viewerId.orEmpty()
    )

    /**
     * The integer code is turned into a string and placed before the message, the reverse of this
     * method's parameter order. For example, errorCode 5 with the message "timed out" is sent as
     * "5" and then "timed out".
     */
    fun reportError(
        sender: MobileAnalyticsSender,
        streamSpecification: StreamSpecification,
        error: PauseAdsErrorErrorType,
        localizedMessage: String,
        errorCode: Int
    ) = sender.onPauseAdsError(
        error,
        localeApi.getUserLocale().country,
        streamSpecification.rawTileType,
        streamSpecification.ads.competitionId.orEmpty(),
        streamSpecification.ads.fixtureID,
        streamSpecification.assetId,
        totalRekallReporter.getActiveSessionId(),
        userProfileApi.getCachedUserProfile()?.viewerId.orEmpty(),
        errorCode.toString(),
        localizedMessage
    )
}
