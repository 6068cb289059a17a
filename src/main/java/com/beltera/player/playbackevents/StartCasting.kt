/*
 * Playback event carrying no data, declared as a single shared object.
 */
package com.beltera.player.playbackevents

object StartCasting : PlaybackEvent
