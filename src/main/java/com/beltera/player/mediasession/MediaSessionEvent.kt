/*
 * Lists the transport commands MediaSessionCallback emits, as singleton objects matched by
 * identity.
 */
package com.beltera.player.mediasession

sealed class MediaSessionEvent {

    object PLAY : MediaSessionEvent()

    object PAUSE : MediaSessionEvent()

    object STOP : MediaSessionEvent()

    object FAST_FORWARD : MediaSessionEvent()

    object REWIND : MediaSessionEvent()
}
