/*
 * Turns a raw JSON string from the Cast receiver into a ChromecastMessage. getMessage passes the
 * string to miniPlayerModelBuilder. That method asks toGson to try every type in
 * MESSAGE_JSON_SCHEMA through a Gson with one custom adapter per type. The first non-null result
 * is routed by its runtime type to a handler that maps the receiver model onto the public message
 * types. Track lists come from two overload pairs, one for InitPlaybackData and one for
 * AvailableTracksChangedMessage, and any Exception on this path is logged and turned into an
 * UNKNOWN status.
 */
package com.beltera.chromecast.implementation.message.converter

import com.beltera.analytics.api.SilentLogger
import com.beltera.chromecast.api.message.ChromecastAudioTrack
import com.beltera.chromecast.api.message.ChromecastClosedCaptionTrack
import com.beltera.chromecast.api.message.ChromecastMessage
import com.beltera.chromecast.api.message.ChromecastStatus
import com.beltera.chromecast.api.message.ChromecastTracks
import com.beltera.chromecast.implementation.message.adapter.AvailableClosedCaptionJsonAdapter
import com.beltera.chromecast.implementation.message.adapter.ChromecastErrorJsonAdapter
import com.beltera.chromecast.implementation.message.adapter.CurrentStatusJsonAdapter
import com.beltera.chromecast.implementation.message.adapter.CurrentTimeChangedJsonAdapter
import com.beltera.chromecast.implementation.message.adapter.InitPlaybackJsonAdapter
import com.beltera.chromecast.implementation.model.common.InitPlaybackData
import com.beltera.chromecast.implementation.model.common.InitPlaybackMessage
import com.beltera.chromecast.implementation.model.receiver.AvailableTracksChangedMessage
import com.beltera.chromecast.implementation.model.receiver.CurrentStateChangedMessage
import com.beltera.chromecast.implementation.model.receiver.CurrentTimeChangedMessage
import com.beltera.chromecast.implementation.model.receiver.ErrorOccurredMessage
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import java.lang.reflect.Type
import javax.inject.Inject

/**
 * Holds no state other than the injected logger, and every getMessage call builds its own Gson
 * instances.
 */
@Instrumented
class ChromecastMessageParser @Inject constructor(private val silentLogger: SilentLogger) {

    /**
     * No Exception escapes this method: a parse or mapping failure goes to silentLogger and comes
     * back as ChromecastPlayerStatus(UNKNOWN).
     */
    fun getMessage(message: String): ChromecastMessage =
        try {
            miniPlayerModelBuilder(message)
        } catch (exception: Exception) {
            silentLogger.logError(exception)
            ChromecastMessage.ChromecastPlayerStatus(ChromecastStatus.UNKNOWN)
        }

    private fun miniPlayerModelBuilder(message: String): ChromecastMessage {
        val gsonMessage = toGson(message)

        // A null from toGson means no schema type produced a value, so it falls through to
        // EmptyChromecastMessage.
        return when (gsonMessage) {
            is CurrentStateChangedMessage -> handleChromecastStatus(gsonMessage)
            is CurrentTimeChangedMessage -> handleChromecastPlayerTime(gsonMessage)
            is InitPlaybackMessage -> handleChromecastPlaybackMessage(gsonMessage)
            is AvailableTracksChangedMessage -> handleChromecastAvailableTracksChanged(gsonMessage)
            is ErrorOccurredMessage -> handleChromecastError(gsonMessage)
            else -> ChromecastMessage.EmptyChromecastMessage
        }
    }

    /**
     * All five types are tried in order, even after one has matched, and the first non-null result
     * wins. The order of MESSAGE_JSON_SCHEMA therefore decides between types whose adapters accept
     * the same string. Because every type is attempted, an exception from a later adapter aborts
     * the parse even when an earlier one matched.
     */
    private fun toGson(message: String): Any? {
        val list = mutableListOf<Any>()
        MESSAGE_JSON_SCHEMA.forEach { schema ->
            GsonInstrumentation.fromJson<Any>(getGson(), message, schema)?.run {
                list.add(this)
            }
        }
        return list.firstOrNull()
    }

    private fun handleChromecastError(error: ErrorOccurredMessage) =
        ChromecastMessage.ChromecastErrorMessage(
            errorCategory = error.data.errorCategory,
            appErrorCode = error.data.appErrorCode,
            status = error.data.status
        )

    private fun handleChromecastStatus(currentStatus: CurrentStateChangedMessage): ChromecastMessage.ChromecastPlayerStatus {
        // The Disconnect type is checked first and wins over whatever data holds; the comparison
        // is exact and case-sensitive.
        val status = if (currentStatus.type == DISCONNECT_TYPE_MESSAGE) {
            ChromecastStatus.DISCONNECT
        } else {
            // Missing data is passed to getForValue as an empty string, so how unmatched values
            // map is left to ChromecastStatus.
            ChromecastStatus.getForValue(currentStatus.data.orEmpty())
        }
        return ChromecastMessage.ChromecastPlayerStatus(status)
    }

    /**
     * An init message without data is reported as SESSION_STARTED rather than as a session
     * initialization.
     */
    private fun handleChromecastPlaybackMessage(gsonMessage: InitPlaybackMessage): ChromecastMessage =
        gsonMessage.data?.run {
            ChromecastMessage.ChromecastSessionInitialized(
                eventId = eventId,
                assetId = assetId,
                tracks = ChromecastTracks(
                    closedCaptionTracks = getClosedCaptionTracks(this),
                    audioTracks = getAudioTracks(this)
                )
            )
        }
            ?: ChromecastMessage.ChromecastPlayerStatus(ChromecastStatus.SESSION_STARTED)

    /**
     * Caption entries without a language are dropped, and an entry is active when its language
     * equals the language of captionTrack. For example, entries en, es and one with no language,
     * with captionTrack en, give [en active, es inactive]. With no captionTrack every entry is
     * inactive, and two entries sharing the selected language are both active.
     */
    private fun getClosedCaptionTracks(initPlaybackData: InitPlaybackData): List<ChromecastClosedCaptionTrack> =
        initPlaybackData.tracks?.captionTracks.orEmpty().mapNotNull { captionCastTrack ->
            captionCastTrack.language?.let { language ->
                ChromecastClosedCaptionTrack(
                    isActive = initPlaybackData.captionTrack?.language == language,
                    language = language
                )
            }
        }

    /**
     * Same rule as the caption overload, matched against audioTrack instead of captionTrack.
     */
    private fun getAudioTracks(initPlaybackData: InitPlaybackData): List<ChromecastAudioTrack> =
        initPlaybackData.tracks?.audioTracks.orEmpty().mapNotNull { audioCastTrack ->
            audioCastTrack.language?.let { language ->
                ChromecastAudioTrack(
                    isActive = initPlaybackData.audioTrack?.language == language,
                    language = language
                )
            }
        }

    /**
     * Missing data or fields fall back to 0. isTrailer is true only for a positive timeOffset:
     * 12.5 gives true, while 0, a negative value or no offset gives false.
     */
    private fun handleChromecastPlayerTime(gsonMessage: CurrentTimeChangedMessage) =
        ChromecastMessage.ChromecastPlayerTime(
            currentTime = gsonMessage.data?.currentDisplayTime ?: DEFAULT_TIME,
            endTime = gsonMessage.data?.endDisplayTime ?: DEFAULT_TIME,
            isTrailer = (gsonMessage.data?.timeOffset ?: DEFAULT_TIME) > DEFAULT_TIME
        )

    private fun handleChromecastAvailableTracksChanged(gsonMessage: AvailableTracksChangedMessage) =
        ChromecastMessage.ChromecastAvailableTracks(
            tracks = ChromecastTracks(
                closedCaptionTracks = getClosedCaptionTracks(gsonMessage),
                audioTracks = getAudioTracks(gsonMessage)
            )
        )

    /**
     * Unlike the init overload, activity comes from each entry's own isActive flag, with null read
     * as false; entries without a language are still dropped.
     */
    private fun getClosedCaptionTracks(availableTracksChangedMessage: AvailableTracksChangedMessage): List<ChromecastClosedCaptionTrack> =
        availableTracksChangedMessage.data?.captionTracks.orEmpty().mapNotNull { captionTrackData ->
            captionTrackData.language?.let { language ->
                ChromecastClosedCaptionTrack(
                    isActive = captionTrackData.isActive ?: false,
                    language = language
                )
            }
        }

    /**
     * Mirrors the caption overload for audio entries, using each entry's own isActive flag.
     */
    private fun getAudioTracks(availableTracksChangedMessage: AvailableTracksChangedMessage): List<ChromecastAudioTrack> =
        availableTracksChangedMessage.data?.audioTracks.orEmpty().mapNotNull { audioTrackData ->
            audioTrackData.language?.let { language ->
                ChromecastAudioTrack(
                    isActive = audioTrackData.isActive ?: false,
                    language = language
                )
            }
        }

    /**
     * Gson uses the registered adapter whenever it deserializes that type, so these adapters
     * decide what counts as a match for each message type.
     */
    private fun getGson(): Gson = GsonBuilder()
        .run {
            registerTypeAdapter(CurrentTimeChangedMessage::class.java, CurrentTimeChangedJsonAdapter())
            registerTypeAdapter(CurrentStateChangedMessage::class.java, CurrentStatusJsonAdapter())
            registerTypeAdapter(InitPlaybackMessage::class.java, InitPlaybackJsonAdapter())
            registerTypeAdapter(AvailableTracksChangedMessage::class.java, AvailableClosedCaptionJsonAdapter())
            registerTypeAdapter(ErrorOccurredMessage::class.java, ChromecastErrorJsonAdapter())
            create()
        }

    companion object {

        /**
         * The order sets precedence in toGson, where earlier types win when several parse the same
         * string.
         */
        private val MESSAGE_JSON_SCHEMA = listOf<Type>(
            CurrentStateChangedMessage::class.java,
            CurrentTimeChangedMessage::class.java,
            InitPlaybackMessage::class.java,
            AvailableTracksChangedMessage::class.java,
            ErrorOccurredMessage::class.java
        )

        /**
         * Compared against CurrentStateChangedMessage.type to detect a disconnect.
         */
        const val DISCONNECT_TYPE_MESSAGE = "Disconnect"
        /**
         * Serves both as the fallback for missing time values and as the threshold that isTrailer
         * must exceed.
         */
        const val DEFAULT_TIME = 0F
    }
}
