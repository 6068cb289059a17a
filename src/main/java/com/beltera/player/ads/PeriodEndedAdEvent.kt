/*
 * Singleton, payload-free PlaybackAdEvent; one shared instance, compared by identity.
 */
package com.beltera.player.ads

object PeriodEndedAdEvent : PlaybackAdEvent()
