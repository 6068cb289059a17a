/*
 * Payload-free playback event, declared as a singleton object instance.
 */
package com.beltera.player.playbackevents

object PlayerBackgrounded : PlaybackEvent
