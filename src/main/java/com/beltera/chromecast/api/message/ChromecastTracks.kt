/*
 * Groups a receiver's caption and audio tracks into two separate, typed lists.
 */
package com.beltera.chromecast.api.message

data class ChromecastTracks(
    val closedCaptionTracks: List<ChromecastClosedCaptionTrack>,
    val audioTracks: List<ChromecastAudioTrack>
)
