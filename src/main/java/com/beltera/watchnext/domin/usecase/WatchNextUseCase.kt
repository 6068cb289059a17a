/*
 * Loads and plays the watch-next suggestions for a tile. fetchWatchNextItems starts a background
 * job on the IO dispatcher that fills either the rails repository (VOD show tiles) or the
 * watch-next tile repository, and reports the result through watchNextApiCompletedFlow.
 * getWatchNextTiles then reads those repositories, caches the tiles in watchNextTiles and converts
 * them to TileContent. The index-based play methods read that cache, so getWatchNextTiles must run
 * first. cleanWatchNextList resets the flag, cancels the job, waits for it to end and clears both
 * repositories.
 */
package com.beltera.watchnext.domin.usecase

import com.beltera.datetime.api.DateTimeApi
import com.beltera.event.actions.watchnext.WatchNextActionFactory
import com.beltera.images.api.ImageSpecification
import com.beltera.rails.api.ui.TileContentConverter
import com.beltera.tile.api.model.PlaybackTrigger
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TileContent
import com.beltera.tile.api.model.categoryRequestParams
import com.beltera.tile.api.model.isLive
import com.beltera.tile.api.model.isShow
import com.beltera.tile.api.model.isVOD
import com.beltera.tile.implementation.dimensions.TileDimension
import com.beltera.tile.implementation.dimensions.TileDimensionApi
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource
import com.beltera.tile.playback.dispatcher.api.TilePlaybackDispatcher
import com.beltera.watchnext.data.repository.WatchNextTileRepository
import com.beltera.watchnext.domin.api.RailsRepository
import javax.inject.Inject
import javax.inject.Named
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class WatchNextUseCase @Inject constructor(
    private val railsRepository: RailsRepository,
    private val watchNextTileRepository: WatchNextTileRepository,
    private val tileDimensionApi: TileDimensionApi,
    private val tileContentConverter: TileContentConverter,
    private val watchNextActionFactory: WatchNextActionFactory,
    @Named("IO") private val ioCoroutineDispatcher: CoroutineDispatcher,
    private val tilePlaybackDispatcher: TilePlaybackDispatcher,
    private val dateTimeApi: DateTimeApi,
    private val dispatchOrigin: PlaybackDispatchSource.Origin,
) {

    /**
     * Set to true after a fetch succeeds and to false after a failure or a clean; a cancelled job
     * leaves it unchanged.
     */
    private val mutableWatchNextApiCompletedFlow = MutableStateFlow(false)
    val watchNextApiCompletedFlow: StateFlow<Boolean> = mutableWatchNextApiCompletedFlow

    /**
     * Replaced on each getWatchNextTiles call; an index outside its size makes getTileFromIndex
     * throw IndexOutOfBoundsException.
     */
    private var watchNextTiles: MutableList<Tile> = mutableListOf()

    /**
     * Holds only the latest fetch job, so starting a new fetch cancels the previous one.
     */
    private var watchNextApiCallJob: Job? = null

    /**
     * Recomputed on every read, with no caching.
     */
    val watchNextTileDimension: TileDimension
        get() = tileDimensionApi.calculateWatchNextTileDimensions()

    fun getTileFromIndex(index: Int): Tile {
        return watchNextTiles[index]
    }

    fun convertToTile(tiles: List<Tile>): List<TileContent> {
        // Read once so that every converted tile shares the same dimensions and image
        // specification.
        val dimensions = watchNextTileDimension
        val imageSpecification = ImageSpecification(dimensions.width, dimensions.height)
        return tiles.map {
            tileContentConverter.convertToWatchNextTileContent(
                tile = it,
                imageSpecification,
                sportTileDimension = dimensions,
            )
        }
    }

    /**
     * Only reports the click to the action factory; unlike playTvSelectedTile, it dispatches no
     * playback here.
     */
    fun playSelectedTile(index: Int, triggeredBy: PlaybackTrigger) {
        val tile = getTileFromIndex(index)
        watchNextActionFactory.onWatchNextClicked(tile, WATCH_NEXT_RAIL_TYPE, triggeredBy)
    }

    fun playTvSelectedTile(tileIndex: Int, triggeredBy: PlaybackTrigger) {
        val tile = getTileFromIndex(tileIndex)
        watchNextActionFactory.onWatchNextTvClicked(tile, WATCH_NEXT_RAIL_TYPE)
        // A null railId becomes an empty string in the dispatch source.
        val tilePlaybackSource = PlaybackDispatchSource.WatchNext(
            railId = tile.railId.orEmpty(),
            now = dateTimeApi.getCurrentLocalDateTime(),
            origin = dispatchOrigin,
            playbackTrigger = triggeredBy,
        )
        tilePlaybackDispatcher.dispatch(
            source = tilePlaybackSource,
            tile = tile,
        )
    }

    /**
     * Only notifies the action factory through onWatchNextClosed; nothing is dispatched here.
     */
    fun playCurrentTile(tile: Tile) {
        watchNextActionFactory.onWatchNextClosed(tile)
    }

    fun playCurrentTvTile(tile: Tile) {
        // The trigger is always USER, unlike playTvSelectedTile, which passes on the caller's
        // trigger.
        val tilePlaybackSource = PlaybackDispatchSource.WatchNext(
            railId = tile.railId.orEmpty(),
            now = dateTimeApi.getCurrentLocalDateTime(),
            origin = dispatchOrigin,
            playbackTrigger = PlaybackTrigger.USER,
        )
        tilePlaybackDispatcher.dispatch(
            source = tilePlaybackSource,
            tile = tile,
        )
    }

    fun getWatchNextTiles(tile: Tile): List<TileContent> {
        // A VOD show yields at most one tile, its next episode; any other tile looks up its
        // videoId, and a missing key gives an empty list.
        if (tile.isShow() && tile.isVOD()) {
            val nextEpisodeTile = railsRepository.nextEpisodeForShowTile(tile)
            // When there is no next episode the list is emptied, so no earlier tile is offered.
            watchNextTiles = nextEpisodeTile?.let { mutableListOf(it) } ?: mutableListOf()
        } else {
            watchNextTiles = watchNextTileRepository.tilesForArticleId[tile.videoId].orEmpty().toMutableList()
        }
        return convertToTile(watchNextTiles)
    }

    suspend fun cleanWatchNextList() {
        // The flag is cleared first; cancelAndJoin then waits for the job to end, so both clean
        // calls run only after it stops.
        mutableWatchNextApiCompletedFlow.value = false
        watchNextApiCallJob?.cancelAndJoin()
        watchNextTileRepository.clean()
        railsRepository.clean()
    }

    fun fetchWatchNextItems(tile: Tile) {
        // The old job is cancelled without waiting for it to finish.
        watchNextApiCallJob?.cancel()
        // A new scope is made on each call, so this job is stopped only through
        // watchNextApiCallJob.
        watchNextApiCallJob = CoroutineScope(ioCoroutineDispatcher).launch {
            if (tile.isShow() && tile.isVOD()) {
                // Without category parameters the job ends at once and the flag keeps its previous
                // value.
                val tileParams = tile.categoryRequestParams ?: return@launch
                // runCatching also catches the CancellationException from a cancelled job, so the
                // isActive checks keep a cancelled job from writing the flag.
                runCatching {
                    railsRepository.fetchCategoryRails(
                        groupId = tileParams.first,
                        params = tileParams.second,
                    )
                    if (isActive) {
                        mutableWatchNextApiCompletedFlow.value = true
                    }
                }.onFailure {
                    if (isActive) {
                        mutableWatchNextApiCompletedFlow.value = false
                    }
                }
            } else {
                // Live tiles keep polling for new watch-next items
                while (isActive) {
                    runCatching {
                        watchNextTileRepository.fetchWatchNextTiles(
                            articleId = tile.videoId,
                        )
                        if (isActive) {
                            mutableWatchNextApiCompletedFlow.value = true
                        }
                    }.onFailure {
                        if (isActive) {
                            mutableWatchNextApiCompletedFlow.value = false
                        }
                    }
                    // A live tile fetches again every API_CALL_INTERVAL until the job is
                    // cancelled; any other tile fetches once and breaks out of the loop.
                    if (tile.isLive()) {
                        delay(API_CALL_INTERVAL)
                        continue
                    }
                    break
                }
            }
        }
    }

    companion object {
        private const val WATCH_NEXT_RAIL_TYPE = "watch_next"
        /**
         * 30 minutes is 1,800,000 milliseconds, which is passed to delay as a Long.
         */
        private val API_CALL_INTERVAL = 30.minutes.inWholeMilliseconds
    }
}
