/*
 * Checks KeyMomentDataConverter, which turns KeyMomentData into displayed key moments. It drops
 * deleted moments, and private ones other than the match end. It rebases times on the moment with
 * game time zero, adds the stream offset and names moments by key.
 */
package com.beltera.keymoments.implementation.model

import com.beltera.KeyNameStrings
import com.beltera.fake
import com.beltera.keymoments.api.model.KeyMomentType
import com.beltera.streamoffset.model.StreamOffset
import com.beltera.usersession.api.GetNflCompetitionIdUseCase
import org.junit.Assert.assertEquals
import org.junit.Test

class KeyMomentDataConverterTest {

    /**
     * The competition id use case always gives nfl, so passing nfl as the sport id matches it.
     */
    private val converter = KeyMomentDataConverter(KeyNameStrings(), fake<GetNflCompetitionIdUseCase>("provide" to { "nfl" }))

    /**
     * Only id, timestamp, gameTime, name, type and deleted vary; the other fields stay fixed.
     */
    private fun moment(id: String, timestamp: Long, gameTime: Long, name: String = "goal", type: KeyMomentType = KeyMomentType.MOMENT, deleted: Boolean = false) =
        KeyMomentData("room", id, 0, timestamp, gameTime, name, type, deleted, false, 1, 1, "")

    @Test
    fun `moments are rebased on the zero game time moment and shifted by the stream offset`() {
        val moments = listOf(
            moment("kick-off", 5_000, 0, "kick off"),
            moment("goal", 3_730_000, 3_725_000),
            moment("gone", 9_000, 4_000, deleted = true),
            moment("private", 9_000, 4_000, type = KeyMomentType.PRIVATE),
            moment("end", 9_500, 4_500, "MATCHEND", KeyMomentType.PRIVATE),
        )

        val converted = converter.convertToKeyMomentsList(moments, StreamOffset(offset = 100), "asset", "football")

        assertEquals(listOf("kick-off", "goal", "end"), converted.map { it.id })
        // scrubTime is the timestamp minus the kick-off's 5000, plus offset 100: goal 3730000 -
        // 5000 + 100 = 3725100, end 9500 - 5000 + 100 = 4600.
        assertEquals(listOf(100L, 3_725_100L, 4_600L), converted.map { it.scrubTime })
        // time shows game time as minutes:seconds with seconds truncated: 3725000 ms is 62:05 and
        // 4500 ms is 00:04.
        assertEquals(listOf("00:00", "62:05", "00:04"), converted.map { it.time })
        // The goal's name key is sd_KeyMoments_ plus its name, while kick off gets an empty
        // translation.
        assertEquals(listOf("", "sd_KeyMoments_goal"), converted.take(2).map { it.name.translation })
        assertEquals(true, converted.first().showTimestamp)
    }

    @Test
    fun `no moments come without a zero game time moment, and NFL moments hide their timestamp`() {
        // Without a zero game time moment the list is empty. When the sport id equals the
        // competition id, showTimestamp is false.
        assertEquals(emptyList<Any>(), converter.convertToKeyMomentsList(listOf(moment("goal", 10, 5)), StreamOffset(), "a", "football"))
        assertEquals(false, converter.convertToKeyMomentsList(listOf(moment("start", 10, 0)), StreamOffset(), "a", "nfl").single().showTimestamp)
    }
}
