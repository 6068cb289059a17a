/*
 * Checks the key-moments rules in two places: KeyMomentsResponseConverter, which turns a JSON
 * array of room messages into moments, and MarkersController, which places markers on the time
 * bar. Each controller test draws onto a bare Canvas and then reads the positions the controller
 * keeps in markers.
 */
package com.beltera.keymoments.implementation

import android.graphics.Canvas
import android.graphics.Paint
import com.beltera.keymoments.api.model.KeyMoment
import com.beltera.keymoments.api.model.KeyMomentName
import com.beltera.keymoments.api.model.KeyMomentType
import com.beltera.keymoments.implementation.pojo.KeyMomentsResponseConverter
import com.beltera.keymoments.implementation.view.marker.DimensionsInfo
import com.beltera.keymoments.implementation.view.marker.MarkersController
import com.beltera.keymoments.implementation.view.marker.PaintCanvasInfo
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeyMomentsRulesTest {

    private val responses = KeyMomentsResponseConverter(Gson())

    @Test
    fun `only the key-moments rooms' messages are moments, one without isDeleted counts as deleted, an unknown type as none`() {
        // The expected ids show that the data's own id is used when it has one ("km" for r3), and
        // the message id otherwise ("r1").
        val converted = responses.convert("""[
            {"room": "keyMoments:evt", "id": "r1", "data": {"type": "start", "gameTime": 0, "isDeleted": false}},
            {"room": "streamOffsets:evt.", "id": "r2", "data": {"offset": 60000}},
            {"room": "keyMoments:evt", "id": "r3", "data": {"id": "km", "type": "goal"}}]""")

        // r2 comes from the stream-offsets room and yields no moment. r3 has no isDeleted, so it
        // counts as deleted, and its "goal" type maps to NONE.
        assertEquals(listOf(Triple("r1", KeyMomentType.START, false), Triple("km", KeyMomentType.NONE, true)),
            converted.map { Triple(it.id, it.type, it.isDeleted) })
    }

    @Test
    fun `a marker is placed by the stream offset it is drawn with, from the first draw on`() {
        val controller = MarkersController()
        val bar = DimensionsInfo(timeBarWidth = 1000, barMargin = 10, streamDuration = 100_000)
        val moment = KeyMoment("keyMoments:evt", "km", "asset", 60_000, 0, KeyMomentName("goal", "Goal"), "", KeyMomentType.MOMENT,
            false, false, false, 0, 0, 0, "")
        // Draws the one moment with the given stream offset and returns its marker's middle x.
        fun drawAt(offset: Long) = controller.drawMarkers(Canvas(), bar, listOf(moment), PaintCanvasInfo(Paint(), Paint(), Paint(), Paint()), offset)
            .let { controller.markers.single().middleXPosition }

        // 60 s less the offset, on a bar of 1000 px for 100 s that starts 10 px in.
        assertEquals(510f, drawAt(10_000))
        // Worked out: (60000 - 10000) / 100000 × 1000 + 10 = 510 for the first draw, and (60000 -
        // 30000) / 100000 × 1000 + 10 = 310 here. A marker kept from the first draw would fail
        // this check.
        assertEquals(310f, drawAt(30_000))
    }

    @Test
    fun `three overlapping moments merge into one marker that is selected when only the third is`() {
        val controller = MarkersController()
        val bar = DimensionsInfo(timeBarWidth = 1000, barMargin = 10, streamDuration = 100_000)
        fun moment(id: String, scrubTime: Long, selected: Boolean) = KeyMoment("keyMoments:evt", id, "asset", scrubTime, 0,
            KeyMomentName("goal", "Goal"), "", KeyMomentType.MOMENT, false, selected, false, 0, 0, 0, "")

        // At 50000, 50100 and 50200 ms the three moments fall at x = 510, 511 and 512 px, close
        // enough to merge; only "c" is selected.
        controller.drawMarkers(Canvas(), bar, listOf(moment("a", 50_000, false), moment("b", 50_100, false), moment("c", 50_200, true)),
            PaintCanvasInfo(Paint(), Paint(), Paint(), Paint()), 0)

        // One marker is expected, listing all three ids in order, and it is selected because one
        // of its moments is.
        assertEquals(listOf(listOf("a", "b", "c") to true), controller.markers.map { it.keyMomentsIds to it.isSelected() })
    }
}
