/*
 * Drives a hero banner slider. init loads catalogue banners for the selected sport, keeps either
 * the logged-in or the logged-out items depending on whether a token exists, and has the converter
 * turn them into cards that are published through uiState. init must run before updateUiState,
 * because items and the converter context are lateinit. setCurrentPage stores the page in both the
 * UI state and a field that the automatic page-change timer reads when it starts, and schedule
 * clicks are emitted on the shared event store.
 */
package com.beltera.tvapp.presentation.herosection

import androidx.annotation.VisibleForTesting
import com.beltera.homeofsport.domain.SelectedSportProvider
import com.beltera.homeofsport.domain.model.CatalogueBannersButtonModel
import com.beltera.homeofsport.domain.model.CatalogueBannersItemModel
import com.beltera.homeofsport.domain.model.CatalogueBannersModel
import com.beltera.session.api.token.TokenExtractorApi
import com.beltera.tvapp.truedomain.homeofsport.GetContentfulCatalogueBannersModelUseCase
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class HeroSectionViewModel @AssistedInject constructor(
    @Assisted private val coroutineScope: CoroutineScope,
    @Assisted private val eventStore: HeroSectionEventStore,
    private val getContentfulCatalogueBannersModelUseCase: GetContentfulCatalogueBannersModelUseCase,
    private val tokenExtractorApi: TokenExtractorApi,
    private val heroSectionModelConverter: HeroSectionModelConverter,
    private val automaticPageChangeTimer: AutomaticPageChangeTimer,
    private val selectedSportProvider: SelectedSportProvider,

    @Named("Default")
    private val defaultDispatcher: CoroutineDispatcher,
) {
    /**
     * Stays Empty until the first updateUiState; Content holds the cards, the page indicator and
     * the slider callbacks.
     */
    sealed interface UiState {
        object Empty : UiState
        data class Content(val data: HeroSectionUiData) : UiState
    }

    /**
     * Reading this before init runs throws UninitializedPropertyAccessException, and the same
     * holds for the converter context.
     */
    private lateinit var items: List<CatalogueBannersItemModel>
    /**
     * Held in milliseconds and null when there is no sport tag or no banners, in which case the
     * timer gets a null duration.
     */
    private var pageChangeTimeout: Int? = null
    private lateinit var heroSectionConverterContext: HeroSectionModelConverter.Context

    /**
     * Kept alongside the indicator so the timer starts counting from the page actually shown.
     */
    private var currentPageIndex = 0

    private val _uiState = MutableStateFlow<UiState>(UiState.Empty)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * You **have to call** this function to init data for HeroSection.
     * You should do this in [LaunchedEffect] or in any other coroutine.
     *
     * @param converterContext passed to [HeroSectionModelConverter.convert]
     */
    suspend fun init(converterContext: HeroSectionModelConverter.Context) {
        // With no sport tag the use case is never called, catalogueBanners is null and items
        // become an empty list.
        val catalogueBanners = selectedSportProvider.sportTag?.let {
            getContentfulCatalogueBannersModelUseCase(pageId = it)
        }

        this.heroSectionConverterContext = converterContext
        this.items = catalogueBanners?.let(::getItems).orEmpty()
        this.pageChangeTimeout = catalogueBanners?.slideIntervalDuration

        updateUiState()
    }

    /**
     * Can be called again with a purchased button to rebuild the cards; each rebuild resets the
     * indicator to page 0 while currentPageIndex keeps its previous value.
     */
    suspend fun updateUiState(purchasedItem: CatalogueBannersButtonModel? = null) {

        val heroBannerData = heroSectionModelConverter.convert(
            items = items,
            purchased = purchasedItem,
            onGoToScheduleClick = ::emitGoToScheduleEvent,
            context = heroSectionConverterContext,
        )

        val sliderData = HeroSectionUiData(
            cards = heroBannerData,
            pageIndicator = HeroSectionUiData.PageIndicator(0, heroBannerData.size),
            onPageChange = ::setCurrentPage,
            onTimerStart = { direction, callback ->
                automaticPageChangeTimer.startTimer(
                    coroutineScope,
                    currentPageIndex,
                    heroBannerData.size,
                    pageChangeTimeout?.toDuration(DurationUnit.MILLISECONDS),
                    direction,
                    callback,
                )
            },
        )

        _uiState.value = UiState.Content(sliderData)
    }

    fun emitGoToScheduleEvent() {
        // Launched so the converter's click callback need not suspend, since emit may wait for
        // collectors.
        coroutineScope.launch(defaultDispatcher) {
            eventStore.eventFlow.emit(HeroSectionEvent.GoToSchedule)
        }
    }

    @VisibleForTesting
    fun getItems(catalogueBannersModel: CatalogueBannersModel?): List<CatalogueBannersItemModel> {
        return when {
            // A present token selects loggedInBannerItems; a null model or a null list yields an
            // empty list.
            tokenExtractorApi.extractToken() != null -> catalogueBannersModel?.loggedInBannerItems
            else -> catalogueBannersModel?.loggedOutBannerItems
        }.orEmpty()
    }

    /**
     * Does nothing while the state is Empty, and currentPageIndex is then left unchanged too.
     */
    fun setCurrentPage(pageIndex: Int) {
        (uiState.value as? UiState.Content)?.let { uiState ->
            _uiState.value = UiState.Content(
                data = uiState.data.copy(
                    pageIndicator = uiState.data.pageIndicator.copy(currentPageIndex = pageIndex),
                ),
            )

            this.currentPageIndex = pageIndex
        }
    }

    /**
     * The caller supplies the scope and the event store, while Dagger injects every other
     * dependency.
     */
    @AssistedFactory
    interface Factory {
        fun create(coroutineScope: CoroutineScope, heroSectionEventStore: HeroSectionEventStore): HeroSectionViewModel
    }
}
