/*
 * Playback event with no data, emitted as one shared singleton instance.
 */
package com.beltera.player.playbackevents

object ComingUpMetadataShown : PlaybackEvent
