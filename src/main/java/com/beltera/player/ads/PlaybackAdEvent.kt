/*
 * Sealed root of ad events, so when-expressions over subtypes stay exhaustive.
 */
package com.beltera.player.ads

sealed class PlaybackAdEvent
