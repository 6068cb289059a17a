/*
 * Translates playback of a content player and its server-side and client-side ad players into
 * comscoreApi calls: content and ad metadata, play and end notifications, start positions and DVR
 * window lengths. setContentSpecification builds contentMetadata, and both updateMetadata variants
 * do nothing until it exists. Ad listeners and player listeners share state with the service
 * through mutable fields, and some of those fields are @Volatile. A live non-linear stream whose
 * duration is still unknown waits in isReadyToEnableLiveStream until setCalculatedDuration
 * supplies a DVR window. Every override except setCalculatedDuration runs only while
 * runIfFeatureIsEnabled finds the feature visible.
 */
package com.beltera.comscoreplaybackanalytics

import com.beltera.environment.api.BuildTypeResolverApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import javax.inject.Inject
import kotlin.math.max

class ComscorePlaybackAnalyticsService @Inject constructor(
    val comscoreApi: ComscoreApi,
    val applicationNameProvider: ApplicationNameProvider,
    val buildTypeResolver: BuildTypeResolverApi,
    val featureAvailabilityApi: FeatureAvailabilityApi,
    val environmentApi: EnvironmentApi
) : ComscorePlaybackAnalyticsApi {

    /**
     * Drives isLive and isLinear, so while it is null both return false and content is treated as
     * on-demand.
     */
    var currentContentSpecification: ComscoreContentSpecification? = null
    /**
     * Built once per specification with length and dvrWindowLength 0, and used as the base for ad
     * metadata too. It survives releasePlayer.
     */
    var contentMetadata: ComscoreMetadata.Content? = null

    /**
     * Read by the ad-completion listener and by updateMetadataWithNewDvrWindow, and cleared by
     * releasePlayer.
     */
    @Volatile
    var isVideoEnabled = false

    @Volatile
    var isClientSideAdPlaying = false

    @Volatile
    var isServerSideAdPlaying = false

    @Volatile
    var calculatedDuration: Long? = null

    /**
     * Set by markMetadataReadyToEnabledOrEnable to defer content metadata, and consumed at most
     * once by updateMetadataWithNewDvrWindow.
     */
    @Volatile
    var isReadyToEnableLiveStream = false
    /**
     * When non-null, it feeds both setDvrWindowLength and setDvrWindowOffset. This class never
     * assigns it.
     */
    var dvrWindowOffset: Long? = null
    /**
     * High-water mark of the DVR window already reported. The methods here only raise it, and
     * releasePlayer puts it back to 0.
     */
    var currentDvrWindowLength = 0L
    var positionMs: Long? = null
    var buffering = false
    @JvmField var player: ComscorePlaybackAnalyticsApi.Player? = null
    @JvmField var serverSideAdsPlayer: ComscorePlaybackAnalyticsApi.ServerSideAdsPlayer? = null
    @JvmField var clientSideAdsPlayer: ComscorePlaybackAnalyticsApi.ClientSideAdsPlayer? = null
    /**
     * Last metadata handed to comscoreApi, either content or ads, and compared with != in
     * updateMetadata so the same content is not sent twice in a row.
     */
    var currentMetadata: ComscoreMetadata? = null

    override fun initialize() {
        runIfFeatureIsEnabled {
            comscoreApi.initialize(
                publisherId = COMSCORE_CLIENT_ID,
                persistentLabels = persistentLabels,
                applicationName = applicationNameProvider.applicationName,
                isDeveloperBuildType = buildTypeResolver.isDeveloperBuildType()
            )
        }
    }

    /**
     * Stores the specification and asks comscoreApi to prepare, but sends nothing yet. Missing ids
     * and titles become the FIELD_NULL marker.
     */
    override fun setContentSpecification(comscoreContentSpecification: ComscoreContentSpecification) {
        runIfFeatureIsEnabled {
            currentContentSpecification = comscoreContentSpecification

            comscoreApi.prepareContent()

            contentMetadata = ComscoreMetadata.Content(
                stationCode = comscoreContentSpecification.getStationCode(),
                uniqueId = comscoreContentSpecification.assetId ?: FIELD_NULL,
                stationTitle = DISTRIBUTOR_ID,
                customLabels = comscoreContentSpecification.createCustomLabels(),
                mediaFormat = comscoreContentSpecification.mediaFormat.toContentMediaFormat(),

                episodeId = FIELD_NULL,
                episodeNumber = FIELD_NULL,
                programId = FIELD_NULL,
                programTitle = comscoreContentSpecification.assetTitle ?: FIELD_NULL,

                "DAZN",
                902,
                mediaType = comscoreContentSpecification.mediaFormat.toContentType(),
                length = 0,
                dvrWindowLength = 0
            )
        }
    }

    override fun setPlayer(player: ComscorePlaybackAnalyticsApi.Player) {
        runIfFeatureIsEnabled {
            this.player = player
            // The listener gets the service itself, so it can change the shared playback fields.
            player.setPlaybackAnalyticsListener(PlayerAnalyticsListener(this))
        }
    }

    override fun setServerSideAdsPlayer(serverSideAdsPlayer: ComscorePlaybackAnalyticsApi.ServerSideAdsPlayer) {
        runIfFeatureIsEnabled {
            this.serverSideAdsPlayer = serverSideAdsPlayer
            serverSideAdsPlayer.addAnalyticsListener(ServerSideAdsAnalyticsListener(this))
        }
    }

    override fun setClientSideAdsPlayer(clientSideAdsPlayer: ComscorePlaybackAnalyticsApi.ClientSideAdsPlayer) {
        runIfFeatureIsEnabled {
            this.clientSideAdsPlayer = clientSideAdsPlayer

            with(clientSideAdsPlayer) {
                addAnalyticsListener(
                    object : ComscorePlaybackAnalyticsApi.ClientSideAdsPlayer.AnalyticsListener {
                        override fun onAdLoaded() {
                            isClientSideAdPlaying = true
                        }

                        override fun onAdStarted(comscoreAdContentSpecification: ComscoreAdContentSpecification) {
                            isClientSideAdPlaying = true
                            updateMetadata(comscoreAdContentSpecification)
                        }

                        override fun onAdCompleted() {
                            // The guard makes a repeated completion a no-op, so notifyEnd is sent
                            // once per ad.
                            if (isClientSideAdPlaying) {
                                isClientSideAdPlaying = false
                                comscoreApi.notifyEnd()
                                // Content is resumed only while a player is attached and video is
                                // enabled, otherwise the content session stays ended.
                                if (player != null && isVideoEnabled) {
                                    // tell the controller that ads event finished and we can again update metadata and send plays etc.
                                    markMetadataReadyToEnabledOrEnable()
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * For example, with isVod false, isLinear false and calculatedDuration null, sending waits for
     * a DVR window. VOD, linear, or a known duration sends immediately.
     */
    fun markMetadataReadyToEnabledOrEnable() {
        if (isLive() && !isLinear() && calculatedDuration == null) {
            isReadyToEnableLiveStream = true
        } else {
            updateMetadata()
        }
    }

    override fun releasePlayer(sessionChanged: Boolean) {
        runIfFeatureIsEnabled {
            // When the session is the same, the players stay attached and no end is reported.
            if (!sessionChanged) {
                return@runIfFeatureIsEnabled
            }
            player?.release()
            player = null
            isVideoEnabled = false

            serverSideAdsPlayer?.release()
            clientSideAdsPlayer?.release()
            clientSideAdsPlayer = null
            serverSideAdsPlayer = null
            isServerSideAdPlaying = false
            isClientSideAdPlaying = false

            // notifyEnd runs after the players are released, and contentMetadata is kept for the
            // next player.
            comscoreApi.notifyEnd()
            currentMetadata = null
            positionMs = null
            currentDvrWindowLength = 0
        }
    }

    /**
     * Acts only outside ads and only for non-linear live streams. The deferred metadata is sent
     * first, and only then is the window grown. For example, with currentDvrWindowLength 0, 60000
     * goes into contentMetadata, and setDvrWindowLength reports 60000.
     * updateDvrWindowLength(60000) then sees no growth and reports nothing more.
     */
    override fun setCalculatedDuration(calculatedDuration: Long) {
        if (isNotAnAd()) {
            if ((this.calculatedDuration == null || this.calculatedDuration != currentDvrWindowLength)) {
                if (isLive() && !isLinear()) {
                    updateMetadataWithNewDvrWindow(calculatedDuration)
                    updateDvrWindowLength(calculatedDuration)
                }
            }
        }
    }

    fun updateMetadataWithNewDvrWindow(calculatedDuration: Long) {
        // A live stream marked as ready gets its metadata sent once, with the new DVR window length.
        if (isReadyToEnableLiveStream && isVideoEnabled) {
            isReadyToEnableLiveStream = false
            contentMetadata = contentMetadata?.withNewDvrWindowLength(calculatedDuration)?.updateMediaType()
            updateMetadata()
        }
    }

    /**
     * For example, 30000 is reported, and a later 20000 is ignored.
     */
    fun updateDvrWindowLength(calculatedDuration: Long) {
        if (calculatedDuration > currentDvrWindowLength) {
            // Only report the DVR window length when it grows.
            currentDvrWindowLength = calculatedDuration
            comscoreApi.setDvrWindowLength(calculatedDuration)
        }
    }

    /**
     * Four labels: proid, platform environment, content title (or the null marker) and on-demand
     * type.
     */
    fun ComscoreContentSpecification.createCustomLabels(): MutableMap<String, String> {
        return mutableMapOf(
            LABEL_CS_PROID to LABEL_CS_PROID_VALUE,
            LABEL_OCE_BPF to getEnvironment(),
            LABEL_OCE_CTL to (assetTitle ?: FIELD_NULL),
            LABEL_OCE_ODT to getOnDemandType()
        )
    }

    /**
     * Picks one of four environment labels from TV versus mobile and developer versus release
     * build.
     */
    fun getEnvironment(): String {
        return when (environmentApi.isTv()) {
            true -> if (buildTypeResolver.isDeveloperBuildType()) LABEL_COMSCORE_ENV_ANDROID_TV_DEV else LABEL_COMSCORE_ENV_ANDROID_TV
            else -> if (buildTypeResolver.isDeveloperBuildType()) LABEL_COMSCORE_ENV_ANDROID_MOBILE_DEV else LABEL_COMSCORE_ENV_ANDROID_MOBILE
        }
    }

    /**
     * Only an explicit isVod true gives the vod label, while false and null give the null marker.
     */
    fun ComscoreContentSpecification.getOnDemandType(): String =
        if (isVod == true) LABEL_OCE_ODT_VALUE else LABEL_OCE_ODT_VALUE_NULL

    /**
     * Sent once through initialize, so they apply to the whole analytics session.
     */
    val persistentLabels: MutableMap<String, String> = mutableMapOf(
        LABEL_CS_PCFR to LABEL_CS_PCFR_VALUE
    )

    /**
     * An empty or null eventId falls back to the title and type. A null title is rendered as the
     * text null by the string template.
     */
    fun ComscoreContentSpecification.getStationCode(): String {
        return if (eventId.isNullOrEmpty()) {
            "$assetTitle - $assetType"
        } else {
            eventId
        }
    }

    /**
     * null and LIVE share the full-episode format with VOD_FULL_CONTENT.
     */
    fun ComscoreMediaFormat?.toContentMediaFormat() = when (this) {
        null -> COMSCORE_MEDIA_FORMAT_FULL_EPISODE
        ComscoreMediaFormat.VOD_FULL_CONTENT -> COMSCORE_MEDIA_FORMAT_FULL_EPISODE
        ComscoreMediaFormat.VOD_EXTRA -> COMSCORE_MEDIA_FORMAT_APPEARANCE
        ComscoreMediaFormat.VOD_PARTIAL_CONTENT -> COMSCORE_MEDIA_FORMAT_CLIP
        ComscoreMediaFormat.VOD_PREVIEW -> COMSCORE_MEDIA_FORMAT_PROMOTIONAL_CLIP
        ComscoreMediaFormat.LIVE -> COMSCORE_MEDIA_FORMAT_FULL_EPISODE
    }

    fun ComscoreMediaFormat?.toContentType(): Int = when (this) {
        null -> COMSCORE_CONTENT_TYPE_OTHER
        ComscoreMediaFormat.VOD_PREVIEW -> COMSCORE_CONTENT_TYPE_OTHER
        ComscoreMediaFormat.VOD_PARTIAL_CONTENT -> COMSCORE_CONTENT_TYPE_CLEAN_FEED
        ComscoreMediaFormat.VOD_EXTRA -> COMSCORE_CONTENT_TYPE_FULL_FEED
        ComscoreMediaFormat.VOD_FULL_CONTENT -> COMSCORE_CONTENT_TYPE_FULL_FEED
        ComscoreMediaFormat.LIVE -> COMSCORE_CONTENT_TYPE_FEED
    }

    /**
     * Availability is checked on every call, so a skipped call leaves all state untouched and a
     * later call may run.
     */
    fun runIfFeatureIsEnabled(function: () -> Unit) {
        if (featureAvailabilityApi.getComscorePlaybackAnalyticsAvailability().isFeatureVisible()) {
            function()
        }
    }

    /**
     * Sends nothing when no specification has been set. Storing the ad as currentMetadata lets the
     * next updateMetadata() resend content.
     */
    fun updateMetadata(comscoreAdContentSpecification: ComscoreAdContentSpecification) {
        contentMetadata?.let { contentMetadata ->
            val adsMetadata = ComscoreMetadata.Ads(
                mediaType = comscoreAdContentSpecification.resolveMediaType(currentContentSpecification),
                id = comscoreAdContentSpecification.id,
                length = comscoreAdContentSpecification.length,
                content = contentMetadata
            )
            comscoreApi.setAdMetadata(adsMetadata)
            currentMetadata = adsMetadata
            comscoreApi.notifyPlay()
        }
    }

    fun updateMetadata() {
        // Content metadata is only sent when present and not already the current metadata.
        if (contentMetadata != null && currentMetadata != contentMetadata) {
            contentMetadata?.let { contentMetadata ->
                when {
                    // Linear is tested before live, so a linear live stream gets length 0 and no
                    // DVR setup.
                    isLinear() -> {
                        // do not set length for linear
                        comscoreApi.setMetadata(contentMetadata.copy(length = 0))
                    }
                    isLive() -> {
                        // setup dvr params for live
                        comscoreApi.setMetadata(contentMetadata.copy(length = 0))
                        setDvrWindowLength(contentMetadata)
                        setDvrWindowOffset()
                    }
                    else -> {
                        comscoreApi.setMetadata(contentMetadata)
                        // VOD resumes from positionMs only when a position is known.
                        positionMs?.let { position ->
                            comscoreApi.notifyStartFromPosition(position)
                        }
                    }
                }
                // Recorded after sending, so the next call with equal content is skipped.
                currentMetadata = contentMetadata
                comscoreApi.notifyPlay()
            }
        }
    }

    /**
     * The window never shrinks. For example, with a window of 60000, an offset of 90000 and a
     * length of 0, 90000 is used. With a length of 120000, 120000 is used. If the result is below
     * currentDvrWindowLength, nothing is sent.
     */
    fun setDvrWindowLength(content: ComscoreMetadata.Content) {
        val dvrWindow = content.getDvrWindow()

        val adjustedDvrWindow = dvrWindowOffset?.let { dvrWindowOffset ->
            when {
                dvrWindowOffset > dvrWindow ->
                    if (content.length > 0 && content.length != TIME_UNSET) content.length else dvrWindowOffset
                else -> dvrWindow
            }
        } ?: dvrWindow
        if (adjustedDvrWindow < currentDvrWindowLength) return
        currentDvrWindowLength = adjustedDvrWindow
        comscoreApi.setDvrWindowLength(adjustedDvrWindow)
    }

    /**
     * Unset or 0 windows fall back to length. For example, a dvrWindowLength of 60000 with a
     * length of 45000 gives 60000.
     */
    fun ComscoreMetadata.Content.getDvrWindow(): Long {
        return when (this.dvrWindowLength) {
            TIME_UNSET, 0L -> length
            else -> max(dvrWindowLength, length)
        }
    }

    /**
     * The window is first raised to cover the offset, and playback then starts from that offset.
     * Nothing happens without an offset.
     */
    fun setDvrWindowOffset() {
        dvrWindowOffset?.let { dvrWindowOffset ->
            if (dvrWindowOffset > currentDvrWindowLength) {
                currentDvrWindowLength = dvrWindowOffset
                comscoreApi.setDvrWindowLength(dvrWindowOffset)
            }
            comscoreApi.startFromDvrWindowOffset(this.dvrWindowOffset ?: 0)
        }
    }

    /**
     * True only when isVod is exactly false. A null specification or a null isVod counts as not
     * live.
     */
    fun isLive() = currentContentSpecification?.isVod == false

    fun isLinear() = currentContentSpecification?.isLinear ?: false
    fun isNotAnAd() = !isClientSideAdPlaying && !isServerSideAdPlaying

    companion object {
        /**
         * Sentinel compared against in getDvrWindow and setDvrWindowLength, where it is treated
         * like a missing value.
         */
        private const val TIME_UNSET = -Long.MAX_VALUE
        private const val LABEL_CS_PROID = "cs_proid"
        private const val LABEL_CS_PROID_VALUE = "kwp-it"
        private const val LABEL_CS_PCFR = "cs_ucfr"
        private const val LABEL_CS_PCFR_VALUE = ""
        private const val LABEL_OCE_BPF = "oce_bpf"
        private const val LABEL_COMSCORE_ENV_ANDROID_TV = "DAZN_androidtv"
        private const val LABEL_COMSCORE_ENV_ANDROID_TV_DEV = "DAZN_androidtv_NON_PROD"
        private const val LABEL_COMSCORE_ENV_ANDROID_MOBILE = "DAZN_app_android"
        private const val LABEL_COMSCORE_ENV_ANDROID_MOBILE_DEV = "DAZN_app_android_NON_PROD"

        private const val LABEL_OCE_CTL = "oce_ctl"

        private const val LABEL_OCE_ODT = "oce_odt"
        private const val LABEL_OCE_ODT_VALUE = "vod"
        private const val LABEL_OCE_ODT_VALUE_NULL = "*null"

        private const val DISTRIBUTOR_ID = "DAZN"
        private const val COMSCORE_MEDIA_FORMAT_FULL_EPISODE = 1001 // full episode
        private const val COMSCORE_MEDIA_FORMAT_CLIP = 1004 // clip
        private const val COMSCORE_MEDIA_FORMAT_PROMOTIONAL_CLIP = 1007 // promotional clip
        private const val COMSCORE_MEDIA_FORMAT_APPEARANCE = 1010
        private const val COMSCORE_CONTENT_TYPE_OTHER = 100
        private const val COMSCORE_CONTENT_TYPE_CLEAN_FEED = 111
        private const val COMSCORE_CONTENT_TYPE_FULL_FEED = 112
        private const val COMSCORE_CONTENT_TYPE_FEED = 113
        private const val COMSCORE_CLIENT_ID = "YOUR_COMSCORE_CLIENT_ID"
        private const val FIELD_NULL = "*null"
    }
}
