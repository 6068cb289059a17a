package com.beltera.connectionsupporttool

/**
 * Immutable bundle of article, competition, sport, player and playback-session fields that the
 * analytics sender unpacks for banner events.
 */
data class ConnectionSupportToolAnalyticsData(
        val articleId: String,
        val articleName: String,
        val competitionId: String,
        val competitionName: String,
        val currentPosition: Number,
        val liveEdge: Boolean,
        val playerPosition: String,
        val playbackSessionId: String,
        val sportId: String,
        val sportName: String,
        val type: String,
)
