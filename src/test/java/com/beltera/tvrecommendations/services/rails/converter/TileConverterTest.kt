/*
 * Checks that TileConverter maps a tile's type string to TileType, giving null when the type is
 * missing or not known.
 */
package com.beltera.tvrecommendations.services.rails.converter

import com.beltera.tvrecommendations.services.rails.model.TilePojo
import com.beltera.tvrecommendations.services.rails.model.TileType
import org.junit.Assert.assertEquals
import org.junit.Test

class TileConverterTest {

    private fun typeOf(type: String?) =
        TileConverter().convertTile(TilePojo(null, listOf("video"), null, null, "tile-1", null, "Derby replay", null, type, false, "asset-1", "event-1")).type

    @Test
    fun `a tile with no type or one not known converts without a type, a known one with its type`() {
        // null and "Documentary" give no type; "OnDemand" gives FEATURE.
        assertEquals(listOf(null, null, TileType.FEATURE), listOf(typeOf(null), typeOf("Documentary"), typeOf("OnDemand")))
    }
}
