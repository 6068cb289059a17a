/*
 * Turns player and IMA ad events into Nielsen SDK calls for one playback session at a time,
 * reporting only content that passes feature-variable checks. All state lives in one
 * NielsenValidationData object, which is replaced whenever a session is reset.
 * createNielsenSession must run first, since every reporting path is gated on isSessionStatus.
 * Play, pause, scrub and ad events toggle the metaDataState, isStop and updatePlaybackPosition
 * flags, so metadata is sent once per play segment, a stop is sent once per segment, and play-head
 * updates flow only between them.
 */
package com.beltera.player.nielsen

import com.beltera.extensions.doNothing
import com.beltera.featureavailability.api.features.NielsenAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.nielsen.api.AdTypes
import com.beltera.nielsen.api.NielsenAppSdkApi
import com.beltera.nielsen.api.NielsenMetaData
import com.beltera.nielsen.api.NielsenValidationData
import com.beltera.playback.api.exoplayer.AdsData
import com.beltera.playback.api.model.PlaybackResponse
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventType.AD_BREAK_ENDED
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventType.AD_BREAK_FETCH_ERROR
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventType.AD_BREAK_STARTED
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventType.AD_BUFFERING
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventType.AD_PROGRESS
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventType.ALL_ADS_COMPLETED
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventType.COMPLETED
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventType.CUEPOINTS_CHANGED
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventType.STARTED
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

class NielsenAnalyticsService @Inject constructor(
    private val nielsenAppSdkApi: NielsenAppSdkApi,
    private val nielsenAvailabilityApi: NielsenAvailabilityApi,
    private val nielsenFeatureVariablesApi: NielsenFeatureVariablesApi
) :
    NielsenAnalyticsApi {

    /**
     * Supplied from outside through setNielsenMetaData; null turns off metadata sends and duration
     * updates.
     */
    private var nielsenMetaData: NielsenMetaData? = null
    /**
     * Holds the session, ad and play-head state shared by all methods.
     */
    private var nielsenValidationData: NielsenValidationData = NielsenValidationData()
    /**
     * Set by onPausePlayback and consumed once by onResumePlayback, so a pause in the middle of an
     * ad does not count as an ad error.
     */
    private var adProgressBeforePause = false

    override fun setNielsenMetaData(nielsenMetaData: NielsenMetaData?) {
        this.nielsenMetaData = nielsenMetaData
    }

    fun getNielsenMetaData() = nielsenMetaData

    override fun initNielsenSDK() {
        // The SDK is started only when the feature reports Availability.Available.
        if (nielsenAvailabilityApi.getNielsenAvailability() is Availability.Available) {
            nielsenAppSdkApi.initNielsenAppSdk()
        }
    }

    override fun createNielsenSession(playbackResponse: PlaybackResponse) {
        // Any earlier active session is completed and its state discarded before eligibility is
        // checked, so a rejected asset leaves no session open.
        resetValuesForPlayHead()
        if (checkContentAvailability(playbackResponse)) {
            nielsenValidationData.isSessionStatus = true
            nielsenAppSdkApi.sendChannelInformation(playbackResponse)
            getNielsenMetaData()
            // Stays null when the asset is missing, which turns off duration updates and live
            // timestamping.
            nielsenValidationData.isLive = playbackResponse.asset?.isLive
        }
    }

    fun resetValuesForPlayHead() {
        // With sendPlaybackCompleted this recursion ends because sendPlaybackCompleted clears
        // isSessionStatus before calling back here.
        if (nielsenValidationData.isSessionStatus == true) {
            sendPlaybackCompleted()
        }
        nielsenValidationData = NielsenValidationData()
    }

    override fun updateContentDuration(durationInSeconds: Int) {
        // Applies only when isLive is known to be false; live or unknown content keeps its
        // metadata length untouched.
        if (nielsenValidationData.isSessionStatus == true && nielsenValidationData.isLive == false) {
            getNielsenMetaData()?.run {
                length = durationInSeconds.toString()
                durationInSecs = "p8,$durationInSeconds"
            }
        }
    }

    /**
     * Both normal resume and the end of an ad break (through onAdBreakEnd) pass through here.
     */
    override fun onResumePlayback() {
        val adWasProgressing = adProgressBeforePause
        adProgressBeforePause = false
        if (nielsenValidationData.isSessionStatus == true) {
            nielsenValidationData.run {
                // An ad flagged as started on non-live content that never reached progress is
                // closed as an error before content resumes; an ad paused mid-progress continues.
                if (isLive == false && isAd && !adProgress) {
                    if (adWasProgressing) adProgress = true else onAdError()
                }
                // Only runs after a stop has cleared metaDataState, so repeated resume calls send
                // the content metadata once.
                if (!metaDataState) {
                    updatePlaybackPosition = true
                    metaDataState = true
                    isStop = false
                    // During an ad the content metadata is not re-sent.
                    if (!isAd) {
                        getNielsenMetaData()?.let {
                            sendContentMetaData(it)
                        }
                    }
                }
            }
        }
    }

    fun sendContentMetaData(nielsenMetaData: NielsenMetaData) {
        if (nielsenValidationData.isSessionStatus == true) {
            nielsenAppSdkApi.sendContentMetaData(nielsenMetaData)
        }
    }

    override fun updatePlaybackPosition(currentPosition: Long) {
        nielsenValidationData.run {
            if (!isStop && isSessionStatus == true) {
                // Reports flow only while a segment is open and adProgress is set, which
                // updatePreRollStatus or an AD_PROGRESS event sets.
                if (adProgress && updatePlaybackPosition) {
                    // On the first report of a session the ad timer is restarted from play head 1.
                    if (lastPlayHeadPosition == 0L) {
                        adStartTime = -1
                        adPlayHeadPos = 1
                    }
                    val playheadPosition = getNielsenCurrentTime(currentPosition.toInt())
                    // Duplicate positions are skipped, so a position is sent only when it changes.
                    if (playheadPosition != lastPlayHeadPosition && playheadPosition != UNKNOWN_TIMESTAMP) {
                        nielsenAppSdkApi.updatePlaybackPosition(playheadPosition)
                        lastPlayHeadPosition = playheadPosition
                    }
                }
            }
        }
    }

    override fun updatePreRollStatus(status: Boolean) {
        nielsenValidationData.adProgress = status
    }

    override fun reportAdEvent(
        adEvent: AdEvent,
        adsData: AdsData
    ) {
        if (nielsenValidationData.isSessionStatus == true) {
            // Events from IMA are ignored while no session is active.
            when (adEvent.type) {
                AD_PROGRESS -> nielsenValidationData.adProgress = true
                STARTED -> {
                    onAdStarted(
                        adEvent.ad.adId,
                        adEvent.ad.duration.toInt(),
                        adsData,
                        adEvent.ad?.adPodInfo?.podIndex
                    )
                }
                AD_BREAK_STARTED -> {
                    nielsenValidationData.run {
                        // Sends the content metadata once before the first ad break if no segment
                        // is open yet; beforeAdLM stops later breaks from repeating this.
                        if (!metaDataState && !beforeAdLM && !isAd) {
                            updatePlaybackPosition = true
                            metaDataState = true
                            beforeAdLM = true
                            adProgress = false
                            getNielsenMetaData()?.let {
                                sendContentMetaData(
                                    it
                                )
                            }
                        }
                    }
                }
                AD_BUFFERING -> onPlaybackBuffering()
                AD_BREAK_FETCH_ERROR -> onAdError()
                COMPLETED, CUEPOINTS_CHANGED -> {
                    // A stop is sent only if the ad had reached progress.
                    if (nielsenValidationData.adProgress) {
                        sendPlaybackStopped()
                    }
                }
                AD_BREAK_ENDED, ALL_ADS_COMPLETED -> {
                    onAdBreakEnd()
                }
                else -> doNothing()
            }
        }
    }

    fun onAdStarted(
        adId: String,
        adDuration: Int,
        adsData: AdsData,
        adPosition: Int?
    ) {
        // Pod index 0 is the pre-roll, -1 the post-roll, anything else a mid-roll
        nielsenValidationData.adType = when (adPosition) {
            0 -> AdTypes.PRE_ROLL.tag
            -1 -> AdTypes.POST_ROLL.tag
            else -> AdTypes.MID_ROLL.tag
        }
        // A mid-roll interrupts content, so the running content segment is stopped before the ad
        // is reported.
        nielsenValidationData.adType?.let { adType ->
            if (!nielsenValidationData.isStop && adType.equals(AdTypes.MID_ROLL.tag)) {
                sendPlaybackStopped()
            }
            nielsenAppSdkApi.reportAdEvent(
                adId = adId,
                adDuration = adDuration,
                adsData = adsData,
                adType = adType,
                eventId = getNielsenMetaData()?.eventId ?: "NA"
            )
            // Resets the ad timer so getNielsenCurrentTime starts counting from 0 at the next
            // position update, and opens a new ad segment.
            nielsenValidationData.run {
                isAd = true
                adProgress = false
                adStartTime = -1
                adPlayHeadPos = 0
                updatePlaybackPosition = true
                metaDataState = true
                isStop = false
            }
        }
    }

    fun onAdError() {
        // Does nothing unless an ad is marked as playing.
        if (nielsenValidationData.isAd) {
            nielsenValidationData.isAd = false
            nielsenValidationData.adType = null
            sendPlaybackStopped()
        }
    }

    /**
     * The order matters: isAd must be false before onResumePlayback so that it re-sends the
     * content metadata.
     */
    fun onAdBreakEnd() {
        nielsenValidationData.adType = null
        sendPlaybackStopped()
        nielsenValidationData.isAd = false
        onResumePlayback()
    }

    override fun onPausePlayback() {
        // Freezes the ad play head at the last reported value; adStartTime -1 makes the wall-clock
        // timer restart from there after resume.
        adProgressBeforePause = nielsenValidationData.isAd && nielsenValidationData.adProgress
        if (nielsenValidationData.isAd) {
            nielsenValidationData.adStartTime = -1
            nielsenValidationData.adPlayHeadPos = nielsenValidationData.lastPlayHeadPosition
            nielsenValidationData.adProgress = false
        }
        sendPlaybackStopped()
    }

    override fun sendPlaybackStopped() {
        // Once the sentinel has been stored as the last position, stops are not sent.
        if (nielsenValidationData.lastPlayHeadPosition == UNKNOWN_TIMESTAMP) {
            return
        }
        nielsenValidationData.run {
            // Sends a stop once per open segment; clearing metaDataState lets the next resume or
            // ad open a new one.
            if (metaDataState && !isStop) {
                updatePlaybackPosition = false
                metaDataState = false
                isStop = true
                nielsenAppSdkApi.sendPlaybackStopped()
            }
        }
    }

    override fun sendPlaybackCompleted() {
        // The completion call reaches the SDK only for an active session, but the state is always
        // reset.
        if (nielsenValidationData.isSessionStatus == true) {
            nielsenAppSdkApi.sendPlaybackCompleted()
        }
        nielsenValidationData.isSessionStatus = false
        resetValuesForPlayHead()
    }

    override fun onScrubbingStart() {
        sendPlaybackStopped()
    }

    override fun onScrubbingStop() {
        onResumePlayback()
    }

    override fun endSession() {
        nielsenAppSdkApi.endSession()
    }

    /**
     * Live content: the first call records wall-clock seconds and the first player time, then
     * returns their offset, e.g. a first player time of 100 at 1000 s gives 1000 and a later 130
     * gives 1030. Ads: whole seconds of wall time since adStartTime plus adPlayHeadPos, e.g. 3200
     * ms elapsed with adPlayHeadPos 5 gives 8. Otherwise the player time is returned unchanged.
     */
    fun getNielsenCurrentTime(playerTime: Int): Long {
        nielsenValidationData.run {
            return when {
                isLive == true && !isAd -> {
                    if (startTimestampLive.toDouble() == -1.0) {
                        startTimestampLive = System.currentTimeMillis() / 1000
                    }
                    if (startTimeLive == -1L) {
                        startTimeLive = playerTime.toLong()
                    }
                    return playerTime - startTimeLive + startTimestampLive
                }
                isAd -> {
                    if (adStartTime == -1L) {
                        adStartTime = System.currentTimeMillis()
                    }
                    (System.currentTimeMillis() - adStartTime) / 1000 + adPlayHeadPos
                }
                else -> playerTime.toLong()
            }
        }
    }

    /**
     * The media type must first pass the article check. A fixture match on eventId (empty when
     * missing) is enough. Otherwise the competition id is looked up among the keys of the
     * included-competitions JSON, and that key's value must match eventId. No keys or no index
     * gives false.
     */
    fun checkContentAvailability(playbackResponse: PlaybackResponse): Boolean {
        if (validationType(playbackResponse)) {
            var finalState = true
            val nielsenIncludedFixture = nielsenFeatureVariablesApi.getNielsenIncludedFixtures()
            val fixtureState =
                nielsenFeatureVariablesApi.getFixtureValidation(
                    nielsenIncludedFixture,
                    playbackResponse.asset?.eventId ?: ""
                )
            if (!fixtureState) {
                val nielsenCompetitionJsonObject =
                    JSONObject(nielsenFeatureVariablesApi.getNielsenIncludedCompetitions().toString())
                val key = getKeyFromJsonObject(nielsenCompetitionJsonObject)
                if (key != null && key.size == 0) return false
                var nielsenCompetition: String? = null
                if (key != null) {
                    val competitionsIdIndex =
                        nielsenFeatureVariablesApi.getCompetitionsIdIndex(
                            key,
                            playbackResponse.asset?.competition?.id
                        )
                            ?: return false
                    // For keys [a, b] and index 1, the value under "b" is checked.
                    nielsenCompetition = key[competitionsIdIndex]
                }
                finalState = nielsenFeatureVariablesApi.isParameterMatch(
                    nielsenCompetitionJsonObject.optString(nielsenCompetition),
                    playbackResponse.asset?.eventId ?: ""
                )
            }
            return finalState
        }
        return false
    }

    override fun onPlaybackBuffering() {
        // During a progressing ad the timer is frozen at the last reported position; content
        // buffering instead stops the segment.
        if (nielsenValidationData.isAd) {
            nielsenValidationData.run {
                if (adProgress && adStartTime > -1) {
                    adStartTime = -1
                    adPlayHeadPos = lastPlayHeadPosition
                }
            }
        } else {
            sendPlaybackStopped()
        }
    }

    fun validationType(playbackResponse: PlaybackResponse): Boolean {
        return nielsenFeatureVariablesApi.getArticlesValidation(
            nielsenFeatureVariablesApi.getNielsenIncludedArticles(),
            type = playbackResponse.media?.videoType
        )
    }

    /**
     * On a JSONException the keys collected so far are returned.
     */
    fun getKeyFromJsonObject(jsonObject: JSONObject): List<String> {
        val keys = mutableListOf<String>()
        try {
            val keysIterator = jsonObject.keys()
            while (keysIterator.hasNext()) keys.add(keysIterator.next())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return keys
    }

    companion object {
        // Play head value that is never reported to the SDK
        private const val UNKNOWN_TIMESTAMP = 2147483647L
    }
}
