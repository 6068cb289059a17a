/*
 * Playback event that records the tile and optional stream specification at the moment of pausing,
 * with value equality over both fields.
 */
package com.beltera.player.playbackevents

import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.tile.api.model.Tile

class Pause(val currentTile: Tile, val streamSpecification: StreamSpecification?) : PlaybackEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Pause) return false

        if (this.currentTile != other.currentTile) return false
        if (this.streamSpecification != other.streamSpecification) return false

        return true
    }

    override fun hashCode(): Int {
        var result = currentTile.hashCode()
        // Standard 31-multiplier combination; a null specification contributes 0, so Pause
        // instances that are equal under equals also share a hash.
        result = 31 * result + (streamSpecification?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Pause(currentTile=$currentTile, streamSpecification=$streamSpecification)"
    }
}
