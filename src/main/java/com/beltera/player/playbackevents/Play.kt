/*
 * Data-free playback event; every use refers to the same singleton object.
 */
package com.beltera.player.playbackevents

object Play : PlaybackEvent
