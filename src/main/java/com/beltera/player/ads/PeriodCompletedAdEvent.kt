/*
 * Singleton ad event with no payload, in the PlaybackAdEvent hierarchy.
 */
package com.beltera.player.ads

object PeriodCompletedAdEvent : PlaybackAdEvent()
