/*
 * Loads a category screen for one navigation tile and exposes the result as a UiState flow. load
 * looks up the tile, then fetches its rails, background image URL, live badge text and add-on
 * labels on the injected IO dispatcher. It combines these with sponsorship, device and
 * rounded-tile settings into one Success state. On any failure it puts back a success state
 * restored from the current value, or otherwise publishes an Error built by the error use case. A
 * one-shot focus index is kept alongside: load sets it, and reading it resets it to the invalid
 * marker.
 */
package com.beltera.tvapp.presentation.category.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beltera.environment.api.EnvironmentApi
import com.beltera.featureavailability.api.features.TileRoundedCornerAvailabilityApi
import com.beltera.sponsorship.api.SponsorshipFeatureVariableApi
import com.beltera.tvapp.domain.category.usecase.CategoryContentAnalyticsUseCase
import com.beltera.tvapp.domain.category.usecase.GetCategoryRailsUseCase
import com.beltera.tvapp.domain.category.usecase.GetNavigationTileUseCase
import com.beltera.tvapp.domain.error.service.SilentlyLogErrorUseCase
import com.beltera.tvapp.domain.rails.model.RailOfTiles
import com.beltera.tvapp.domain.rails.usecase.GetAddonTextUseCase
import com.beltera.tvapp.domain.rails.usecase.GetBadgeLiveTextUseCase
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.domain.tile.usecase.GetTileImageUrlUseCase
import com.beltera.tvapp.presentation.common.cache.SuccessStateRestorer
import com.beltera.tvapp.presentation.common.focus.FocusUpdateIndexer
import com.beltera.tvapp.presentation.common.state.UiState
import com.beltera.tvapp.truedomain.error.usecase.GetErrorUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CategoryViewModel @Inject constructor(
    private val getCategoryRailsUseCase: GetCategoryRailsUseCase,
    private val getTileImageUrlUseCase: GetTileImageUrlUseCase,
    private val getNavigationTileUseCase: GetNavigationTileUseCase,
    private val errorHandlingUseCase: GetErrorUseCase,
    private val getBadgeLiveTextUseCase: GetBadgeLiveTextUseCase,
    private val categoryContentAnalyticsUseCase: CategoryContentAnalyticsUseCase,
    private val successStateRestorer: SuccessStateRestorer,
    @Named("IO") private val coroutineDispatcher: CoroutineDispatcher,
    private val getAddonTextUseCase: GetAddonTextUseCase,
    private val silentLogger: SilentlyLogErrorUseCase,
    private val sponsorshipFeatureVariablesApi: SponsorshipFeatureVariableApi,
    private val environmentApi: EnvironmentApi,
    private val tileRoundedCornerAvailabilityApi: TileRoundedCornerAvailabilityApi
) : ViewModel() {

    /**
     * Starts as Loading and is written only by load and handleRailsError.
     */
    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Sentinel (-1, -1) returned once the pending index has been consumed; it is public so callers
     * can compare against it.
     */
    val invalidFocusUpdateIndex = FocusUpdateIndexer(-1, -1)
    /**
     * Pending focus position; it starts invalid and is replaced by each load and by
     * setFocusUpdateIndex.
     */
    private var _focusUpdateIndex: FocusUpdateIndexer = invalidFocusUpdateIndex

    fun load(tileId: String) {
        // Set synchronously before the coroutine starts, so a getFocusUpdateIndex call right after
        // load returns (0, 0) even while content is still loading.
        _focusUpdateIndex = FocusUpdateIndexer(0, 0)
        // The calls below run one after another on this dispatcher, and a throw from any of them
        // skips the Success update entirely.
        viewModelScope.launch(coroutineDispatcher) {
            try {
                val tile = getNavigationTileUseCase(tileId)
                // The rails depend on the tile's params and groupId, so the tile lookup must
                // succeed first.
                val resultRails = getCategoryRailsUseCase(tile.params, tile.groupId)
                // Requests the background image at 1920 by 1080.
                val backgroundImgUrl = getTileImageUrlUseCase(tile.backgroundImgId, 1920,1080)
                val liveBadgeText = getBadgeLiveTextUseCase()
                val formattedAddOnnLabel = getAddonTextUseCase()
                // Replaces the current state, including an earlier Success, with one built from
                // this load. The sponsorship values and the rounded-tile flag are read at this
                // moment, and isNFLCompetition is checked against the tile's videoId.
                _uiState.value = CategoryUiState.Success(
                    categoryTitle = tile.title,
                    backgroundImgUrl = backgroundImgUrl,
                    railsData = resultRails,
                    liveBadgeText = liveBadgeText,
                    addonLabelTranslation = formattedAddOnnLabel.addonLabel,
                    purchasedLabelTranslation = formattedAddOnnLabel.purchasedLabel,
                    sponsorLabel = sponsorshipFeatureVariablesApi.getSponsorshipLabel(),
                    sponsorAdUnitPath = sponsorshipFeatureVariablesApi.getSponsorshipAdUnitPath(),
                    sponsorAdFormatId = sponsorshipFeatureVariablesApi.getSponsorshipAdFormatId(),
                    isNFLCompetition = sponsorshipFeatureVariablesApi.checkCompetitionIDAvailability(
                        tile.videoId
                    ),
                    deviceType = environmentApi.deviceTypeForAds,
                    areTilesRounded = tileRoundedCornerAvailabilityApi.tileRoundedCornerAvailability.isLogicEnabled()
                )
            } catch (ex: Throwable) {
                // Keep showing the last successful content if there is one, otherwise show the error
                val successState = successStateRestorer.restoreSuccessState(_uiState.value)
                // The restorer is given the current value, and any non-null result takes priority
                // over the error.
                if (successState != null) {
                    _uiState.value = successState
                } else {
                    handleRailsError(ex)
                }
            }
        }
    }

    /**
     * railIndex and tileIndex are sent both as loaded positions and as in-view positions, and
     * railLength is the rail's tile count. For example, tile 3 in a 10-tile rail gives indexInRail
     * 3 and railLength 10.
     */
    fun sendCategoryContentAnalyticsEvent(
        tile: Tile,
        rail: RailOfTiles,
        tileIndex: Int,
        railIndex: Int
    ) {
        val railId = rail.id
        val railTitle = rail.title
        val countOfItems = rail.tiles.size
        categoryContentAnalyticsUseCase(
            tile = tile,
            railName = railId,
            railTitle = railTitle,
            railPositionOfLoaded = railIndex,
            railPositionOfTileStart = rail.startingPosition,
            railLength = countOfItems,
            indexInRail = tileIndex,
            tilePositionInView = tileIndex,
            railPositionInView = railIndex
        )
    }

    /**
     * Maps the exception through GetErrorUseCase and overwrites any shown content with the
     * resulting Error state.
     */
    fun handleRailsError(exception: Throwable) {
        val errorState = errorHandlingUseCase(exception)
        _uiState.value = UiState.Error(errorState)
    }

    /**
     * Logs the exception only and leaves uiState unchanged.
     */
    fun silentLogError(exception: Throwable) {
        silentLogger(exception)
    }

    fun setFocusUpdateIndex(indexer: FocusUpdateIndexer) {
        _focusUpdateIndex = indexer
    }

    // Returns the pending focus index once, then resets it to the invalid one
    fun getFocusUpdateIndex(): FocusUpdateIndexer {
        val currentIndex = _focusUpdateIndex
        _focusUpdateIndex = invalidFocusUpdateIndex
        return currentIndex
    }

    /**
     * Success is the only subtype declared here; the sponsor ad unit path and format id are its
     * only nullable fields.
     */
    sealed class CategoryUiState : UiState {
        data class Success(
            val categoryTitle: String,
            val backgroundImgUrl: String,
            val railsData: List<RailOfTiles>,
            val liveBadgeText: String,
            val addonLabelTranslation: String,
            val purchasedLabelTranslation: String,
            val sponsorLabel: String,
            val sponsorAdUnitPath: String?,
            val sponsorAdFormatId: String?,
            val isNFLCompetition: Boolean,
            val deviceType: String,
            val areTilesRounded: Boolean,
        ) : CategoryUiState()
    }
}
