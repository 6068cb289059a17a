/*
 * Checks that WatchNextUseCase offers the repository's next episode for a show's tile, and nothing
 * when the repository has none, with no result carried over from an earlier call.
 */
package com.beltera.watchnext.domin.usecase

import com.beltera.datetime.api.DateTimeApi
import com.beltera.images.api.ImagesApi
import com.beltera.rails.api.TilesUiDecoratorApi
import com.beltera.rails.api.ui.TileContentConverter
import com.beltera.testing.answering
import com.beltera.testing.instanceWith
import com.beltera.tile.api.model.Tile
import com.beltera.tile.implementation.dimensions.TileDimension
import com.beltera.tile.implementation.dimensions.TileDimensionApi
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource
import com.beltera.tile.playback.dispatcher.api.TilePlaybackDispatcher
import com.beltera.watchnext.domin.api.RailsRepository
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

class WatchNextUseCaseTest {

    /**
     * A vod tile pointing at a show; the tests change only its id.
     */
    private val episode = Tile.empty().copy(articleNavigateTo = "show", videoType = "vod")
    private val nextEpisodes = mapOf("show-a-1" to episode.copy(id = "show-a-2"))

    @Test
    fun `the last episode of a show offers nothing to watch next, not the episode offered for another show before`() {
        val useCase = WatchNextUseCase(
            answering<RailsRepository>("nextEpisodeForShowTile" to { args: Array<Any?> -> nextEpisodes[(args[0] as Tile).id] }),
            instanceWith(),
            answering<TileDimensionApi>("calculateWatchNextTileDimensions" to TileDimension(320, 180)),
            instanceWith<TileContentConverter>("imagesApi" to answering<ImagesApi>("getImageUrl" to ""), "tilesUiDecoratorApi" to answering<TilesUiDecoratorApi>()),
            instanceWith(), Dispatchers.Unconfined, answering<TilePlaybackDispatcher>(), answering<DateTimeApi>(), PlaybackDispatchSource.Origin.HOME
        )

        assertEquals(listOf("show-a-2"), useCase.getWatchNextTiles(episode.copy(id = "show-a-1")).map { it.id })
        // This is the second call on the same use case; getting "show-a-2" again here would mean
        // the earlier show's episode leaked into this one.
        assertEquals(emptyList<String>(), useCase.getWatchNextTiles(episode.copy(id = "show-b-9")).map { it.id })
    }
}
