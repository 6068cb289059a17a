/*
 * Single-method callback through which a surface delivers its events.
 */
package com.beltera.player.v2.surface

import com.beltera.player.v2.events.Event

fun interface SurfaceEventListener {
    fun onSurfaceEvent(event: Event.SurfaceEvent)
}
