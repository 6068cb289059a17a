/*
 * Closed set of receiver message kinds, so a when expression over ChromecastMessage can be
 * exhaustive without an else branch.
 */
package com.beltera.chromecast.api.message

import com.beltera.tile.api.model.Tile

/**
 * Messages of the cast receiver, parsed from its JSON. Times are in seconds.
 */
sealed class ChromecastMessage {

    data class ChromecastPlayerStatus(val status: ChromecastStatus) : ChromecastMessage()

    /**
     * Not a data class, so two instances with equal times compare by identity, not by value. The
     * constructor values are stored under names that carry the unit.
     */
    class ChromecastPlayerTime(currentTime: Float, endTime: Float, val isTrailer: Boolean) : ChromecastMessage() {
        val currentTimeSeconds: Float = currentTime
        val endTimeSeconds: Float = endTime
    }

    data class ChromecastTileMessage(val tile: Tile) : ChromecastMessage()

    /**
     * Also not a data class; the tracks are kept under the name chromecastTracks.
     */
    class ChromecastAvailableTracks(tracks: ChromecastTracks) : ChromecastMessage() {
        val chromecastTracks: ChromecastTracks = tracks
    }

    class ChromecastSessionInitialized(val eventId: String, val assetId: String, tracks: ChromecastTracks) : ChromecastMessage() {
        val chromecastTracks: ChromecastTracks = tracks
    }

    data class ChromecastErrorMessage(val errorCategory: Int, val appErrorCode: Int, val status: Int) : ChromecastMessage()

    /**
     * A stateless object, so every use is the same instance and can be matched with is or ==.
     */
    object EmptyChromecastMessage : ChromecastMessage()
}
