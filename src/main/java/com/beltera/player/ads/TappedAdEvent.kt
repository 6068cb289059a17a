/*
 * Payload-free singleton ad event, a subtype of sealed PlaybackAdEvent.
 */
package com.beltera.player.ads

object TappedAdEvent : PlaybackAdEvent()
