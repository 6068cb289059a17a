/*
 * Carries on-demand ad-insertion details: a required video and content source pair, plus optional
 * targeting fields.
 */
package com.beltera.playback.api.exoplayer

/**
 * AdsData treats any non-null instance as on-demand ads being available, whatever these fields
 * hold.
 */
data class DaiVodData(
        val videoId: String,
        val contentSourceId: String,
        val iu: String?,
        val brdcstCountry: List<String>?,
        val competition: String?,
        val competitors: List<String>?,
        val sport: String?,
        val season: String?,
        val stage: String?,
        val frameRate: String?,
        val fixture: String?,
        val duration: String?,
        val customerType: String?,
        val excludedCategory: List<String>?,
        val broadcastType: String?,
        val homeCompetitor: String?,
        val rightsHolder: String?,
        val vodType: String?
)
