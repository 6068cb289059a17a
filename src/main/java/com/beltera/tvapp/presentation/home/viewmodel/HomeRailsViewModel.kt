/*
 * Drives the home screen's rails. getInitialRails builds a position-sorted list of (id, position)
 * pairs from the tier-specific regular ids plus extra rails, then publishes an empty Success
 * state. The chunk loader then fetches rails two at a time on the injected dispatcher and appends
 * each one to that state, keeping a shimmer placeholder last while more remain. The loader breaks
 * as soon as the state is not Success, so getInitialRails must publish that state first.
 * refreshRails instead replaces the whole list in one request. A faster-startup subscription
 * registered in init drives the progress bar and refreshes, and pause and resume toggle a flag the
 * loader checks between chunks.
 */
package com.beltera.tvapp.presentation.home.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.beltera.common.domain.useCase.ObserveTokenEntitlementUseCase
import com.beltera.faster.startup.cached.StateSwitcherApi
import com.beltera.faster.startup.subscriptions.FasterStartupCacheUpdateReceiver
import com.beltera.faster.startup.subscriptions.FasterStartupCacheUpdateSubscriptions
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.features.TileRoundedCornerAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.session.api.token.TokenEntitlementsApi
import com.beltera.tvapp.domain.error.service.SilentlyLogErrorUseCase
import com.beltera.tvapp.domain.portability.DaznPortabilityService
import com.beltera.tvapp.domain.portability.model.DaznPortabilityData
import com.beltera.tvapp.domain.rails.model.ExtraRail
import com.beltera.tvapp.domain.rails.model.GroupIdType
import com.beltera.tvapp.domain.rails.model.Rail
import com.beltera.tvapp.domain.rails.model.RailOfTiles
import com.beltera.tvapp.domain.rails.model.RailTitle
import com.beltera.tvapp.domain.rails.model.ShimmerRail
import com.beltera.tvapp.domain.rails.usecase.ChangeRailsRepositoryUseCase
import com.beltera.tvapp.domain.rails.usecase.CheckActualCacheStateUseCase
import com.beltera.tvapp.domain.rails.usecase.FilterOutSportRailUseCase
import com.beltera.tvapp.domain.rails.usecase.GetAddonTextUseCase
import com.beltera.tvapp.domain.rails.usecase.GetAllRailsUseCase
import com.beltera.tvapp.domain.rails.usecase.GetBadgeLiveTextUseCase
import com.beltera.tvapp.domain.rails.usecase.GetExtraRailsUseCase
import com.beltera.tvapp.domain.rails.usecase.GetFreemiumRailByIdUseCase
import com.beltera.tvapp.domain.rails.usecase.GetFreemiumRailsIdsUseCase
import com.beltera.tvapp.domain.rails.usecase.GetPreloadedRailsSizeUseCase
import com.beltera.tvapp.domain.rails.usecase.GetRailByIdUseCase
import com.beltera.tvapp.domain.rails.usecase.GetRailsIdsUseCase
import com.beltera.tvapp.domain.rails.usecase.GetRailsUseCase
import com.beltera.tvapp.domain.rails.usecase.GetSecondaryNavCompetitionRailUseCase
import com.beltera.tvapp.domain.rails.usecase.GetWatchFreeTextUseCase
import com.beltera.tvapp.domain.rails.usecase.RailsAnalyticsUseCase
import com.beltera.tvapp.domain.rails.usecase.ResetPreloadRailsUseCase
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.domain.tile.model.UserTierType
import com.beltera.tvapp.domain.tile.usecase.GetLinearTileStringsUseCase
import com.beltera.tvapp.domain.tile.usecase.GetUserTierTypeUseCase
import com.beltera.tvapp.domain.token.usecase.StartAutoRefreshAccessTokenUseCase
import com.beltera.tvapp.presentation.BaseRailsViewModel
import com.beltera.tvapp.presentation.common.cache.SuccessStateRestorer
import com.beltera.tvapp.presentation.common.state.UiState
import com.beltera.tvapp.presentation.common.tiles.linearchannel.LinearChannelTilesData
import com.beltera.tvapp.truedomain.error.usecase.GetErrorUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The loading bookkeeping (offset, id pairs, extra rails, job, pause flag) lives in plain vars.
 * These are read and written both from coroutines on the injected dispatcher and from lifecycle
 * callbacks.
 */
@HiltViewModel
internal class HomeRailsViewModel @Inject constructor(
    private val getRailsUseCase: GetRailsUseCase,
    private val getAllRailsUseCase: GetAllRailsUseCase,
    private val getRailByIdUseCase: GetRailByIdUseCase,
    private val getRailsIdsUseCase: GetRailsIdsUseCase,
    private val resetPreloadRailsUseCase: ResetPreloadRailsUseCase,
    private val getPreloadedRailsSizeUseCase: GetPreloadedRailsSizeUseCase,
    private val getSecondaryNavCompetitionRailUseCase: GetSecondaryNavCompetitionRailUseCase,
    private val getExtraRailsUseCase: GetExtraRailsUseCase,
    private val filterOutSportRailUseCase: FilterOutSportRailUseCase,
    private val getErrorUseCase: GetErrorUseCase,
    getBadgeLiveTextUseCase: GetBadgeLiveTextUseCase,
    private val getWatchFreeTextUseCase: GetWatchFreeTextUseCase,
    private val railsAnalyticsUseCase: RailsAnalyticsUseCase,
    private val successStateRestorer: SuccessStateRestorer,
    @Named("IO") private val coroutineDispatcher: CoroutineDispatcher,
    getAddonTextUseCase: GetAddonTextUseCase,
    private val mobileAnalyticsSender: MobileAnalyticsSender,
    private val startAutoRefreshAccessTokenUseCase: StartAutoRefreshAccessTokenUseCase,
    private val silentLogger: SilentlyLogErrorUseCase,
    portabilityService: DaznPortabilityService,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val getUserTierType: GetUserTierTypeUseCase,
    private val getLinearTileStrings: GetLinearTileStringsUseCase,
    tileRoundedCornerAvailabilityApi: TileRoundedCornerAvailabilityApi,
    private val getFreemiumRailsIdsUseCase: GetFreemiumRailsIdsUseCase,
    private val getFreemiumRailByIdUseCase: GetFreemiumRailByIdUseCase,
    private val changeRailsStateUseCase: ChangeRailsRepositoryUseCase,
    private val fasterStartupSubscriptions: FasterStartupCacheUpdateSubscriptions,
    private val checkActualCacheStateUseCase: CheckActualCacheStateUseCase,
    observeTokenEntitlementUseCase: ObserveTokenEntitlementUseCase,
    tokenEntitlementsApi: TokenEntitlementsApi,
) : BaseRailsViewModel(
    observeTokenEntitlementUseCase = observeTokenEntitlementUseCase,
    tokenEntitlementsApi = tokenEntitlementsApi
) {
    // Starts as Loading and becomes RailsUiState.Success in getInitialRails, or Error in
    // restoreStateOrHandleError. Most update paths cast it to Success and throw ClassCastException
    // when it is anything else.
    private val _uiState = MutableStateFlow<UiState>(value = UiState.Loading)
    var uiState = _uiState.asStateFlow()
        private set

    // Stays HiddenState until onRefreshTaskStarted installs a ProgressUiState. After that,
    // updateUiStateWithIndicator only changes the progress number of an existing ProgressUiState.
    private val _progressBarState = MutableStateFlow<ProgressBarUiState>(ProgressBarUiState.HiddenState)
    var progressBarState = _progressBarState.asStateFlow()
        private set

    // Set to false when a load starts. Set to true once the loader nears the last pair, after a
    // refresh, or when initial loading fails.
    private val _initialLoadingState = MutableStateFlow(false)
    var initialLoadingState = _initialLoadingState.asStateFlow()
        private set

    // Number of ids taken per loader iteration. Each id in a chunk is fetched in its own async and
    // awaited together.
    private val chunkSize = 2

    // Sorted (id, position) pairs. currentOffset indexes into this list.
    private var allRailsPairs = emptyList<Pair<String, Int>>()
    private var extraRails = emptyList<Rail>()
    // Grows by chunkSize on every chunk, even when fewer pairs remain, so it can run past the list
    // size.
    private var currentOffset = 0
    // Fetched on the loader's first run and kept afterwards; reset does not clear it.
    private var secondaryNavCompetitionRail = emptyList<Rail>()
    private var railsLoadJob: Job? = null
    // Cleared by onPause and set by onResume. The loader reads it before each chunk and again
    // after each delay.
    private var canLoadNewRails = true
    // Re-read after each successful initial load or refresh, so getRailTitle shows the latest
    // text.
    private var watchFreeText = getWatchFreeTextUseCase()

    // This value and the ones below are read once at construction and copied into every Success
    // state; refreshes never re-read them.
    private val linearChannelData = createLinearChannelTilesData()
    private val liveBadgeText: String = getBadgeLiveTextUseCase()

    private val addonTranslations = getAddonTextUseCase()
    private val bannerData = portabilityService.bannerData
    private val areTilesRounded =
        tileRoundedCornerAvailabilityApi.tileRoundedCornerAvailability
            .isLogicEnabled()


    fun getInitialRails() {
        // Clears the preload cache, offset, id pairs and extra rails before the ids are rebuilt.
        // Without it, a second call would resume from the old offset and skip rails.
        reset()
        mobileAnalyticsSender.onRailsScreenNameSet()
        startAutoRefreshAccessTokenUseCase()
        viewModelScope.launch(coroutineDispatcher) {
            _initialLoadingState.emit(false)
            try {
                // The tier decides whether initializeRailIds uses the freemium id source and
                // whether extra rail ids are included.
                val isFreemiumTier = getUserTierType() == UserTierType.FREEMIUM
                initializeRailIds(isFreemiumTier)
                // Captured before the request, so the flag records the feed state at request time
                // rather than after it.
                val wasRequestedOnline = changeRailsStateUseCase.currentState == StateSwitcherApi.FeedState.ONLINE
                // The value returned here becomes the state's refreshInterval.
                val refreshInterval = getRailsUseCase.getRails(isFreemium = isFreemiumTier)
                watchFreeText = getWatchFreeTextUseCase()
                // railsData starts empty; the chunk loader appends rails to it one by one.
                _uiState.value = RailsUiState.Success(
                    railsData = emptyList(),
                    secondaryNavRail = emptyList(),
                    refreshInterval = refreshInterval,
                    liveBadgeText = liveBadgeText,
                    addonLabelTranslation = addonTranslations.addonLabel,
                    purchasedLabelTranslation = addonTranslations.purchasedLabel,
                    portabilityData = bannerData,
                    linearChannelTilesData = linearChannelData,
                    areTilesRounded = areTilesRounded,
                    wasRequestedOnline = wasRequestedOnline
                )
                _progressBarState.value = ProgressBarUiState.HiddenState
            } catch (exception: Throwable) {
                // Either the restorer hands back an earlier success state or the state becomes
                // Error. In the Error case the loader started below breaks at its Success check
                // and loads nothing.
                restoreStateOrHandleError(exception)
                _initialLoadingState.value = true
            }
            // A loader the screen's resume started before the rails were ready stops at the Loading state; once it
            // has, this one loads them (a call while it still ran would be ignored).
            railsLoadJob?.join()
            startLoadingRails()
        }
    }

    // Loads every rail in a single request instead of chunks and reports progress at 80, 90, 95
    // and 100 along the way. It does not call reset, so currentOffset and allRailsPairs stay as
    // they were. If the state is not Success, the cast in the update throws and is handled in the
    // catch.
    fun refreshRails() {
        mobileAnalyticsSender.onRailsScreenNameSet()
        startAutoRefreshAccessTokenUseCase()
        viewModelScope.launch(coroutineDispatcher) {
            _initialLoadingState.emit(false)
            try {
                val isFreemiumTier = getUserTierType() == UserTierType.FREEMIUM
                val allRails = getAllRailsUseCase(isFreemiumUser = isFreemiumTier)
                // These calls move an already visible progress bar forward; while the bar is
                // hidden they keep it hidden.
                updateUiStateWithIndicator(80)
                val filteredRails =
                    filterOutSportRailUseCase(allRails.railOfTiles)
                updateUiStateWithIndicator(90)
                val extraRails =
                    getExtraRailsUseCase()
                // Extra rails and the filtered rails are merged into one list and ordered by the
                // keys in sortRails.
                val updatedRails = sortRails(extraRails, filteredRails)
                watchFreeText = getWatchFreeTextUseCase()
                updateUiStateWithIndicator(95)
                // distinct drops repeated equal rails, keeping the first occurrence.
                _uiState.update { state ->
                    (state as RailsUiState.Success).copy(railsData = updatedRails.distinct())
                }
            } catch (exception: Throwable) {
                restoreStateOrHandleError(exception)
            }
            // Runs after both success and failure, so the loading flag always ends true.
            _initialLoadingState.emit(true)
            updateUiStateWithIndicator(100)
            // Reads the feed state now, after the refresh, unlike getInitialRails, which captures
            // it before its request.
            allDataLoaded(changeRailsStateUseCase.currentState == StateSwitcherApi.FeedState.ONLINE)
        }
    }

    // Called at the end of refreshRails and at the end of every loader run.
    fun allDataLoaded(wasRequestedOnline: Boolean) {
        fasterStartupSubscriptions.allDataLoaded(wasRequestedOnline)
    }

    private fun reset() {
        // Resets the preload cache before the offset, so getTotalRows in the next loader run reads
        // the fresh preload size.
        resetPreloadRailsUseCase.resetPreloadRails()
        currentOffset = 0
        allRailsPairs = emptyList()
        extraRails = emptyList()
    }

    // Always hides the bar, whatever its current state.
    fun onProgressBarComplete() {
        _progressBarState.update { ProgressBarUiState.HiddenState }
    }

    // Drops every rail whose id matches a cached extra rail. It casts the state to Success, so it
    // throws on any other state.
    private fun removeExtraRailFromState() {
        _uiState.update { state ->
            val railsData = (state as RailsUiState.Success).railsData.filterNot { isExtraRail(it.id) }
            state.copy(railsData = railsData.distinct())
        }
    }

    private fun updateUiStateWithIndicator(progress: Int) {

        // With progress 0 the bar is hidden first, so the update below sees HiddenState and keeps
        // it hidden.
        if (progress == 0) onProgressBarComplete()
        // Example: ProgressUiState(40) with 80 becomes ProgressUiState(80); HiddenState with 80
        // stays HiddenState.
        _progressBarState.update { currentState ->
            if (currentState is ProgressBarUiState.ProgressUiState) {
                currentState.copy(visualIndicatorProgress = progress)
            } else {
                ProgressBarUiState.HiddenState
            }
        }
    }

    private fun updateUiStateWithRails(rails: List<Rail>) {
        // currentOffset has already moved past this chunk. With 5 pairs, the chunk for indices 2
        // and 3 leaves the offset at 4, and 4 >= 4 holds. So this block runs once at most one pair
        // is left, and again on every later chunk.
        if (currentOffset >= allRailsPairs.size - 1) {
            removeExtraRailFromState()
            _initialLoadingState.value = true
        }

        // When every fetch in the chunk returned null, nothing is added, but the shimmer
        // placeholder is still re-evaluated.
        if (rails.isEmpty()) {
            _uiState.update { state ->
                (state as RailsUiState.Success).copy(railsData = insertRails(state.railsData, null).distinct())
            }
            return
        }

        // Each rail is appended in its own atomic update, in chunk order. Rails that are neither
        // ExtraRail nor RailOfTiles leave the state unchanged.
        rails.forEach { rail: Rail ->
            _uiState.update { state ->
                when (rail) {
                    is ExtraRail -> {
                        (state as RailsUiState.Success).copy(
                            railsData = insertRails(
                                state.railsData,
                                rail
                            ).distinct()
                        )
                    }

                    is RailOfTiles -> {
                        (state as RailsUiState.Success).copy(
                            railsData = insertRails(
                                state.railsData,
                                rail
                            ).distinct()
                        )
                    }

                    else -> state
                }
            }
        }

        val currentState = _uiState.value as RailsUiState.Success
        val secondaryNavRail = currentState.secondaryNavRail

        // The secondary nav rail is copied into the state only while the state's copy is empty, so
        // it is set at most once per Success state.
        if (secondaryNavCompetitionRail.isNotEmpty() && secondaryNavRail.isEmpty()) {
            _uiState.update { state ->
                (state as RailsUiState.Success).copy(secondaryNavRail = secondaryNavCompetitionRail.distinct())
            }
        }
    }

    // Visible for tests; it only starts the chunk loader.
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun startLoadingRails() {
        loadRailsInChunks()
    }

    private fun loadRailsInChunks() {
        // Does nothing while a loader is running, so getInitialRails and onResume can both call it
        // without starting two loaders.
        if (railsLoadJob?.isActive == true) return
        // Started once stored, so the loop below sees this job as the current one from its first check.
        railsLoadJob = viewModelScope.launch(coroutineDispatcher, CoroutineStart.LAZY) {
            if (secondaryNavCompetitionRail.isEmpty()) {
                secondaryNavCompetitionRail = getSecondaryNavCompetitionRailUseCase()
            }

            // The loop ends when the stored job is cancelled or cleared, or when the offset
            // reaches getTotalRows, which is recomputed on every check.
            while (railsLoadJob?.isActive == true && currentOffset < getTotalRows()) {
                if (canLoadNewRails) {
                    // Breaks while the state is still Loading or is Error, which ends this run
                    // without fetching anything.
                    val state = _uiState.value as? RailsUiState.Success ?: break
                    val deferredRails = getItemsToLoad().map { item ->
                        async(block = HomeRailsViewModelLoadRailsInChunksDeferredItemsClosure1x1x1(this@HomeRailsViewModel, item))
                    }
                    // awaitAll keeps the order of the ids in the chunk; ids that resolve to no
                    // rail are dropped.
                    val rails = deferredRails.awaitAll().filterNotNull()
                    updateUiStateWithRails(rails)
                } else {
                    break
                }
                // Waits 20 ms between chunks. A pause that arrived during the chunk is acted on
                // right after this wait.
                delay(2 * 10L)
                if (!canLoadNewRails) {
                    // After this, railsLoadJob is null, so the loop check fails without suspending
                    // and the code after the loop still runs.
                    cancelRailsLoadJob()
                }
            }
            // Reached after a normal finish, a break, or a pause. It is skipped only if
            // cancellation is thrown at a suspension point.
            allDataLoaded(changeRailsStateUseCase.currentState == StateSwitcherApi.FeedState.ONLINE)
        }
        railsLoadJob?.start()
    }

    // Returns up to chunkSize pairs starting at currentOffset and advances the offset by chunkSize
    // regardless. Example: with 5 pairs at offset 4, it returns [pair 4] and leaves the offset at
    // 6.
    private fun getItemsToLoad() = buildList {
        repeat(chunkSize) {
            allRailsPairs.getOrNull(currentOffset)?.let(::add)
            currentOffset++
        }
    }

    suspend fun fetchRail(item: Pair<String, Int>): Rail? {
        // Extra rails come from the cached list and must match both id and position; there is no
        // network call for them.
        if (isExtraRail(item.first)) return extraRails.firstOrNull { rail -> rail.id == item.first && rail.position == item.second }

        // Returns the first RailOfTiles for the id, or null when the response has none.
        return getRegularRail(item).firstOrNull()
    }

    private suspend fun getRegularRail(item: Pair<String, Int>): List<RailOfTiles> {
        // The tier is read again on each call, so each fetch follows the current tier.
        return if (getUserTierType() == UserTierType.FREEMIUM) {
            getFreemiumRailByIdUseCase.getFreemiumRailById(item.first)
        } else {
            getRailByIdUseCase.getRailById(item.first)
        }.railOfTiles
    }

    private fun isExtraRail(id: String) = extraRails.any { it.id == id }

    // A null rail only re-evaluates the shimmer. Otherwise the new rail is appended at the end and
    // the shimmer is moved after it.
    private fun insertRails(currentRails: List<Rail>, newRail: Rail?): List<Rail> {
        return if (newRail == null) {
            currentRails.toMutableList().handleShimmerRailIfNeeded()
        } else {
            currentRails.toMutableList().apply {
                add(newRail)
                handleShimmerRailIfNeeded()
            }
        }
    }

    // Keeps ShimmerRail.EMPTY as the last element while more rails remain and removes it
    // otherwise. Example: [A, Shimmer] plus B becomes [A, Shimmer, B], then [A, B, Shimmer].
    private fun MutableList<Rail>.handleShimmerRailIfNeeded(): MutableList<Rail> {
        when {
            shouldInsertShimmerRail() -> add(ShimmerRail.EMPTY)
            shouldReplaceShimmerRail() -> {
                remove(ShimmerRail.EMPTY)
                add(ShimmerRail.EMPTY)
            }
            else -> remove(ShimmerRail.EMPTY)
        }
        return this
    }

    private fun List<Rail>.shouldInsertShimmerRail(): Boolean =
        !contains(ShimmerRail.EMPTY) && shouldShowShimmerRail()

    private fun List<Rail>.shouldReplaceShimmerRail(): Boolean =
        contains(ShimmerRail.EMPTY) && shouldShowShimmerRail()

    // True while more than one pair lies beyond the offset. With 5 pairs, an offset of 2 gives
    // true and an offset of 4 gives false.
    private fun shouldShowShimmerRail() = currentOffset < allRailsPairs.size - 1

    private suspend fun initializeRailIds(isFreemiumTier: Boolean) {
        // Fills extraRails in both branches, so getTotalRows counts extra rails even though only
        // the non-freemium list includes their ids.
        loadExtraRailsIfNeeded()
        if (isFreemiumTier) {
            val regularRailsMap = getFreemiumRegularRailsMap()
            allRailsPairs = sortRailPairsByPosition(regularRailsMap)
        } else {
            val regularRailsMap = getRegularRailsMap()
            val extraRailsMap = getExtraRailsMap()
            // Regular and extra pairs are concatenated and then sorted together, so extra rails
            // land between regular rails by position.
            allRailsPairs = sortRailPairsByPosition(regularRailsMap + extraRailsMap)
        }
    }

    private suspend fun getRegularRailsMap(): List<Pair<String, Int>> {
        return getRailsIdsUseCase().filterSportIds()
    }

    private suspend fun getFreemiumRegularRailsMap(): List<Pair<String, Int>> {
        return getFreemiumRailsIdsUseCase.getFreemiumRailsIds().filterSportIds()
    }

    private suspend fun getExtraRailsMap(): List<Pair<String, Int>> {
        loadExtraRailsIfNeeded()
        return extraRails.map { it.id to it.position }
    }

    private fun List<Pair<String, Int>>.filterSportIds() =
        filterNot { it.first.lowercase(Locale.ROOT) == GroupIdType.SPORT.tag.lowercase(Locale.ROOT) }

    // The primary key comes from HomeRailsViewModelSortRailPairsByPositionClosure. On ties, pairs
    // matching a cached extra rail by id and position sort ahead of the rest, and sortedWith is
    // stable for any remaining ties.
    private fun sortRailPairsByPosition(list: List<Pair<String, Int>>): List<Pair<String, Int>> =
        list.sortedWith(
            compareBy(
                HomeRailsViewModelSortRailPairsByPositionClosure,
                { pair: Pair<String, Int> ->
                    if (extraRails.any { it.id == pair.first && it.position == pair.second }) 0 else 1
                }
            )
        )

    // Orders the merged list by the two closure keys; sortedWith is stable, so equal rails keep
    // their merged order.
    private fun sortRails(extraRails: List<Rail>, railsData: List<Rail>): List<Rail> {
        return extraRails.plus(railsData)
            .sortedWith(
                compareBy(
                    HomeRailsViewModelSortRailsClosure,
                    HomeRailsViewModelSortRailsClosure2(extraRails)
                )
            )
    }

    private suspend fun loadExtraRailsIfNeeded() {
        // Fetched only while the cache is empty; reset empties it.
        if (extraRails.isEmpty()) {
            extraRails = getExtraRailsUseCase()
        }
    }

    private fun getTotalRows(): Int {
        // The tier is read on every call, and this runs on every loader loop check.
        val preloadedRails =
            getPreloadedRailsSizeUseCase.getPreloadedRailsSize(getUserTierType() == UserTierType.FREEMIUM)
        return preloadedRails + extraRails.size
    }

    private fun restoreStateOrHandleError(exception: Throwable) {
        // Logs the exception and computes the error message before attempting any restore.
        silentLogger(exception)
        val errorMessage = getErrorUseCase(throwable = exception)
        // A non-null restored state replaces the current one; only a null result leads to the
        // Error state.
        successStateRestorer.restoreSuccessState(_uiState.value)?.let {
            _uiState.value = it
        } ?: run {
            _uiState.value = UiState.Error(errorMessage = errorMessage)
        }
    }

    fun sendTileAnalyticsEvent(
        tile: Tile,
        rail: RailOfTiles,
        tileIndex: Int,
        railIndex: Int
    ) {
        // The loaded positions are reused as the in-view positions, and videoOpenedInNewFixture is
        // always false here.
        railsAnalyticsUseCase(
            tile = tile,
            railName = rail.id,
            railTitle = rail.title,
            railPositionOfLoaded = railIndex,
            railPositionOfTileStart = rail.startingPosition,
            railLength = rail.tiles.size,
            indexInRail = tileIndex,
            tilePositionInView = tileIndex,
            railPositionInView = railIndex,
            videoOpenedInNewFixture = false
        )
    }

    fun silentLogError(exception: Throwable) {
        silentLogger(error = exception)
    }

    fun isDaznFreemiumAvailable(): Boolean {
        return featureAvailabilityApi.getDaznFreemiumAvailability() is Availability.Available
    }

    fun getRailTitle(rail: RailOfTiles): RailTitle {
        val isFreemiumTier = getUserTierType()
        // Uses the WatchFree title only when freemium is available, the rail is free to view and
        // the tier is FREEMIUM or UNKNOWN. Every other case gets a regular title.
        return if (isDaznFreemiumAvailable() && rail.isFreeToView && (isFreemiumTier == UserTierType.FREEMIUM || isFreemiumTier == UserTierType.UNKNOWN)) {
            RailTitle.WatchFree(
                highlightedText = watchFreeText,
                trailingText = rail.title
            )
        } else {
            RailTitle.Regular(rail.title)
        }
    }

    // Runs once, while the linearChannelData property is initialized.
    private fun createLinearChannelTilesData(): LinearChannelTilesData {
        val linearTileStrings = getLinearTileStrings()
        return LinearChannelTilesData(
            liveLabel = linearTileStrings.live,
            nextLabel = linearTileStrings.next
        )
    }

    // An entitlement change triggers a full one-request reload rather than chunked loading.
    override fun onContentEntitlementChanged() {
        refreshRails()
    }

    override fun onPause() {
        pauseRailsFetch()
    }

    override fun onResume() {
        resumeRailsFetch()
    }

    override fun onCleared() {
        // Disposes the faster-startup subscriptions before the base class clears.
        fasterStartupSubscriptions.dispose()
        super.onCleared()
    }

    private fun cancelRailsLoadJob() {
        // Clearing the reference makes the loop check fail and lets a later loadRailsInChunks
        // start a new job.
        railsLoadJob?.cancel()
        railsLoadJob = null
    }

    private fun pauseRailsFetch() {
        // Does not cancel anything; the loader sees the flag between chunks.
        canLoadNewRails = false
    }

    private fun resumeRailsFetch() {
        // If the loader has stopped, this starts a new one that continues from currentOffset.
        canLoadNewRails = true
        loadRailsInChunks()
    }

    // Must stay declared above the init block. Kotlin runs initializers in source order, so moving
    // it below init would pass a null receiver to the subscription.
    private val fasterStartupCacheUpdateReceiver = object : FasterStartupCacheUpdateReceiver {
        override fun onRefreshTaskSuccess() {
            // Moves a visible bar to 80 before the refresh reports 90, 95 and 100.
            updateUiStateWithIndicator(progress = 80)
            refreshRails()
        }

        override fun onRefreshTaskStarted(progress: Int) {
            // Replaces any current state with a visible bar at the given progress, whatever was
            // there before.
            _progressBarState.update { currentState ->
                ProgressBarUiState.ProgressUiState(
                    visualIndicatorProgress = progress,
                    onProgressBarComplete = HomeRailsViewModelFasterStartupCacheUpdateReceiverOnRefreshTaskStartedClosure1x1x1(this@HomeRailsViewModel)
                )
            }
        }

        override fun onRefreshTaskFailed() {
            // Progress 0 hides the bar.
            updateUiStateWithIndicator(progress = 0)
        }

        override fun tag(): String? = this@HomeRailsViewModel::class.simpleName
    }

    private val stateSwitcherApi = object : StateSwitcherApi {
        // Forwards the feed state change to the repository switch first and then runs the cache
        // check.
        override fun onStateChanged(state: StateSwitcherApi.FeedState) {
            changeRailsStateUseCase.onStateChanged(state)
            checkActualCacheStateUseCase(state)
        }
    }

    init {
        // Registers both listeners as soon as the ViewModel is built; onCleared disposes them.
        fasterStartupSubscriptions.observeForFasterStartupUpdates(
            receiver = fasterStartupCacheUpdateReceiver,
            feedStateSwitcherApi = stateSwitcherApi
        )
    }

    // HiddenState means no bar is shown; ProgressUiState carries the progress number and its
    // completion callback.
    internal sealed interface ProgressBarUiState {
        object HiddenState : ProgressBarUiState

        data class ProgressUiState(
            val visualIndicatorProgress: Int,
            val onProgressBarComplete: () -> Unit
        ) : ProgressBarUiState
    }

    sealed class RailsUiState : UiState {
        /**
         * A single snapshot of the home screen. railsData grows as chunks arrive, and the other
         * fields stay fixed until the next initial load.
         */
        data class Success(
            val railsData: List<Rail>,
            val secondaryNavRail: List<Rail>,
            val refreshInterval: Int,
            val liveBadgeText: String,
            val addonLabelTranslation: String,
            val purchasedLabelTranslation: String,
            val portabilityData: DaznPortabilityData?,
            val linearChannelTilesData: LinearChannelTilesData,
            val areTilesRounded: Boolean,
            val wasRequestedOnline: Boolean,
        ) : RailsUiState()
    }
}
