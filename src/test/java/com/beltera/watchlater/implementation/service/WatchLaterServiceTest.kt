/*
 * Checks that WatchLaterService, building its rail from saved events, deletes a saved event that
 * the tile service answers with not found and keeps the rest. The DAO replies read and write one
 * shared deleted list, so a read made after a delete no longer returns the deleted entity.
 */
package com.beltera.watchlater.implementation.service

import com.beltera.KeyNameStrings
import com.beltera.datetime.api.DateTimeApi
import com.beltera.error.api.model.DAZNError
import com.beltera.testing.answering
import com.beltera.tile.api.TileApi
import com.beltera.tile.api.model.Tile
import com.beltera.watchlater.implementation.room.WatchLaterDao
import com.beltera.watchlater.implementation.room.WatchLaterEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.time.LocalDateTime
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class WatchLaterServiceTest {

    @Test
    fun `a saved event the tile service no longer knows is removed and the rest of the rail still shows`() {
        val now = LocalDateTime.of(2024, 3, 5, 10, 0)
        // Two entities, each with a fifth value seven days after the fixed now that the
        // DateTimeApi reply returns.
        val saved = listOf("evt-gone", "evt-kept").map { WatchLaterEntity("asset-$it", it, "group", it, now.plusDays(7)) }
        val deleted = mutableListOf<String>()
        // An HTTP 404 wrapped in the app's error type, returned only for "evt-gone".
        val notFound = DAZNError(HttpException(Response.error<Any>(404, "".toResponseBody())))
        val service = WatchLaterService(
            answering<WatchLaterDao>(
                "findAll" to { _: Array<Any?> -> Single.just(saved.filter { it.eventId !in deleted }) },
                "delete" to { args: Array<Any?> -> Completable.fromAction { deleted += (args[0] as WatchLaterEntity).eventId } },
                "deleteAll" to { args: Array<Any?> -> Completable.fromAction { (args[0] as List<*>).forEach { deleted += (it as WatchLaterEntity).eventId } } },
            ),
            answering<TileApi>("getTileDetails" to { args: Array<Any?> ->
                if (args[0] == "evt-gone") Single.error(notFound) else Single.just(Tile.empty().copy(eventId = "evt-kept", videoId = "asset-evt-kept"))
            }),
            KeyNameStrings(), answering(), answering(), answering(), answering<DateTimeApi>("getCurrentLocalDateTime" to now), answering(),
        )

        assertEquals(listOf("evt-kept"), service.getRail().blockingGet().tiles.map { it.eventId })
        // Exactly one entry is expected; a removal done through both delete and deleteAll would
        // list "evt-gone" twice.
        assertEquals(listOf("evt-gone"), deleted)
    }
}
