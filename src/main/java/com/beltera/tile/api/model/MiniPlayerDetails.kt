package com.beltera.tile.api.model

/**
 * What the Chromecast mini player shows for the tile being cast: its title and image, the current
 * position and end of the video as the receiver reports them, and whether it is playing.
 */
data class MiniPlayerDetails(
    val title: String,
    val imageId: String,
    val startTime: Long,
    val endTime: Long,
    val tile: Tile,
    val isPlaying: Boolean = false
)
