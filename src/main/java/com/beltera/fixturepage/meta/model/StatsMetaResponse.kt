/*
 * Sealed response type whose kit colour variant maps keys to colours plus an optional timestamp.
 */
package com.beltera.fixturepage.meta.model

sealed class StatsMetaResponse {

    data class KitColourResponse(
        val kitColours: Map<String, KitColourPojo>,
        val timestamp: Long?
    ) : StatsMetaResponse()
}
