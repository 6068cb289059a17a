/*
 * Caption and audio tracks share one sealed shape, so code can handle both through isActive and
 * language, and a when over them needs no else branch.
 */
package com.beltera.chromecast.api.message

sealed interface ChromecastTrack {
    val isActive: Boolean
    val language: String
}

data class ChromecastClosedCaptionTrack(
    override val isActive: Boolean,
    override val language: String
) : ChromecastTrack

data class ChromecastAudioTrack(
    override val isActive: Boolean,
    override val language: String
) : ChromecastTrack
