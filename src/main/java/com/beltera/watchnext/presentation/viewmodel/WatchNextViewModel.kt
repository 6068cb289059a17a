/*
 * Runs the watch-next overlay for the tile now playing. setCurrentTile stores that tile, starts a
 * background fetch, and collects the use case's completion flow to fill watchNextTiles. Changes in
 * visibility drive the rest: showing the overlay starts a countdown for non-live tiles and logs
 * analytics, while hiding it clears the tiles, stops the timer and cleans the use case's list. A
 * click or a timeout stops the countdown and plays the chosen tile, with a TV or non-TV call
 * picked from the environment. The nested Factory builds the view model from the same six
 * dependencies.
 */
package com.beltera.watchnext.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.beltera.environment.api.EnvironmentApi
import com.beltera.extensions.doNothing
import com.beltera.images.api.ImageSpecification
import com.beltera.images.api.ImageUrlSpecification
import com.beltera.images.api.ImagesApi
import com.beltera.tile.api.model.PlaybackTrigger
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TileContent
import com.beltera.tile.api.model.isLive
import com.beltera.tile.implementation.dimensions.TileDimension
import com.beltera.watchnext.analytics.WatchNextAnalyticsSenderApi
import com.beltera.watchnext.domin.usecase.WatchNextCountDownUseCase
import com.beltera.watchnext.domin.usecase.WatchNextUseCase
import com.beltera.watchnext.presentation.model.WatchNextTimeOutInteraction
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class WatchNextViewModel @Inject constructor(
    internal val countDownTimerUseCase: WatchNextCountDownUseCase,
    private val watchNextUseCase: WatchNextUseCase,
    @Named("IO") private val ioCoroutineDispatcher: CoroutineDispatcher,
    private val watchNextAnalyticsSenderApi: WatchNextAnalyticsSenderApi,
    private val imagesApi: ImagesApi,
    private val environmentApi: EnvironmentApi
) : ViewModel() {

    companion object {}

    /**
     * Holds the latest countdown coroutine. Cancelling it does not reset it to null, so once any
     * countdown has started, onViewInteraction sees a non-null job.
     */
    private var countDownTimerJob: Job? = null
    private var watchNextTilesJob: Job? = null
    /**
     * Null until setCurrentTile gets a non-null tile; while it is null, every action that reads it
     * skips its analytics or playback step.
     */
    private var currentTile: Tile? = null

    private val _watchNextTiles = MutableStateFlow<List<TileContent>>(emptyList())
    val watchNextTiles: StateFlow<List<TileContent>> = _watchNextTiles.asStateFlow()

    private val _isWatchNextTilesAvailable = MutableStateFlow(false)
    val isWatchNextTilesAvailable: StateFlow<Boolean> = _isWatchNextTilesAvailable.asStateFlow()

    /**
     * Internal rather than private, so code elsewhere in the module can write the countdown text
     * as well as onViewInteraction.
     */
    internal val _countDownText = MutableStateFlow("")
    val countDownText: StateFlow<String> = _countDownText.asStateFlow()

    private val _isWatchNextDismissedFromCloseButton = MutableStateFlow(false)
    /**
     * Returns the mutable flow itself, so any caller can write this flag as well as read it.
     */
    val isWatchNextDismissedFromCloseButton: MutableStateFlow<Boolean> get() = _isWatchNextDismissedFromCloseButton

    private val _isWatchNextVisible = MutableStateFlow(false)
    val isWatchNextVisible: MutableStateFlow<Boolean> get() = _isWatchNextVisible

    /**
     * A null tile is ignored, and the previously stored tile, fetch and collector stay in place.
     */
    fun setCurrentTile(tile: Tile?) {
        tile?.let { currentTileFromTileSliding ->
            currentTile = currentTileFromTileSliding
            viewModelScope.launch(ioCoroutineDispatcher) {
                // Failures of the fetch are swallowed, so the tile list changes only through
                // emissions of watchNextApiCompletedFlow.
                runCatching {
                    watchNextUseCase.fetchWatchNextItems(currentTileFromTileSliding)
                }.onFailure {
                    doNothing()
                }
            }
            // Each call cancels the earlier collector and starts a new one in viewModelScope, so
            // only the collector for the latest tile writes tiles.
            watchNextTilesJob?.cancel()
            watchNextTilesJob = watchNextUseCase.watchNextApiCompletedFlow
                .onEach {
                    // Only true emissions refresh the list; a false emission leaves the current
                    // tiles as they are.
                    if (it) {
                        // Uses the tile captured for this collector, not currentTile, so each
                        // collector reads tiles for the tile it was started for.
                        _watchNextTiles.value = watchNextUseCase.getWatchNextTiles(currentTileFromTileSliding)
                        _isWatchNextTilesAvailable.value = watchNextTiles.value.isNotEmpty()
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    fun getWatchNextTileDimension(): TileDimension = watchNextUseCase.watchNextTileDimension

    /**
     * The countdown is stopped first, so a pending countdown cannot act after a click or timeout
     * has already chosen a tile.
     */
    fun onTimeoutOrUserInteraction(
        tileIndex: Int,
        userInteraction: WatchNextTimeOutInteraction
    ) {
        stopCountDownTimer()
        when (userInteraction) {
            WatchNextTimeOutInteraction.TILE_CLICK -> {
                currentTile?.let {
                    watchNextAnalyticsSenderApi.onWatchNextTileSelected(it.videoId, it.title)
                }
                if (isTv()) {
                    watchNextUseCase.playTvSelectedTile(tileIndex, PlaybackTrigger.USER)
                } else {
                    watchNextUseCase.playSelectedTile(tileIndex, PlaybackTrigger.USER)
                }

            }

            WatchNextTimeOutInteraction.TIME_OUT -> {
                currentTile?.let {
                    watchNextAnalyticsSenderApi.onWatchNextTransition(it.videoId, it.title)
                }
                if (isTv()) {
                    watchNextUseCase.playTvSelectedTile(tileIndex, PlaybackTrigger.AUTOPLAY)
                } else {
                    watchNextUseCase.playSelectedTile(tileIndex, PlaybackTrigger.AUTOPLAY)
                }
            }

            else -> {}
        }
    }

    /**
     * Each call replaces countDownTimerJob without cancelling an earlier countdown, so
     * stopCountDownTimer reaches only the most recent one.
     */
    fun handleWatchNextVideoCountDown() {
        // Live tiles get no countdown
        currentTile?.takeUnless { tile ->
            tile.isLive()
        }?.let { nonLiveTile ->
            countDownTimerJob = viewModelScope.launch(ioCoroutineDispatcher) {
                // collectLatest cancels the handler's work for a value as soon as the next value
                // arrives.
                countDownTimerUseCase(nonLiveTile).collectLatest(
                    WatchNextViewModelHandleWatchNextVideoCountDownClosure2x1x1(this@WatchNextViewModel)
                )
            }
        }
    }

    /**
     * The side effects run before the flag is set, so observers of isWatchNextVisible see the new
     * value only after the countdown has started or the tiles have been cleared.
     */
    fun onWatchNextVisibility(isVisible: Boolean) {
        when {
            isVisible -> {
                handleWatchNextVideoCountDown()
                currentTile?.let {
                    watchNextAnalyticsSenderApi.onWatchNextTileDisplayed(
                        articleId = it.videoId,
                        title = it.title
                    )
                }
            }

            !isVisible -> {
                onCurrentTileDetached()
            }
        }
        _isWatchNextVisible.value = isVisible
    }

    /**
     * Clears the exposed tiles and stops the timer at once, then cleans the use case's list on the
     * IO dispatcher. Because that cleanup is asynchronous, it can finish after this method
     * returns.
     */
    fun onCurrentTileDetached() {
        clear()
        stopCountDownTimer()
        _isWatchNextDismissedFromCloseButton.value = false
        viewModelScope.launch(ioCoroutineDispatcher) {
            watchNextUseCase.cleanWatchNextList()
        }
    }

    /**
     * The paused text is written only if a countdown job was ever assigned, and it is written
     * before the job is cancelled.
     */
    fun onViewInteraction() {
        countDownTimerJob?.let {
            _countDownText.value = countDownTimerUseCase.getWatchNextCountDownPausedText()
        }
        stopCountDownTimer()
    }

    /**
     * Unlike the TV variant below, this path sets the close-dismissed flag. onCurrentTileDetached
     * resets the flag to false.
     */
    fun onWatchNextCloseClick() {
        _isWatchNextDismissedFromCloseButton.value = true
        watchNextAnalyticsSenderApi.onWatchNextDismissed()
        currentTile?.let { watchNextUseCase.playCurrentTile(it) }
    }

    fun onWatchNextTvCloseClick() {
        watchNextAnalyticsSenderApi.onWatchNextDismissed()
        currentTile?.let { watchNextUseCase.playCurrentTvTile(it) }
    }

    /**
     * Returns null when there is no current tile or when the tile has no image id.
     */
    fun getCurrentTileThumbnail() = currentTile?.tileImageId?.let {
        imagesApi.getImageUrl(ImageUrlSpecification(it, ImageSpecification(0, 0)))
    }

    fun isTv() = environmentApi.isTv()

    fun stopCountDownTimer() {
        countDownTimerJob?.cancel()
    }

    private fun clear() {
        _watchNextTiles.value = emptyList()
        _isWatchNextTilesAvailable.value = false
    }

    class Factory @Inject constructor(
        private val countDownTimerUseCase: WatchNextCountDownUseCase,
        private val watchNextUseCase: WatchNextUseCase,
        @Named("IO") private val ioCoroutineDispatcher: CoroutineDispatcher,
        private val watchNextAnalyticsSenderApi: WatchNextAnalyticsSenderApi,
        private val imagesApi: ImagesApi,
        private val environmentApi: EnvironmentApi
    ) : ViewModelProvider.Factory {

        /**
         * isAssignableFrom accepts WatchNextViewModel and any of its supertypes; any other
         * requested class throws IllegalArgumentException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(WatchNextViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return WatchNextViewModel(
                    countDownTimerUseCase,
                    watchNextUseCase,
                    ioCoroutineDispatcher,
                    watchNextAnalyticsSenderApi,
                    imagesApi,
                    environmentApi
                ) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
