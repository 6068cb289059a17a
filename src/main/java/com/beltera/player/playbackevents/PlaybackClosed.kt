/*
 * Playback event without payload, represented by a single object instance.
 */
package com.beltera.player.playbackevents

object PlaybackClosed : PlaybackEvent
