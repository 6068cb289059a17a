/*
 * Builds the home-of-sport screen state from a hero section, a page selector and three page view
 * models, merging their states into one DataState stream. load() runs once per sport tag. It
 * resets the remembered focus, starts the hero and selector event collectors the first time only,
 * and launches the data fetches. Each selector ItemSelected event sets currentlySelectedItemType,
 * which createPageContentSection later reads to choose which page's state fills the content
 * section. Tile clicks and hero-banner actions come back in through the two inner context classes,
 * which route them to navigation, the error screen or coroutines in viewModelScope.
 */
package com.beltera.tvapp.presentation.homeofsport

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.beltera.common.domain.HosPageSelectorItem
import com.beltera.common.domain.HosPageSelectorItem.Type.FIGHTERS
import com.beltera.common.domain.HosPageSelectorItem.Type.HIGHLIGHTS
import com.beltera.common.domain.HosPageSelectorItem.Type.HOME
import com.beltera.common.domain.HosPageSelectorItem.Type.PREVIOUS_EVENTS
import com.beltera.common.domain.HosPageSelectorItem.Type.SCHEDULE
import com.beltera.common.domain.HosPageSelectorItem.Type.SHOWS
import com.beltera.common.domain.HosPageSelectorItem.Type.SHOWS_COMPETITION
import com.beltera.common.domain.HosPageSelectorItem.Type.SOCIAL
import com.beltera.common.domain.HosPageSelectorItem.Type.TEAMS
import com.beltera.debounce.ClickableState
import com.beltera.debounce.debounce
import com.beltera.error.api.model.DAZNError
import com.beltera.error.api.model.ErrorMessage
import com.beltera.extensions.doNothing
import com.beltera.homeofsport.domain.SelectedSportProvider
import com.beltera.homeofsport.domain.model.CatalogueBannersButtonModel
import com.beltera.tvapp.presentation.common.PlatformDependencies
import com.beltera.tvapp.presentation.herosection.HeroSectionEvent
import com.beltera.tvapp.presentation.herosection.HeroSectionEventStore
import com.beltera.tvapp.presentation.herosection.HeroSectionModelConverter
import com.beltera.tvapp.presentation.herosection.HeroSectionUiData
import com.beltera.tvapp.presentation.herosection.HeroSectionViewModel
import com.beltera.tvapp.presentation.homeofsport.pages.PageData
import com.beltera.tvapp.presentation.homeofsport.pages.PageDataState
import com.beltera.tvapp.presentation.homeofsport.pages.competition.CompetitionPageViewModel
import com.beltera.tvapp.presentation.homeofsport.pages.home.HomePageViewModel
import com.beltera.tvapp.presentation.homeofsport.pages.railpage.RailPageViewModel
import com.beltera.tvapp.presentation.homeofsport.pages.selector.PageSelectorCommand
import com.beltera.tvapp.presentation.homeofsport.pages.selector.PageSelectorCommandStore
import com.beltera.tvapp.presentation.homeofsport.pages.selector.PageSelectorData
import com.beltera.tvapp.presentation.homeofsport.pages.selector.PageSelectorEvent
import com.beltera.tvapp.presentation.homeofsport.pages.selector.PageSelectorEventStore
import com.beltera.tvapp.presentation.homeofsport.pages.selector.PageSelectorViewModel
import com.beltera.tvapp.presentation.tiles.mapper.TileMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt supplies every constructor argument; the page view models and mainDispatcher are internal
 * so other code in the module can reach them.
 */
@HiltViewModel
class HomeOfSportViewModel @Inject constructor(
    private val heroSectionEventStore: HeroSectionEventStore,
    private val pageSelectorEventStore: PageSelectorEventStore,
    private val pageSelectorCommandStore: PageSelectorCommandStore,
    heroSectionViewModelFactory: HeroSectionViewModel.Factory,
    pageSelectorViewModelFactory: PageSelectorViewModel.Factory,
    internal val homePageViewModel: HomePageViewModel,
    internal val competitionPageViewModel: CompetitionPageViewModel,
    internal val railPageViewModel: RailPageViewModel,
    private val platformDependencies: PlatformDependencies,
    private val selectedSportProvider: SelectedSportProvider,
    @Named("Default") private val defaultDispatcher: CoroutineDispatcher,
    @Named("Main") internal val mainDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Created with viewModelScope, so its work stops when this view model is cleared, and given
     * the same event store instance that collectHeroSectionEvents reads.
     */
    internal val heroSectionViewModel = heroSectionViewModelFactory.create(
        coroutineScope = viewModelScope,
        heroSectionEventStore = heroSectionEventStore,
    )

    /**
     * Shares the command store that selectSchedulePage emits into and the event store that
     * collectPageSelectorEvents reads.
     */
    internal val pageSelectorViewModel = pageSelectorViewModelFactory.create(
        viewModelScope,
        pageSelectorEventStore,
        pageSelectorCommandStore,
    )

    /**
     * One context instance is shared by the tile mappers; its navigation getters look up the
     * controllers again on each access.
     */
    internal val tileMapperContext = TileMapperContextImpl()

    /**
     * combine emits only after all five sources have emitted at least once, then re-runs the final
     * transform argument whenever any of them changes. stateIn keeps the upstream alive for 5
     * seconds after the last subscriber leaves and reports Loading until the first combined value.
     */
    val dataStateFlow: StateFlow<DataState> = combine(
        heroSectionViewModel.uiState,
        pageSelectorViewModel.dataStateFlow,
        homePageViewModel.dataStateFlow,
        competitionPageViewModel.dataStateFlow,
        railPageViewModel.dataStateFlow,
        HomeOfSportViewModelDataStateFlowClosure(this),
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 5000),
        initialValue = DataState.Loading,
    )

    /**
     * Starts with no focused item; load puts this initial value back each time a new sport is
     * loaded.
     */
    private val _lastFocusedItemFlow = MutableStateFlow(initialLastFocusedItemData())
    val lastFocusedItemFlow = _lastFocusedItemFlow.asStateFlow()

    /**
     * Holds one pending UI event. A StateFlow hands its current value to every new collector, so
     * the consumer calls clearUiEvent after handling it.
     */
    private val _uiEventFlow = MutableStateFlow<HomeOfSportUiEvent?>(null)
    val uiEventFlow = _uiEventFlow.asStateFlow()
    /**
     * Stays null until the first ItemSelected event arrives; createPageContentSection then falls
     * back to the content already on screen.
     */
    private var currentlySelectedItemType: HosPageSelectorItem.Type? = null
    /**
     * Passed to debounce for every tile click in launchCoroutineOnTileClick.
     */
    private val clickableStateOfTiles = ClickableState(true)
    private val heroSectionClickableState = ClickableState(true)
    /**
     * The sport tag of the last load; load compares the provider's tag against it.
     */
    private var previousSportTag: String? = null
    /**
     * Keeps the two collectors from being launched a second time when load runs again for another
     * sport.
     */
    private var eventCollectorsStarted = false

    fun load() {
        // Calling load twice for the same tag fetches once, and switching tags fetches again. If
        // the provider's tag is null on the first call, it equals the initial null and nothing
        // loads.
        if (previousSportTag == selectedSportProvider.sportTag) return
        previousSportTag = selectedSportProvider.sportTag

        // Drops the focus of the previous sport so it is not restored on the new one.
        _lastFocusedItemFlow.value = initialLastFocusedItemData()
        if (!eventCollectorsStarted) {
            eventCollectorsStarted = true
            collectHeroSectionEvents()
            collectPageSelectorEvents()
        }
        fetchData()
    }

    /**
     * Collects on the default dispatcher until viewModelScope is cancelled; each call adds one
     * more collector.
     */
    fun collectHeroSectionEvents() {
        viewModelScope.launch(defaultDispatcher) {
            heroSectionEventStore.eventFlow.collect(
                HomeOfSportViewModelCollectHeroSectionEventsClosure1x1(this@HomeOfSportViewModel),
            )
        }
    }

    /**
     * GoToSchedule is the only event handled; it is turned into a schedule page selection.
     */
    fun onNewHeroSectionEvent(event: HeroSectionEvent) {
        when (event) {
            is HeroSectionEvent.GoToSchedule -> selectSchedulePage()
        }
    }

    /**
     * Like the hero collector, each call adds a collector, so load guards it with
     * eventCollectorsStarted.
     */
    fun collectPageSelectorEvents() {
        viewModelScope.launch(defaultDispatcher) {
            pageSelectorEventStore.eventFlow.collect(
                HomeOfSportViewModelCollectPageSelectorEventsClosure1x1(this@HomeOfSportViewModel),
            )
        }
    }

    fun onNewPageSelectorEvent(event: PageSelectorEvent) {
        when (event) {
            is PageSelectorEvent.ItemSelected -> {
                // Destructured by position, in the order type, page config, selection type.
                val (selectedItemType, selectedPageConfig, selectionType) = event
                // Only a repeated click on the item that is already selected is ignored. A
                // selection of the same type made by another SelectionType still goes through, and
                // a different type always does.
                if (currentlySelectedItemType == selectedItemType &&
                    selectionType == HosPageSelectorItem.SelectionType.CLICK_EVENT
                ) {
                    return
                }
                // Set before the launch, so the next data state recompute already builds the
                // content section for the new type.
                currentlySelectedItemType = selectedItemType

                viewModelScope.launch(
                    defaultDispatcher,
                    block = HomeOfSportViewModelOnNewPageSelectorEventClosure(selectedPageConfig, this),
                )
            }
        }
    }

    fun fetchData() {
        // Each fetch is launched on its own in the view model scope, whose SupervisorJob keeps a
        // failure in one of the two fetches from cancelling the other.
        viewModelScope.launch(defaultDispatcher, block = HomeOfSportViewModelFetchDataClosure1x1(this@HomeOfSportViewModel))
        viewModelScope.launch(defaultDispatcher, block = HomeOfSportViewModelFetchDataClosure1x2(this@HomeOfSportViewModel))
    }

    /**
     * Public only for tests.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun createDataState(
        heroSectionUiState: HeroSectionViewModel.UiState,
        pageSelectorDataState: PageSelectorViewModel.DataState,
        homePageDataState: PageDataState<PageData>,
        competitionPageDataState: PageDataState<PageData>,
        railPageDataState: PageDataState<PageData>,
    ): DataState {
        // Errors are checked in a fixed order: selector, home, competition, rail. The first error
        // found is returned even if others failed too, each with its own onButtonClicked closure.
        if (pageSelectorDataState is PageSelectorViewModel.DataState.Error) {
            return DataState.Error(
                errorMessage = pageSelectorDataState.errorMessage,
                onButtonClicked = HomeOfSportViewModelCreateDataStateClosure(this),
            )
        }
        if (homePageDataState is PageDataState.Error) {
            return DataState.Error(
                errorMessage = homePageDataState.errorMessage,
                onButtonClicked = HomeOfSportViewModelCreateDataStateClosure2(this),
            )
        }
        if (competitionPageDataState is PageDataState.Error) {
            return DataState.Error(
                errorMessage = competitionPageDataState.errorMessage,
                onButtonClicked = HomeOfSportViewModelCreateDataStateClosure3(this),
            )
        }
        if (railPageDataState is PageDataState.Error) {
            return DataState.Error(
                errorMessage = railPageDataState.errorMessage,
                onButtonClicked = HomeOfSportViewModelCreateDataStateClosure4(this),
            )
        }

        // Only when none of the four sources is in error do a hero state without content or a
        // non-ready selector yield Loading. Page states that are still loading pass through to the
        // content section.
        if (heroSectionUiState !is HeroSectionViewModel.UiState.Content) {
            return DataState.Loading
        }
        if (pageSelectorDataState !is PageSelectorViewModel.DataState.Ready) {
            return DataState.Loading
        }

        val homeOfSportData = createHomeOfSportData(
            heroSectionUiData = heroSectionUiState.data,
            pageSelectorData = pageSelectorDataState.data,
            homePageDataState = homePageDataState,
            competitionPageDataState = competitionPageDataState,
            railPageDataState = railPageDataState,
        )
        return DataState.Ready(data = homeOfSportData)
    }

    /**
     * The command is emitted in a coroutine while the UI event is set at once, so PageChanged can
     * be seen before the selector has handled the command.
     */
    fun selectSchedulePage() {
        viewModelScope.launch(defaultDispatcher) {
            pageSelectorCommandStore.commandFlow.emit(
                PageSelectorCommand.SelectItem(HosPageSelectorItem.Type.SCHEDULE),
            )
        }
        // Replaces any event still pending.
        _uiEventFlow.update {
            HomeOfSportUiEvent.PageChanged(
                HomeOfSportViewModelSelectSchedulePageClosure2x1(this@HomeOfSportViewModel),
            )
        }
    }

    fun clearUiEvent() {
        _uiEventFlow.value = null
    }

    fun updateLastFocusedItem(newFocusedItem: FocusableItem?) {
        // Keeps the existing onItemGainedFocus callback and replaces only the focused item.
        _lastFocusedItemFlow.update { data ->
            data.copy(focusedItem = newFocusedItem)
        }
    }

    /**
     * Builds a fresh value whose focus callback closure is bound to this view model; used both at
     * startup and on each new sport.
     */
    fun initialLastFocusedItemData() =
        FocusedItemData(
            focusedItem = null,
            onItemGainedFocus = HomeOfSportViewModelInitialLastFocusedItemDataClosure(this),
        )

    fun createHomeOfSportData(
        heroSectionUiData: HeroSectionUiData,
        pageSelectorData: PageSelectorData,
        homePageDataState: PageDataState<PageData>,
        competitionPageDataState: PageDataState<PageData>,
        railPageDataState: PageDataState<PageData>,
    ): HomeOfSportData {
        // The hero banner is left out when there are no cards, so the list holds one to three
        // sections. For example, no cards and no page content leave only the selector section.
        val heroBannerSection = if (heroSectionUiData.cards.isEmpty()) {
            null
        } else {
            HomeOfSportData.Section.HeroBanner(data = heroSectionUiData)
        }

        val pageSelectorSection = HomeOfSportData.Section.PageSelector(data = pageSelectorData)

        val pageContentSection = createPageContentSection(
            homePageDataState = homePageDataState,
            competitionPageDataState = competitionPageDataState,
            railPageDataState = railPageDataState,
        )

        // The order is fixed: banner first, selector second, page content last.
        val sections = mutableListOf<HomeOfSportData.Section>().apply {
            if (heroBannerSection != null) add(heroBannerSection)
            add(pageSelectorSection)
            if (pageContentSection != null) add(pageContentSection)
        }

        return HomeOfSportData(sections = sections)
    }

    /**
     * Maps the selected type to a content variant. Five types share the competition page state,
     * two share the rail page state, and SCHEDULE also reads the rail state but wraps it in a
     * Schedule section.
     */
    fun createPageContentSection(
        homePageDataState: PageDataState<PageData>,
        competitionPageDataState: PageDataState<PageData>,
        railPageDataState: PageDataState<PageData>,
    ): HomeOfSportData.Section.PageContent? =
        when (val itemType = currentlySelectedItemType) {
            HOME -> HomeOfSportData.Section.PageContent.Home(dataState = homePageDataState.reduced())

            SHOWS_COMPETITION,
            SOCIAL,
            PREVIOUS_EVENTS,
            HIGHLIGHTS,
            TEAMS,
            -> HomeOfSportData.Section.PageContent.Competition(dataState = competitionPageDataState.reduced())

            SHOWS,
            FIGHTERS,
            -> HomeOfSportData.Section.PageContent.Rail(dataState = railPageDataState.reduced())

            SCHEDULE -> HomeOfSportData.Section.PageContent.Schedule(dataState = railPageDataState.reduced())

            // For null or any type not listed, the content section of the last Ready state is
            // reused so the page stays on screen. The result is null if no Ready state has been
            // emitted yet.
            null -> currentPageContentSection()
            else -> currentPageContentSection()
        }

    fun currentPageContentSection(): HomeOfSportData.Section.PageContent? {
        // dataStateFlow.value is the last emitted value, so this returns the content section of
        // the previous Ready state, not one being built now.
        val readyState = dataStateFlow.value as? DataState.Ready ?: return null
        return readyState
            .data
            .sections
            .filterIsInstance<HomeOfSportData.Section.PageContent>()
            .firstOrNull()
    }

    /**
     * Each getter goes through requireNotNull, so reading a controller before the platform has set
     * it throws IllegalArgumentException.
     */
    inner class TileMapperContextImpl : TileMapper.Context {
        override val appNavController: NavController
            get() = requireNotNull(platformDependencies.appNavController)

        override val homeNavController: NavHostController
            get() = requireNotNull(platformDependencies.homeNavController)

        /**
         * Every tile click goes through debounce on clickableStateOfTiles, together with this view
         * model and the given block.
         */
        override fun launchCoroutineOnTileClick(onTileClick: suspend CoroutineScope.() -> Unit) {
            clickableStateOfTiles.debounce(
                HomeOfSportViewModelTileMapperContextImplLaunchCoroutineOnTileClickClosure(
                    this@HomeOfSportViewModel,
                    onTileClick,
                ),
            )
        }

        /**
         * Does nothing when no error navigation callback has been set.
         */
        override fun navigateToErrorScreen(error: ErrorMessage) {
            platformDependencies.navigateToErrorScreen?.invoke(error)
        }

        override fun showPortabilityPopUp() {
            // Falls back to doNothing when no popup callback has been set.
            platformDependencies.showPortablePopup?.invoke() ?: doNothing()
        }
    }

    /**
     * Error carries the callback for its button; Ready holds the ordered sections.
     */
    interface DataState {
        object Loading : DataState
        data class Error(val errorMessage: ErrorMessage, val onButtonClicked: () -> Unit) : DataState
        data class Ready(val data: HomeOfSportData) : DataState
    }

    /**
     * focusedItem is what gets restored; onItemGainedFocus is the callback handed to focusable
     * items.
     */
    data class FocusedItemData(
        val focusedItem: FocusableItem?,
        val onItemGainedFocus: (FocusableItem) -> Unit,
    )

    /**
     * Context given to the hero section converter. updateSection launches on viewModelScope's own
     * dispatcher, which is the main thread, while launchCoroutine uses defaultDispatcher.
     */
    inner class HeroSectionConverterContextImpl : HeroSectionModelConverter.Context {
        override fun updateSection(buttonModel: CatalogueBannersButtonModel) {
            viewModelScope.launch(
                block = HomeOfSportViewModelHeroSectionConverterContextImplUpdateSectionClosure(
                    this@HomeOfSportViewModel,
                    buttonModel,
                ),
            )
        }

        /**
         * Passes only the error's errorMessage on, and does nothing when no error navigation
         * callback has been set.
         */
        override fun showError(error: DAZNError) {
            platformDependencies.navigateToErrorScreen?.invoke(error.errorMessage)
        }

        override fun launchCoroutine(block: suspend CoroutineScope.() -> Unit) {
            viewModelScope.launch(defaultDispatcher, block = block)
        }
    }
}
