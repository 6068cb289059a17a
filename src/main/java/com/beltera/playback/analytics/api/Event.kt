/*
 * Defines the playback analytics event payloads as a sealed hierarchy serialized with Gson, with
 * each JSON key taken from its @SerializedName. Every subclass carries a "type" string as its wire
 * discriminator. In all but LivePreRollEvent that string defaults to a fixed constant; there the
 * caller must supply it. The shared timestamp lives on the base class and starts as null, so a
 * caller sets it on the built event.
 */
package com.beltera.playback.analytics.api

import com.google.gson.annotations.SerializedName

/**
 * timestamp is a var on the base class, not a constructor parameter of each data class, so it
 * takes no part in the generated equals, hashCode, toString or copy. Two events that differ only
 * in timestamp compare equal, and copy() returns an event whose timestamp is null again.
 */
sealed class Event(@SerializedName("timestamp") var timestamp: Long? = null) {
    data class Session(
        @SerializedName("type")
        val type: String = "SESSION",
        @SerializedName("id")
        val id: String,
        @SerializedName("assetId")
        val assetId: String,
        @SerializedName("assetType")
        val assetType: AssetType,
        @SerializedName("playerId")
        val playerId: String,
        @SerializedName("playerVersion")
        val playerVersion: String,
        @SerializedName("customMetadata")
        val customMetadata: Map<String, String> = emptyMap()
    ): Event()

    /**
     * manifestUri and seekToTime default to null, and Gson leaves null fields out of its output
     * unless serializeNulls is enabled, so these keys appear only when a caller passes them.
     */
    data class PlaybackControl(
        @SerializedName("type")
        val type: String = "PLAYBACK_CONTROL",
        @SerializedName("state")
        val state: State,
        @SerializedName("manifestUri")
        val manifestUri: String? = null,
        @SerializedName("seekToTime")
        val seekToTime: Int? = null
    ): Event() {
        enum class State {
            LOAD,
            PLAY,
            PAUSE,
            SEEK,
            UNKNOWN
        }
    }

    data class PlaybackState(
        @SerializedName("type")
        val type: String = "PLAYBACK_STATE",
        @SerializedName("state")
        val state: State,
        @SerializedName("manifestUri")
        val manifestUri: String? = null
    ): Event() {
        enum class State {
            LOADING,
            LOADED,
            PLAYING,
            BUFFERING,
            PAUSED,
            ENDED,
            ERRORED,
            UNKNOWN
        }
    }

    data class PlaybackMetrics(
        @SerializedName("type")
        val type: String = "PLAYBACK_METRICS",
        @SerializedName("estimatedBandwidth")
        val estimatedBandwidth: Int,
        @SerializedName("droppedFrames")
        val droppedFrames: Int,
        @SerializedName("playbackPosition")
        val playbackPosition: Double,
        @SerializedName("bufferedDuration")
        val bufferedDuration: BufferedDuration
    ): Event() {
        /**
         * audio defaults to 0F when a caller passes only the video buffered duration.
         */
        data class BufferedDuration(
            @SerializedName("video")
            val video: Float,
            @SerializedName("audio")
            val audio: Float = 0F
        )
    }

    data class HeuristicState(
        @SerializedName("type")
        val type: String = "HEURISTIC_STATE",
        @SerializedName("state")
        val state: State
    ): Event() {
        enum class State {
            STEADY,
            PANICMODE,
            REBUFFER,
            UNKNOWN
        }
    }

    /**
     * The top-level bitrate sits beside separate video and audio bitrates, and this constructor
     * does not relate the three values to each other.
     */
    data class PlaybackVariant(
        @SerializedName("type")
        val type: String = "PLAYBACK_VARIANT",
        @SerializedName("bitrate")
        val bitrate: Int,
        @SerializedName("video")
        val video: Video,
        @SerializedName("audio")
        val audio: Audio
    ): Event() {
        data class Video(
            @SerializedName("bitrate")
            val bitrate: Int
        )
        data class Audio(
            @SerializedName("bitrate")
            val bitrate: Int
        )
    }

    /**
     * details values are typed Any, so Gson serializes each one by its runtime class, not by a
     * declared type.
     */
    data class HttpRequestState(
        @SerializedName("type")
        val type: String = "HTTP_REQUEST_STATE",
        @SerializedName("id")
        val id: Int,
        @SerializedName("state")
        val state: State,
        @SerializedName("details")
        val details: Map<String, Any> = emptyMap()
    ): Event() {
        enum class State {
            REQUEST,
            RESPONSE,
            COMPLETE,
            ERROR,
            ABORTED,
            TIMEOUT
        }

        enum class Type {
            SEGMENT,
            MANIFEST,
            APP,
            LICENCE
        }
    }

    data class CdnRotation(
        @SerializedName("type")
        val type: String = "CDN_ROTATION",
        @SerializedName("details")
        val details: Map<String, Any> = emptyMap()
    ): Event()

    data class Error(
        @SerializedName("type")
        val type: String = "ERROR",
        @SerializedName("fatal")
        val fatal: Boolean,
        @SerializedName("details")
        val details: Map<String, Any> = emptyMap()
    ): Event()

    /**
     * Unlike the camelCase keys of the other events, these keys are snake_case (ad_id,
     * ad_duration). Since type has no default, every caller chooses the discriminator string.
     */
    data class LivePreRollEvent(
            @SerializedName("type")
            val type: String,
            @SerializedName("status")
            val status: LivePreRollStatus,
            @SerializedName("ad_id")
            val adId: String,
            @SerializedName("ad_duration")
            val adDuration: Int

    ): Event() {
        enum class LivePreRollStatus {
            STARTED,
            ENDED,
            CLOSED
        }
    }
}
