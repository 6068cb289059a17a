/*
 * Marker type shared by every playback event; it declares no members.
 */
package com.beltera.player.playbackevents

interface PlaybackEvent
