/*
 * Drives a TV schedule screen by building a filter list and an empty-sport list, then streaming
 * schedule days from the schedule API into the content manager. Results are published through
 * uiState, pastEventsState and loadState. Filter clicks, previous-events clicks and the retry
 * action all rebuild a Content state from the filter manager's list and selection plus the content
 * manager's current content. Each network path checks connectivity first; when offline it
 * publishes a connection-error state whose retry action restarts the initial load. makeEpgCall
 * launches only after the initial job has completed, and each launch cancels the previous job of
 * the same kind.
 */
package com.beltera.tvapp.presentation.schedule.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beltera.datetime.api.DateTimeApi
import com.beltera.extensions.doNothing
import com.beltera.offlinestate.api.connectionerror.ConnectionError
import com.beltera.schedule.api.ScheduleV2Api
import com.beltera.schedule.api.model.ScheduleV2Day
import com.beltera.schedule.api.usecase.GetScheduleV2FilterListUseCase
import com.beltera.schedule.implementation.schedulev2.data.ui.FilterUiState
import com.beltera.schedule.implementation.schedulev2.data.ui.ScheduleUiState
import com.beltera.schedule.implementation.schedulev2.manager.ContentStateManager
import com.beltera.schedule.implementation.schedulev2.manager.EmptySportManager
import com.beltera.schedule.implementation.schedulev2.manager.FilterManager
import com.beltera.schedule.implementation.schedulev2.mapper.FilterListMapper
import com.beltera.schedule.implementation.schedulev2.mapper.ScheduleDaysMapper
import com.beltera.session.api.token.TokenEntitlementsApi
import com.beltera.session.api.token.model.ContentEntitlement
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.translatedstrings.api.model.tv.ScheduleV2TranslatedStringKeys
import com.beltera.tvapp.domain.connection.usecase.ConnectionAvailabilityUseCase
import com.beltera.tvapp.presentation.schedule.view.composable.ComposeEventManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow

/**
 * Also a LifecycleEventObserver, so a lifecycle owner must register it before entitlement changes
 * are observed; dateTimeApi is used only during construction and is not kept.
 */
@HiltViewModel
class TVScheduleV2ViewModel @Inject constructor(
    @Named("IO")
    private val coroutineDispatcher: CoroutineDispatcher,
    private val getScheduleV2FilterListUseCase: GetScheduleV2FilterListUseCase,
    private val filterListMapper: FilterListMapper,
    private val filterManager: FilterManager,
    private val scheduleV2Api: ScheduleV2Api,
    internal val contentStateManager: ContentStateManager,
    private val scheduleDaysMapper: ScheduleDaysMapper,
    private val emptySportManager: EmptySportManager,
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val connectionStateUseCase: ConnectionAvailabilityUseCase,
    private val tokenEntitlementsApi: TokenEntitlementsApi,
    dateTimeApi: DateTimeApi
) : ViewModel(), LifecycleEventObserver {

    /**
     * Holds Loading until the initial load or a connectivity check replaces it.
     */
    private val _uiState: MutableStateFlow<ScheduleUiState> = MutableStateFlow(ScheduleUiState.Loading)
    val uiState: StateFlow<ScheduleUiState> = _uiState.asStateFlow()

    /**
     * Read once at construction from the current token entitlements.
     */
    var contentEntitlement: List<ContentEntitlement> = emptyList()
    /**
     * Arms resetToDefaultContent: while false, a call only sets it to true, and the reset happens
     * on the next call.
     */
    var shouldRestToDefault: Boolean = false
    /**
     * Both jobs are kept so a repeated call can cancel the earlier run, and so makeEpgCall can
     * wait for the initial load to finish.
     */
    private var initialJob: Job? = null
    private var epgJob: Job? = null

    /**
     * While true, updateUiState and updateLoadingState return early, so later results cannot
     * overwrite the error screen; the retry action clears it.
     */
    internal var isConnectionError: Boolean = false

    /**
     * Mirrors contentStateManager.canScrollBack() and is recomputed whenever a state is published.
     */
    private val _pastEventsState: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val pastEventsState = _pastEventsState.asStateFlow()

    private val _loadState: MutableStateFlow<ContentDownloadState> = MutableStateFlow(ContentDownloadState.Loading)
    val loadState = _loadState.asStateFlow()

    private var _eventManager: ComposeEventManager = ComposeEventManager()
    val eventManager: ComposeEventManager
        get() = _eventManager

    /**
     * Entitlements are read before the load starts; the load runs on the injected dispatcher, so
     * the event manager setup below does not wait for it.
     */
    init {
        contentEntitlement = tokenEntitlementsApi.getCurrentEntitlements().contentEntitlements
        makeInitialCall()
        _eventManager.setCurrentDate(dateTimeApi.getCurrentLocalDate())
        _eventManager.setPrevEventButtonLabel(translatedStringsResourceApi.getString(ScheduleV2TranslatedStringKeys.new_schedule_previous_events_cta))
    }

    /**
     * Example: with the flag false, the first call only sets it to true; a second call selects the
     * first filter and republishes. first() throws if the filter list is empty.
     */
    fun resetToDefaultContent() {
        if (shouldRestToDefault) {
            filterManager.changeSelectionOfItem(filterManager.getFilterList().first())
            updateUiState()
        }
        shouldRestToDefault = true
    }

    /**
     * The previous job is cancelled even when offline; in that case haveInternetConnection has
     * already published the error state and no new job starts.
     */
    private fun makeInitialCall() {
        initialJob?.cancel()
        if (!haveInternetConnection()) {
            return
        }
        // The filter list must be saved before the empty-sport list and the UI state, since both
        // read it, but createEmptySportList launches its own coroutine and is not awaited.
        initialJob = viewModelScope.launch(coroutineDispatcher) {
            createFilterList()
            createEmptySportList()
            contentStateManager.setContentState(isReady = false)
            // Publishes filters with content marked not ready, before any schedule day has
            // arrived.
            updateUiState(isInitialFilterSelected = true)
                    // collect suspends until the flow ends, so the Finish state below is set only
                    // after the stream completes without an exception escaping catch.
                    scheduleV2Api
                        .observeScheduleDays()
                        .onCompletion(TVScheduleV2ViewModelMakeInitialCallClosure1x1(this@TVScheduleV2ViewModel))
                        .catch(TVScheduleV2ViewModelMakeInitialCallClosure1x2(this@TVScheduleV2ViewModel))
                        .collect(TVScheduleV2ViewModelMakeInitialCallInvokeSuspendInlinedCollectIndexedClosure1x1(this@TVScheduleV2ViewModel))
            updateLoadingState(ContentDownloadState.Finish)
        }
    }

    /**
     * Only stores the mapped days; the caller decides when to publish a new UI state.
     */
    internal fun saveDays(items: List<ScheduleV2Day>) {
        val mapDays = scheduleDaysMapper.map(items)
        contentStateManager.saveContent(mapDays)
    }

    /**
     * Suspends while the filter list is fetched, then maps it and saves it into the filter
     * manager.
     */
    private suspend fun createFilterList() {
        val list = getScheduleV2FilterListUseCase()
        val filterList = filterListMapper.map(list)
        filterManager.saveFilterList(filterList)
    }

    /**
     * isInitialFilterSelected is true only from the initial load; other callers use the default
     * false.
     */
    internal fun updateUiState(isInitialFilterSelected: Boolean = false) {
        if (isConnectionError) {
            return
        }
        val currentFilterList = filterManager.getFilterList()
        val newState = ScheduleUiState.Content(
            filterList = currentFilterList,
            selectedFilters = filterManager.getSelectedFilters(),
            contentState = contentStateManager.getContent(
                currentFilterList,
                emptySportManager.emptySport,
                isInitialFilterSelected
            )
        )
        setNewUiState(newState)
    }

    /**
     * Rebuilds content with index passed as numberDaysToAdd; unlike updateUiState, it does not
     * check isConnectionError.
     */
    fun onPreviousButtonClicked(index: Int) {
        _pastEventsState.value = contentStateManager.canScrollBack()
        val currentFilterList = filterManager.getFilterList()
        val newState = ScheduleUiState.Content(
            filterList = currentFilterList,
            selectedFilters = filterManager.getSelectedFilters(),
            contentState = contentStateManager.getContent(
                currentFilterList,
                emptySportManager.emptySport,
                numberDaysToAdd = index
            )
        )
        setNewUiState(newState)
    }

    /**
     * Every state change made through here refreshes pastEventsState first, so the flag and the
     * state always change together.
     */
    internal fun setNewUiState(newState: ScheduleUiState) {
        _pastEventsState.value = contentStateManager.canScrollBack()
        _uiState.value = newState
    }

    /**
     * When offline, the selection is left unchanged; otherwise the UI updates at once and the
     * schedule reloads only when all sports end up selected.
     */
    fun filterItemClick(item: FilterUiState) {
        if (!haveInternetConnection()) {
            return
        }
        filterManager.changeSelectionOfItem(item)
        updateUiState()
        if (filterManager.isAllSportSelected()) {
            makeEpgCall()
        }
    }

    /**
     * Has a side effect: a failed check publishes the network error state.
     */
    private fun haveInternetConnection(): Boolean {
        val isConnected = connectionStateUseCase.hasInternetConnection()
        if (!isConnected) {
            setNewUiState(getNetworkErrorUiState())
        }
        return isConnected
    }

    /**
     * The retry lambda clears the error flag, shows Loading and, if a connection is available,
     * reruns the whole initial load.
     */
    internal fun getNetworkErrorUiState() = ScheduleUiState.ConnectionErrorState(
        ConnectionError(
            translatedStringsResourceApi.getString(TranslatedStringsKeys.error_10005_header),
            translatedStringsResourceApi.getString(TranslatedStringsKeys.error_10005),
            translatedStringsResourceApi.getString(TranslatedStringsKeys.error_10005_primaryButton),
            {
                isConnectionError = false
                setNewUiState(ScheduleUiState.Loading)
                if (haveInternetConnection()) {
                    makeInitialCall()
                }
            },
            "",
            "",
            TVScheduleV2ViewModelGetNetworkErrorUiStateClosure2
        )
    )

    /**
     * Does nothing when initialJob is null, which happens when the initial call returned early
     * because the device was offline.
     */
    internal fun makeEpgCall() {
        epgJob?.cancel()
        if (!haveInternetConnection()) {
            return
        }
        if (initialJob?.isCompleted == true) {
            // A Loading placeholder is shown only when the current content is Empty; other content
            // stays visible while the reload runs.
            if ((uiState.value is ScheduleUiState.Content) && ((uiState.value as ScheduleUiState.Content).contentState is ScheduleUiState.Content.ContentState.Empty)) {
                setContentStateLoading()
            }
            // collectLatest cancels handling of an older emission when a newer one arrives.
            epgJob = viewModelScope.launch(coroutineDispatcher) {
                if (epgJob?.isCompleted == true) ContentDownloadState.Loading
                contentStateManager.setContentState(isReady = false)
                scheduleV2Api.observeScheduleDays()
                    .onCompletion(TVScheduleV2ViewModelMakeEpgCallClosure1x1(this@TVScheduleV2ViewModel))
                    .catch(TVScheduleV2ViewModelMakeEpgCallClosure1x2(this@TVScheduleV2ViewModel))
                    .collectLatest(TVScheduleV2ViewModelMakeEpgCallClosure1x3(this@TVScheduleV2ViewModel))
            }
        }
    }

    /**
     * Writes uiState directly and is not gated by isConnectionError, so it can replace an error
     * screen.
     */
    fun setContentStateLoading() {
        _pastEventsState.value = contentStateManager.canScrollBack()
        _uiState.value = ScheduleUiState.Content(
            filterList = filterManager.getFilterList(),
            selectedFilters = filterManager.getSelectedFilters(),
            contentState = ScheduleUiState.Content.ContentState.Loading
        )
    }

    /**
     * Ignored while the error screen is shown, so a finishing load cannot change the load state
     * behind it.
     */
    fun updateLoadingState(loadingDataState: ContentDownloadState) {
        if (isConnectionError) {
            return
        }
        _loadState.value = loadingDataState
    }

    /**
     * Runs as a separate coroutine; once done, it clears shouldRestToDefault so that the next
     * reset call only arms.
     */
    private fun createEmptySportList() {
        viewModelScope.launch(coroutineDispatcher) {
            emptySportManager.createEmptySport(filterManager.getFilterList())
            shouldRestToDefault = false
        }
    }

    /**
     * Looked up again on every read, so it follows changes to the translated strings.
     */
    val titleText get() = translatedStringsResourceApi.getString(TranslatedStringsKeys.header_schedule)

    fun shouldResetToDefault(shouldReset: Boolean = true) {
        shouldRestToDefault = shouldReset
    }

    /**
     * ON_CREATE starts collecting distinct entitlement changes, converted from a reactive stream
     * to a Flow. ON_DESTROY cancels every child of viewModelScope, including the load jobs, but
     * leaves the scope itself active.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                viewModelScope.launch {
                    tokenEntitlementsApi.observeEntitlementChanges()
                        .distinctUntilChanged()
                        .asFlow()
                        .collect(TVScheduleV2ViewModelOnStateChangedClosure1x1(this@TVScheduleV2ViewModel))
                }
            }
            Lifecycle.Event.ON_DESTROY -> viewModelScope.coroutineContext.cancelChildren()
            else -> doNothing()
        }
    }
}
