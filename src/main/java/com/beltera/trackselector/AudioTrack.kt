/*
 * Value type for one audio track: its language and whether it is selected.
 */
package com.beltera.trackselector

data class AudioTrack(
    val isSelected: Boolean,
    val language: String
)
