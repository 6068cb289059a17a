/*
 * Wraps a TvView.TvInputCallback that logs every playback event it overrides. Two of those events
 * are forwarded to functions supplied by the owner. onVideoAvailable calls videoAvailable, and
 * onVideoUnavailable with reason 1003 calls activateChannel. The owner must pass tvInputCallback
 * to TvView.setCallback, as DttView does, or no events arrive. The other callbacks have no effect
 * beyond logging.
 */
package com.beltera.dtt

import android.media.tv.AitInfo
import android.media.tv.TvContentRating
import android.media.tv.TvInputManager
import android.media.tv.TvTrackInfo
import android.media.tv.TvView
import android.net.Uri
import com.beltera.extensions.log

class TvViewPlaybackEventListener(
    val activateChannel: () -> Unit,
    val videoAvailable: () -> Unit
) {

    /**
     * A single callback object is created per listener, so the TvView using it reports to the same
     * two functions for the listener's whole life.
     */
    val tvInputCallback = object : TvView.TvInputCallback() {
        override fun onTuned(inputId: String, channelUri: Uri) {
            log("OnTuned $inputId, $channelUri", "DTT")
        }

        override fun onVideoSizeChanged(inputId: String?, width: Int, height: Int) {
            log("onVideoSizeChanged $inputId", "DTT")
        }

        override fun onContentBlocked(inputId: String?, rating: TvContentRating?) {
            log("onContentBlocked $inputId", "DTT")
        }

        override fun onContentAllowed(inputId: String?) {
            log("onVideoSizeChanged $inputId", "DTT")
        }

        override fun onTracksChanged(inputId: String?, trackInfo: MutableList<TvTrackInfo>?) {
            log("onTracksChanged $inputId", "DTT")
        }

        override fun onTrackSelected(inputId: String?, type: Int, selectedTrackId: String?) {
            log("onTrackSelected $inputId", "DTT")
        }

        override fun onTimeShiftStatusChanged(inputId: String?, status: Int) {
            log("onTimeShiftStatusChanged $inputId", "DTT")
        }

        override fun onConnectionFailed(inputId: String?) {
            log("Failed to bind an input", "DTT")
        }

        override fun onDisconnected(inputId: String?) {
            log("Session is released by crash", "DTT")
        }

        override fun onAitInfoUpdated(inputId: String, aitInfo: AitInfo) {
            log("onAitInfoUpdated $inputId", "DTT")
        }

        override fun onSignalStrengthUpdated(inputId: String, strength: Int) {
            log("onSignalStrengthUpdated $inputId", "DTT")
        }

        override fun onChannelRetuned(inputId: String, channelUri: Uri) {
            log("onChannelRetuned(inputId=$inputId, channelUri=$channelUri)", "DTT")
        }

        // In DttView this cancels the activation toast and its repeat timer.
        override fun onVideoAvailable(inputId: String) {
            log("onVideoAvailable: {inputId=$inputId}", "DTT")
            videoAvailable()
        }

        override fun onVideoUnavailable(inputId: String?, reason: Int) {
            // Turns the reason code into a label used only in the log line. The standard
            // TvInputManager reasons come first, then the numeric codes 1001–1010, 2000 and 2001
            // with their own labels. Any other value yields "unexpected". For example, reason 1003
            // calls activateChannel and then logs "onVideoUnavailable: KEY_STATUS_NEED_ACTIVATION,
            // 1003".
            val cause = when (reason) {
                TvInputManager.VIDEO_UNAVAILABLE_REASON_AUDIO_ONLY -> "audio only"
                TvInputManager.VIDEO_UNAVAILABLE_REASON_BUFFERING -> "buffering"
                TvInputManager.VIDEO_UNAVAILABLE_REASON_WEAK_SIGNAL -> "weak signal"
                TvInputManager.VIDEO_UNAVAILABLE_REASON_TUNING -> "tuning"
                TvInputManager.VIDEO_UNAVAILABLE_REASON_UNKNOWN -> "unknown"
                1001 -> "KEY_STATUS_INVALID"
                1002 -> "KEY_STATUS_BLACKOUT"
                1003 -> {
                    // Runs inside the when branch, before the label is returned, so the owner's
                    // reaction starts before the log line is written.
                    activateChannel()
                    "KEY_STATUS_NEED_ACTIVATION"
                }
                1004 -> "KEY_STATUS_BAD_HDCP_LEVEL"
                1005 -> "KEY_STATUS_PVR_NOT_ALLOWED"
                1006 -> "KEY_STATUS_USAGE_RULES_VIOLATION"
                1007 -> "KEY_STATUS_NEED_HARDWARE_RESET"
                1008 -> "KEY_STATUS_HDCP_NOT_ALLOWED"
                1009 -> "KEY_STATUS_DENIED"
                1010 -> "KEY_STATUS_NEED_PAIRING"
                2001, 2000 -> "KEY_STATUS_PROVISIONING_ERROR"
                else -> "unexpected"
            }

            // Unlike the other callbacks, this log call passes no "DTT" tag argument.
            log("onVideoUnavailable: $cause, $reason")
        }
    }
}
