/*
 * Enumerates the service kinds passed to register and to the postponed-termination methods.
 */
package com.beltera.pubby.api

enum class PubbyServiceType {
    FLAGPOLE_FTV, KEY_MOMENTS, HOME_SCOREBOARD, LTC, MATCH_STATS, STATS_META, STREAM_OFFSET, USER_ENTITLEMENTS, NFL_STATS, PLAY_BY_PLAY, PLAYER_STATS, SCORE, FIXTURE_STATUS, AUTOTOKEN
}
