/*
 * Holds one tile together with its position, resume flag, trigger, optional deeplink URL, playback
 * response and optional origin manifest data as a single read-only value.
 */
package com.beltera.player.presenter

import com.beltera.core.Optional
import com.beltera.playback.api.exoplayer.OriginManifestData
import com.beltera.playback.api.model.PlaybackResponse
import com.beltera.tile.api.model.PlaybackTrigger
import com.beltera.tile.api.model.Tile

/**
 * Equality, hashCode and copy() cover all seven properties.
 */
data class PlaybackInitialization(
    val position: Long,
    val tile: Tile,
    val resumingPlayback: Boolean,
    val playbackTrigger: PlaybackTrigger,
    val deeplinkUrl: String?,
    val playbackResponse: PlaybackResponse,
    val originManifestData: Optional<OriginManifestData>,
)
