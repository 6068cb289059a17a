/*
 * Loads a sport category page on the IO dispatcher and publishes it as one UiState through a
 * StateFlow. load gathers rails, tile images, the background image, labels and sponsorship data,
 * then emits a single SportsUiState.Success. It skips loads whose key is unchanged and cancels any
 * load still running. On failure it shows a restored earlier success if one exists, otherwise a
 * mapped error. An entitlement change clears the load key and raises shouldRefresh, and a focus
 * index is kept for the view to read once.
 */
package com.beltera.tvapp.presentation.category.viewmodel

import androidx.lifecycle.viewModelScope
import com.beltera.common.domain.useCase.ObserveTokenEntitlementUseCase
import com.beltera.environment.api.EnvironmentApi
import com.beltera.featureavailability.api.features.TileRoundedCornerAvailabilityApi
import com.beltera.session.api.token.TokenEntitlementsApi
import com.beltera.sponsorship.api.SponsorshipFeatureVariableApi
import com.beltera.tvapp.domain.category.usecase.CategoryContentAnalyticsUseCase
import com.beltera.tvapp.domain.category.usecase.GetSportRailsUseCase
import com.beltera.tvapp.domain.error.service.SilentlyLogErrorUseCase
import com.beltera.tvapp.domain.rails.model.RailOfTiles
import com.beltera.tvapp.domain.rails.usecase.GetAddonTextUseCase
import com.beltera.tvapp.domain.rails.usecase.GetBadgeLiveTextUseCase
import com.beltera.tvapp.domain.rails.usecase.GetTileImagesUseCase
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.domain.tile.model.TileImage
import com.beltera.tvapp.domain.tile.usecase.GetTileImageUrlUseCase
import com.beltera.tvapp.presentation.BaseRailsViewModel
import com.beltera.tvapp.presentation.common.cache.SuccessStateRestorer
import com.beltera.tvapp.presentation.common.focus.FocusUpdateIndexer
import com.beltera.tvapp.presentation.common.state.UiState
import com.beltera.tvapp.truedomain.error.usecase.GetErrorUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The base class receives the entitlement dependencies and calls onContentEntitlementChanged,
 * which this class overrides to force the next load to run again.
 */
@HiltViewModel
class SportsViewModel @Inject constructor(
    private val getSportRailsUseCase: GetSportRailsUseCase,
    private val getTileImagesUseCase: GetTileImagesUseCase,
    private val getTileImageUrlUseCase: GetTileImageUrlUseCase,
    private val errorHandlingUseCase: GetErrorUseCase,
    private val getBadgeLiveTextUseCase: GetBadgeLiveTextUseCase,
    private val categoryContentAnalyticsUseCase: CategoryContentAnalyticsUseCase,
    private val successStateRestorer: SuccessStateRestorer,
    @Named("IO") private val coroutineDispatcher: CoroutineDispatcher,
    private val getAddonTextUseCase: GetAddonTextUseCase,
    private val silentLogger: SilentlyLogErrorUseCase,
    private val sponsorshipFeatureVariablesApi: SponsorshipFeatureVariableApi,
    private val environment: EnvironmentApi,
    private val tileRoundedCornerAvailabilityApi: TileRoundedCornerAvailabilityApi,
    observeTokenEntitlementUseCase: ObserveTokenEntitlementUseCase,
    tokenEntitlementsApi: TokenEntitlementsApi
) : BaseRailsViewModel(observeTokenEntitlementUseCase, tokenEntitlementsApi) {

    /**
     * Starts as Loading and is written from the coroutine that load starts, so collectors see
     * Loading, then either Success or Error.
     */
    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()
    /**
     * Only onContentEntitlementChanged writes this flag, and it only ever sets it to true; nothing
     * in this class sets it back to false.
     */
    private val _shouldRefresh: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val shouldRefresh: StateFlow<Boolean> = _shouldRefresh.asStateFlow()

    /**
     * Sentinel that getFocusUpdateIndex returns when no focus update is pending.
     */
    val invalidFocusUpdateIndex = FocusUpdateIndexer(-1, -1)

    private var _focusUpdateIndex: FocusUpdateIndexer = invalidFocusUpdateIndex
    /**
     * Key of the last successful load: params, sportTitle and backgroundImageId. groupId and
     * assetId are not part of it. It is stored only after success, so a failed or cancelled load
     * is retried on the next call.
     */
    private var previousLoadParams: Triple<String?, String?, String?> = Triple(null, null, null)
    private var currentLoad: Job? = null

    fun load(params: String, sportTitle: String, backgroundImageId: String, groupId: String, assetId: String) {
        val newLoadParams = Triple(params, sportTitle, backgroundImageId)
        // For example, a second call with the same params, title and background id after a success
        // returns here, even if groupId or assetId differ.
        if (previousLoadParams == newLoadParams) return

        // Each accepted load queues focus on position (0, 0) for the view to pick up.
        _focusUpdateIndex = FocusUpdateIndexer(0, 0)
        // Cancelling the earlier job stops an older, slower response from overwriting the state of
        // this newer load.
        currentLoad?.cancel()
        currentLoad = viewModelScope.launch(coroutineDispatcher) {
            try {
                _uiState.value = UiState.Loading
                // distinct drops rails that compare equal, so a repeated rail is not rendered
                // twice.
                val sportRails = getSportRailsUseCase(params, groupId).distinct()
                // Images for the tiles of every rail are requested together in one call.
                val imagesUrls = getTileImagesUseCase(sportRails.flatMap { it.tiles }, 524, 294, 1068, 399, 388, 582, 280, 186)
                val bckgImgUrl = getTileImageUrlUseCase(backgroundImageId, 1920, 1080)
                val liveBadgeText = getBadgeLiveTextUseCase()
                val addonText = getAddonTextUseCase()
                val sponsorText = sponsorshipFeatureVariablesApi.getSponsorshipLabel()
                val sponsorAdUnitPath = sponsorshipFeatureVariablesApi.getSponsorshipAdUnitPath()
                val sponsorAdFormatId = sponsorshipFeatureVariablesApi.getSponsorshipAdFormatId()
                // assetId is used only for this competition check.
                val isNFLCompetition = sponsorshipFeatureVariablesApi.checkCompetitionIDAvailability(assetId)
                _uiState.value = SportsUiState.Success(
                    sportTitle,
                    bckgImgUrl,
                    sportRails,
                    imagesUrls,
                    liveBadgeText,
                    addonText.addonLabel,
                    addonText.purchasedLabel,
                    sponsorText,
                    sponsorAdUnitPath,
                    sponsorAdFormatId,
                    isNFLCompetition,
                    environment.deviceTypeForAds,
                    tileRoundedCornerAvailabilityApi.tileRoundedCornerAvailability.isLogicEnabled()
                )
                // The key is stored only after Success has been emitted, which is what lets the
                // dedupe in load skip later identical calls.
                previousLoadParams = newLoadParams
            } catch (c: CancellationException) {
                // A cancelled job resets the state to Loading instead of showing an error.
                _uiState.value = UiState.Loading
            } catch (e: Throwable) {
                // The restorer receives the current state and returns a success state to show
                // again, or null, in which case the exception becomes an Error state.
                val previousSuccess = successStateRestorer.restoreSuccessState(_uiState.value)
                if (previousSuccess == null) {
                    handleRailsError(e)
                } else {
                    _uiState.value = previousSuccess
                }
            }
        }
    }

    /**
     * Reading is one-shot. The pending index is returned and replaced by the sentinel, so a second
     * call returns (-1, -1) until load or setFocusUpdateIndex stores a new one.
     */
    fun getFocusUpdateIndex(): FocusUpdateIndexer {
        val currentIndex = _focusUpdateIndex
        _focusUpdateIndex = invalidFocusUpdateIndex
        return currentIndex
    }

    /**
     * Forwards the rail's id, title, starting position and tile count. tileIndex and railIndex are
     * each passed twice.
     */
    fun sendContentAnalyticsEvent(tile: Tile, rail: RailOfTiles, tileIndex: Int, railIndex: Int) = categoryContentAnalyticsUseCase(
        tile,
        rail.id,
        rail.title,
        railIndex,
        rail.startingPosition,
        rail.tiles.size,
        tileIndex,
        tileIndex,
        railIndex
    )

    fun setFocusUpdateIndex(indexer: FocusUpdateIndexer) {
        _focusUpdateIndex = indexer
    }

    fun silentLogError(exception: Throwable) {
        silentLogger(exception)
    }

    /**
     * Clearing the key lets the next load with the same arguments run again, and the flag tells
     * observers to call it.
     */
    override fun onContentEntitlementChanged() {
        resetPreviousLoadParams()
        _shouldRefresh.value = true
    }

    fun resetPreviousLoadParams() {
        previousLoadParams = Triple(null, null, null)
    }

    /**
     * errorHandlingUseCase maps the throwable to the error model that UiState.Error carries.
     */
    private fun handleRailsError(exception: Throwable) {
        val error = errorHandlingUseCase(exception)
        _uiState.value = UiState.Error(error)
    }

    /**
     * Success carries everything the sport page renders, including the sponsorship values, device
     * type and the rounded-tile switch.
     */
    sealed class SportsUiState : UiState {
        data class Success(
            val categoryName: String,
            val backgroundImgUrl: String,
            val sportRails: List<RailOfTiles>,
            val imagesUrls: List<TileImage>,
            val liveBadgeText: String,
            val addonLabelTranslation: String,
            val purchasedLabelTranslation: String,
            val sponsorLabel: String,
            val sponsorAdUnitPath: String?,
            val sponsorAdFormatId: String?,
            val isNFLCompetition: Boolean,
            val deviceType: String,
            val areTilesRounded: Boolean
        ) : SportsUiState()
    }
}
