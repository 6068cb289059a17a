/*
 * Subtitle layout options, with the bottom padding fraction defaulting to ExoPlayer SubtitleView's
 * own default.
 */
package com.beltera.player.v2.config

import com.google.android.exoplayer2.ui.SubtitleView

data class SubtitlesStyle(
    val bottomPaddingFraction: Float = SubtitleView.DEFAULT_BOTTOM_PADDING_FRACTION
)
