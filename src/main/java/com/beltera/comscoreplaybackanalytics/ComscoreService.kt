/*
 * Wraps the comScore SDK behind ComscoreApi: initialize registers a publisher client in the global
 * Analytics configuration and starts it, and prepareContent creates a StreamingAnalytics instance
 * with a new playback session. Every other method forwards one playback event or metadata update
 * to that instance and logs it under the COMSCORE tag. The private extension functions turn
 * content and ad models into SDK metadata builders. prepareContent must run before any forwarding
 * method, because they all read the lateinit streamingAnalytics field.
 */
package com.beltera.comscoreplaybackanalytics

import android.content.Context
import com.comscore.Analytics
import com.comscore.PublisherConfiguration
import com.comscore.streaming.AdvertisementMetadata
import com.comscore.streaming.ContentMetadata
import com.comscore.streaming.StreamingAnalytics
import com.beltera.extensions.log
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ComscoreService @Inject constructor(
    @ApplicationContext private val context: Context,
) : ComscoreApi {
    /**
     * Assigned only in prepareContent, so reading it earlier throws
     * UninitializedPropertyAccessException; each later prepareContent call replaces it, and events
     * after that go to the new session.
     */
    private lateinit var streamingAnalytics: StreamingAnalytics

    override fun initialize(
        publisherId: String,
        persistentLabels: Map<String, String>,
        applicationName: String,
        isDeveloperBuildType: Boolean,
    ) {
        val configuration = PublisherConfiguration.Builder()
            .publisherId(publisherId)
            .persistentLabels(persistentLabels)
            .build()
        // The client must be added before Analytics.start runs below; validation mode is turned on
        // only for developer builds.
        Analytics.getConfiguration().apply {
            addClient(configuration)
            setApplicationName(applicationName)
            if (isDeveloperBuildType) enableImplementationValidationMode()
        }
        Analytics.start(context)
    }

    override fun prepareContent() {
        streamingAnalytics = StreamingAnalytics().apply {
            createPlaybackSession()
        }
        log("createPlaybackSession", TAG)
    }

    override fun setMetadata(contentMetadata: ComscoreMetadata.Content) {
        streamingAnalytics.setMetadata(contentMetadata.toComscoreContentMetadata())
        log("setMetadata", TAG)
    }

    override fun notifyPlay() {
        streamingAnalytics.notifyPlay()
        log("notifyPlay", TAG)
    }

    override fun notifyPause() {
        streamingAnalytics.notifyPause()
        log("notifyPause", TAG)
    }

    override fun notifySeekStart() {
        streamingAnalytics.notifySeekStart()
        log("notifySeekStart", TAG)
    }

    /**
     * The position in milliseconds goes to the SDK unchanged; PlayerAnalyticsListener calls this
     * only after a scrub on content that is not live.
     */
    override fun notifyStartFromPosition(positionMs: Long) {
        streamingAnalytics.startFromPosition(positionMs)
        log("startFromPosition $positionMs", TAG)
    }

    override fun notifyEnd() {
        streamingAnalytics.notifyEnd()
        log("notifyEnd", TAG)
    }

    override fun notifyBufferingStarted() {
        streamingAnalytics.notifyBufferStart()
        log("notifyBufferStart", TAG)
    }

    override fun notifyBufferingCompleted() {
        streamingAnalytics.notifyBufferStop()
        log("notifyBufferStop", TAG)
    }

    override fun setAdMetadata(adMetadata: ComscoreMetadata.Ads) {
        streamingAnalytics.setMetadata(adMetadata.toComscoreAdsMetadata())
        log("setAdMetadata", TAG)
    }

    override fun setDvrWindowLength(windowLength: Long) {
        streamingAnalytics.setDvrWindowLength(windowLength)
        log("setDvrWindowLength $windowLength", TAG)
    }

    /**
     * PlayerAnalyticsListener sends the offset this way only for live content that is not linear.
     */
    override fun startFromDvrWindowOffset(offset: Long) {
        streamingAnalytics.startFromDvrWindowOffset(offset)
        log("startFromDvrWindowOffset $offset", TAG)
    }

    /**
     * The apply block and the chained calls act on the same builder; mediaFormat is skipped for
     * mediaType 113 and left at the builder default.
     */
    private fun ComscoreMetadata.Content.toComscoreContentMetadata(): ContentMetadata {
        return ContentMetadata.Builder().apply {
            stationCode(stationCode)
            uniqueId(uniqueId)
            stationTitle(stationTitle)
            customLabels(customLabels)
            // media format is not reported for media type 113
            if (mediaType != 113) mediaFormat(mediaFormat)
        }
            .episodeId(episodeId)
            .episodeNumber(episodeNumber)
            .programId(programId)
            .programTitle(programTitle)
            .publisherName(publisherName)
            .distributionModel(distributionModel)
            .mediaType(mediaType)
            .length(length)
            .build()
    }

    /**
     * The related content is converted by the same function, so ad metadata carries the same
     * station, program and label fields as the content.
     */
    private fun ComscoreMetadata.Ads.toComscoreAdsMetadata(): AdvertisementMetadata {
        return AdvertisementMetadata.Builder()
            .mediaType(mediaType)
            .relatedContentMetadata(content.toComscoreContentMetadata())
            .uniqueId(id)
            .length(length)
            .build()
    }

    private companion object {
        const val TAG = "COMSCORE"
    }
}
