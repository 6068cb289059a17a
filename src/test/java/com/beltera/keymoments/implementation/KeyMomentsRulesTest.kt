package com.beltera.keymoments.implementation

import com.beltera.KeyNameStrings
import com.beltera.fake
import com.beltera.keymoments.api.model.KeyMomentType
import com.beltera.keymoments.implementation.model.KeyMomentDataConverter
import com.beltera.keymoments.implementation.pojo.KeyMomentsResponseConverter
import com.beltera.streamoffset.model.StreamOffset
import com.beltera.usersession.api.GetNflCompetitionIdUseCase
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class KeyMomentsRulesTest {

    private val responses = KeyMomentsResponseConverter(Gson())
    private val moments = KeyMomentDataConverter(KeyNameStrings(), fake<GetNflCompetitionIdUseCase>("provide" to { "nfl" }))

    @Test
    fun `only the key-moments rooms' messages are moments, one without isDeleted counts as deleted, an unknown type as none`() {
        val converted = responses.convert("""[
            {"room": "keyMoments:evt", "id": "r1", "data": {"type": "start", "gameTime": 0, "isDeleted": false}},
            {"room": "streamOffsets:evt.", "id": "r2", "data": {"offset": 60000}},
            {"room": "keyMoments:evt", "id": "r3", "data": {"id": "km", "type": "goal"}}]""")

        assertEquals(listOf(Triple("r1", KeyMomentType.START, false), Triple("km", KeyMomentType.NONE, true)),
            converted.map { Triple(it.id, it.type, it.isDeleted) })
    }

    @Test
    fun `moments lie on the stream at its offset plus their time since the game start, deleted and private ones are dropped`() {
        val data = responses.convert("""[
            {"room": "keyMoments:evt", "id": "a", "data": {"type": "start", "gameTime": 0, "timestamp": 1000, "isDeleted": false}},
            {"room": "keyMoments:evt", "id": "b", "data": {"type": "moment", "gameTime": 65000, "timestamp": 66000, "isDeleted": true}},
            {"room": "keyMoments:evt", "id": "c", "data": {"type": "private", "name": "note", "timestamp": 70000, "isDeleted": false}},
            {"room": "keyMoments:evt", "id": "d", "data": {"type": "private", "name": "matchEnd", "gameTime": 725000, "timestamp": 726000, "isDeleted": false}}]""")

        val keyMoments = moments.convertToKeyMomentsList(data, StreamOffset("streamOffsets:evt.", 60000), "evt", "boxing")

        assertEquals(listOf(Triple("a", 60000L, "00:00"), Triple("d", 785000L, "12:05")), keyMoments.map { Triple(it.id, it.scrubTime, it.time) })
    }
}
