package com.beltera.playback.api.exoplayer.model

/**
 * The texts the player's metadata panel shows for the current content; an empty subTitle or
 * expirationDate is left out of the panel.
 */
data class MetadataContent(
    val title: String,
    val subTitle: String,
    val description: String,
    val expirationDate: String
)
