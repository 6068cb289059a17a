/*
 * Immutable value holding one asset's metadata: its identifiers and names, the competition and
 * sport, start and end times as strings, and its audio languages.
 */
package com.beltera.playback.api.exoplayer

data class PlaybackData(
    val assetId: String,
    val assetName: String,
    val competitionId: String,
    val competitionName: String,
    val sportId: String,
    val sportName: String,
    val dpp: String,
    val entitlementSetId: String,
    val startTime: String,
    val endTime: String,
    val defaultAudioLanguage: String,
    val audioLanguages: List<String>
)
