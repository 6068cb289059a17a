/*
 * Only two constants, so a Kotlin when covering USER and AUTOPLAY is exhaustive without an else
 * branch.
 */
package com.beltera.tile.api.model

/**
 * What started a playback: the user's own click, or autoplay of the next tile.
 */
enum class PlaybackTrigger {
    USER,
    AUTOPLAY
}
