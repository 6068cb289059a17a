/*
 * Caption track with selection state; unlike AudioTrack, language may be null.
 */
package com.beltera.trackselector

data class ClosedCaptionTrack(
    val isSelected: Boolean,
    val language: String?
)
