/*
 * Describes which player controls and indicators are shown or enabled, as an immutable data class
 * with shared presets for live, 24/7, back-to-live, pre-roll, VOD, server-side-ad and idle
 * playback. Presets are built either from full constructor calls or by copying another preset with
 * one field changed. Some presets are plain aliases of the same instance.
 */
package com.beltera.playback.api

import androidx.annotation.ColorRes

/**
 * liveTextIndicatorColor holds an Android color resource id, not an ARGB value, and no preset here
 * changes its white default.
 */
data class PlaybackControlsState(
    val showLiveTextIndicator: Boolean,
    @ColorRes val liveTextIndicatorColor: Int = android.R.color.white,
    val showIconIndicatorDrawable: Boolean,
    val isBackToLive: Boolean = false,
    val showDuration: Boolean,
    val showCountAndDuration: Boolean = false,
    val showPosition: Boolean = true,
    val showLiveProgress: Boolean,
    val showRewindButton: Boolean = true,
    val showForwardButton: Boolean = true,
    val progressChangingEnabled: Boolean = true,
    val pausingEnabled: Boolean = true,
    val showInfoButton: Boolean = false,
    val showProgress: Boolean = true,
    val hidePlayButton: Boolean = false,
    val showTrackSelector: Boolean = false,
    val hideControls: Boolean = false,
    val disableAutoHide: Boolean = false,
    val showBottomButtons: Boolean = true,
) {
    companion object {
        /**
         * Through the defaults, position, rewind, pausing and seeking stay enabled, while forward
         * is hidden.
         */
        val LIVE = PlaybackControlsState(
            showLiveTextIndicator = true,
            showIconIndicatorDrawable = true,
            showDuration = false,
            showLiveProgress = true,
            showForwardButton = false
        )

        /**
         * Fixture variants differ from their base only by hiding the position. Companion vals
         * initialize from top to bottom, so a base must stay above its copies or copy would run on
         * an uninitialized value.
         */
        val LIVE_FIXTURE = LIVE.copy(showPosition = false)

        /**
         * LIVE already has hideControls false, so this preset compares equal to LIVE while being a
         * separate instance.
         */
        val LIVE_SERVER_SIDE_AD = LIVE.copy(hideControls = false)

        val LIVE_FIXTURE_SERVER_SIDE_AD = LIVE_SERVER_SIDE_AD.copy(showPosition = false)

        /**
         * 24/7 live turns off position, seeking, pausing, rewind and progress and hides the play
         * button, leaving only the live indicators.
         */
        val LIVE_24_ON_7 = PlaybackControlsState(
            showLiveTextIndicator = true,
            showIconIndicatorDrawable = true,
            showDuration = false,
            showPosition = false,
            showLiveProgress = true,
            showRewindButton = false,
            showForwardButton = false,
            progressChangingEnabled = false,
            pausingEnabled = false,
            showProgress = false,
            hidePlayButton = true
        )

        /**
         * This is the same instance as LIVE_24_ON_7, not a copy, because that preset already hides
         * the position.
         */
        val LIVE_24_ON_7_FIXTURE = LIVE_24_ON_7

        /**
         * Unlike LIVE, forward stays visible through its default, and live progress is off.
         */
        val BACK_TO_LIVE = PlaybackControlsState(
            showLiveTextIndicator = true,
            showIconIndicatorDrawable = true,
            isBackToLive = true,
            showDuration = false,
            showLiveProgress = false
        )

        val BACK_TO_LIVE_FIXTURE = BACK_TO_LIVE.copy(showPosition = false)

        val LIVE_PRE_ROLL = PlaybackControlsState(
            showLiveTextIndicator = false,
            showIconIndicatorDrawable = false,
            showDuration = false,
            showPosition = false,
            showLiveProgress = false,
            showRewindButton = false,
            showForwardButton = false,
            progressChangingEnabled = false,
            pausingEnabled = false,
            showProgress = false,
            hidePlayButton = true,
            hideControls = true
        )

        /**
         * The arguments are identical to LIVE_PRE_ROLL, so the two compare equal.
         */
        val VOD_PRE_ROLL = PlaybackControlsState(
            showLiveTextIndicator = false,
            showIconIndicatorDrawable = false,
            showDuration = false,
            showPosition = false,
            showLiveProgress = false,
            showRewindButton = false,
            showForwardButton = false,
            progressChangingEnabled = false,
            pausingEnabled = false,
            showProgress = false,
            hidePlayButton = true,
            hideControls = true
        )

        val VOD = PlaybackControlsState(
            showLiveTextIndicator = false,
            showIconIndicatorDrawable = false,
            showDuration = true,
            showLiveProgress = false
        )

        val VOD_FIXTURE = VOD
        /**
         * Server-side ads on VOD hide the controls, unlike LIVE_SERVER_SIDE_AD. The VOD fixture
         * presets are aliases of their base.
         */
        val VOD_SERVER_SIDE_AD = VOD.copy(hideControls = true)
        val VOD_FIXTURE_SERVER_SIDE_AD = VOD_SERVER_SIDE_AD

        /**
         * Idle turns off every indicator, every interaction and the bottom buttons, but keeps the
         * play button and disables auto-hide.
         */
        val IDLE = PlaybackControlsState(
            showLiveTextIndicator = false,
            showIconIndicatorDrawable = false,
            isBackToLive = false,
            showDuration = false,
            showPosition = false,
            showLiveProgress = false,
            showRewindButton = false,
            showForwardButton = false,
            progressChangingEnabled = false,
            pausingEnabled = false,
            showInfoButton = false,
            showProgress = false,
            hidePlayButton = false,
            showTrackSelector = false,
            hideControls = false,
            disableAutoHide = true,
            showBottomButtons = false
        )
    }

}
