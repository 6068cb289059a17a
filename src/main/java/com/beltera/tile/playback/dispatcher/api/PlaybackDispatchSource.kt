/*
 * Models each trigger from which tile playback can be dispatched as a sealed hierarchy, so a
 * `when` over it must cover every case. All cases except DeepLink carry an origin, a playback
 * trigger defaulting to USER and an optional deeplink URL; some add a rail id or case-specific
 * flags. Several cases fix shouldUnblockOrientation to true in the body rather than taking it as
 * an argument.
 */
package com.beltera.tile.playback.dispatcher.api

import com.beltera.tile.api.model.PlaybackTrigger
import com.beltera.tile.api.model.TileType
import java.time.LocalDateTime

sealed class PlaybackDispatchSource {
    /**
     * A plain class, not a data class, so two instances with equal values compare by identity and
     * are not equal.
     */
    class WatchNext(val railId: String, val now: LocalDateTime, val origin: Origin, val playbackTrigger: PlaybackTrigger = PlaybackTrigger.USER, val deeplinkUrl: String? = null) : PlaybackDispatchSource()

    /**
     * Takes no arguments; both preferences start null and can only be reassigned from inside this
     * class.
     */
    class DeepLink : PlaybackDispatchSource() {
        var tileTypePreferenceOrder: List<TileType>? = null
            private set
        var forceTileTypeSwap: Boolean? = null
            private set
    }

    class Chromecast(val origin: Origin, val playbackTrigger: PlaybackTrigger = PlaybackTrigger.USER, val deeplinkUrl: String? = null) : PlaybackDispatchSource() {
        val shouldUnblockOrientation: Boolean = true
    }

    class ChromecastReplay(val origin: Origin, val playbackTrigger: PlaybackTrigger = PlaybackTrigger.USER, val deeplinkUrl: String? = null) : PlaybackDispatchSource() {
        val shouldUnblockOrientation: Boolean = true
    }

    class GameTypeButton(
        val railId: String,
        val origin: Origin,
        val playbackTrigger: PlaybackTrigger = PlaybackTrigger.USER,
        val deeplinkUrl: String? = null,
        val isSameTile: Boolean = false,
    ) : PlaybackDispatchSource()

    /**
     * As a data class, equals and hashCode use only the constructor values, so the body property
     * shouldUnblockOrientation plays no part in equality.
     */
    data class PpvPurchaseVerified(val railId: String, val origin: Origin = Origin.HOME, val playbackTrigger: PlaybackTrigger = PlaybackTrigger.USER, val deeplinkUrl: String? = null) : PlaybackDispatchSource() {
        val shouldUnblockOrientation: Boolean = true
    }

    data class RestartAction(
        val origin: Origin,
        val playbackTrigger: PlaybackTrigger = PlaybackTrigger.USER,
        val deeplinkUrl: String? = null,
        val isTriggeredFromErrorScreen: Boolean = false,
    ) : PlaybackDispatchSource() {
        val shouldUnblockOrientation: Boolean = true
    }

    data class TierUpgradeCancelled(
        val origin: Origin = Origin.HOME,
        val playbackTrigger: PlaybackTrigger = PlaybackTrigger.USER,
        val deeplinkUrl: String? = null,
        val closeFixturePageOnError: Boolean = true,
    ) : PlaybackDispatchSource() {
        val shouldUnblockOrientation: Boolean = true
    }

    /**
     * [Origin.FIXTURE] for fixture, [Origin.HOME] for home
     */
    enum class Origin { HOME, FIXTURE }
}
