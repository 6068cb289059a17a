/*
 * Checks KeyMomentsResponseConverter parsing a JSON array of room messages with Gson. Only
 * keyMoments rooms yield moments, and an id inside data replaces the message id. A missing
 * isDeleted reads as true, and an unknown type reads as NONE.
 */
package com.beltera.keymoments.implementation

import com.beltera.keymoments.api.model.KeyMomentType
import com.beltera.keymoments.implementation.pojo.KeyMomentsResponseConverter
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class KeyMomentsRulesTest {

    private val responses = KeyMomentsResponseConverter(Gson())

    @Test
    fun `only the key-moments rooms' messages are moments, one without isDeleted counts as deleted, an unknown type as none`() {
        // The streamOffsets message in between yields no moment.
        val converted = responses.convert("""[
            {"room": "keyMoments:evt", "id": "r1", "data": {"type": "start", "gameTime": 0, "isDeleted": false}},
            {"room": "streamOffsets:evt.", "id": "r2", "data": {"offset": 60000}},
            {"room": "keyMoments:evt", "id": "r3", "data": {"id": "km", "type": "goal"}}]""")

        assertEquals(listOf(Triple("r1", KeyMomentType.START, false), Triple("km", KeyMomentType.NONE, true)),
            converted.map { Triple(it.id, it.type, it.isDeleted) })
    }
}
