/*
 * Singleton ad event without data, delivered through PlaybackAdEvent listeners.
 */
package com.beltera.player.ads

object PeriodStartedAdEvent : PlaybackAdEvent()
