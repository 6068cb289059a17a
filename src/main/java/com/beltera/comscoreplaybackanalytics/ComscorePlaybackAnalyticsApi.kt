/*
 * Declares a playback analytics component and the players it observes: a content player that takes
 * a listener, and client-side and server-side ad players that take analytics listeners for ad
 * start and completion. Only the client-side listener hears ad loads and only the server-side one
 * hears ad break starts. The component receives players, a content specification and a duration
 * through setters, has initialize, and releases its player with a session-changed flag.
 */
package com.beltera.comscoreplaybackanalytics

interface ComscorePlaybackAnalyticsApi {
    interface Player {
        fun release()
        fun setPlaybackAnalyticsListener(playbackAnalyticsListener: PlaybackAnalyticsListener)
    }

    interface ServerSideAdsPlayer {
        interface AnalyticsListener {
            fun onAdStarted(comscoreAdContentSpecification: ComscoreAdContentSpecification)
            fun onAdCompleted()
            fun onAdBreakStarted()
        }

        fun addAnalyticsListener(analyticsListener: AnalyticsListener)
        fun release()
    }

    interface ClientSideAdsPlayer {
        interface AnalyticsListener {
            fun onAdStarted(comscoreAdContentSpecification: ComscoreAdContentSpecification)
            fun onAdCompleted()
            fun onAdLoaded()
        }

        fun addAnalyticsListener(analyticsListener: AnalyticsListener)
        fun release()
    }

    fun setPlayer(player: Player)
    fun setClientSideAdsPlayer(clientSideAdsPlayer: ClientSideAdsPlayer)
    fun setServerSideAdsPlayer(serverSideAdsPlayer: ServerSideAdsPlayer)
    fun setContentSpecification(comscoreContentSpecification: ComscoreContentSpecification)
    fun initialize()
    fun setCalculatedDuration(calculatedDuration: Long)
    fun releasePlayer(sessionChanged: Boolean)
}
