package com.beltera.player.configurator

import com.beltera.playback.api.exoplayer.StreamSpecification

/**
 * A way of getting access to currently configured [StreamSpecification].
 */
interface StreamSpecificationOwner {
    /**
     * Replaces the specification that getCurrentStreamSpecification returns.
     */
    fun updateStreamSpecification(newStreamSpecification: StreamSpecification)
    /**
     * Null when no specification has been set.
     */
    val currentStreamSpecification: StreamSpecification?
}
