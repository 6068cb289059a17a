/*
 * Holds the labels used by the tracks selector for subtitles and audio.
 */
package com.beltera.tvapp.data.playback.repository

data class TracksDto(
    val subtitlesLabel: String,
    val subtitlesMTALabel: String,
    val audioLabel: String
)
