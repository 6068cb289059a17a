/*
 * Payload-free singleton ad event, one of the sealed PlaybackAdEvent subtypes.
 */
package com.beltera.player.ads

object PeriodStartedAdBreakEvent : PlaybackAdEvent()
