/*
 * Holds the home-of-sport page selector state. `init` loads the selector items on the IO
 * dispatcher, keeps the raw domain list, maps it to presentation data and publishes Loading, Ready
 * or Error through a StateFlow. A selection arrives either from the mapper's item callback or from
 * SelectItem commands, which are collected from the moment the object is created. Both paths
 * change the selected item in the Ready state and, only when that succeeds, emit an ItemSelected
 * event into the event store. The scope, event store and command provider are supplied per
 * instance through the assisted factory.
 */
package com.beltera.tvapp.presentation.homeofsport.pages.selector

import com.beltera.common.domain.HosPageSelectorItem
import com.beltera.common.domain.HosPageSelectorItem.SelectionType
import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.truedomain.error.usecase.GetErrorUseCase
import com.beltera.tvapp.truedomain.homeofsport.GetPageSelectorDataUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PageSelectorViewModel
@AssistedInject
constructor(
    @Assisted private val coroutineScope: CoroutineScope,
    @Assisted private val eventStore: PageSelectorEventStore,
    @Assisted private val commandProvider: PageSelectorCommandProvider,
    private val getError: GetErrorUseCase,
    private val getPageSelectorData: GetPageSelectorDataUseCase,
    private val pageSelectorMapper: PageSelectorMapper,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher,
    @Named("Default") private val defaultDispatcher: CoroutineDispatcher,
) {

    private val _dataStateFlow: MutableStateFlow<DataState> = MutableStateFlow(DataState.Loading)
    val dataStateFlow: StateFlow<DataState> = _dataStateFlow.asStateFlow()

    // Raw items from the last load. It is set before mapping, so a mapping failure still leaves it
    // filled while the state becomes Error. Events are dropped while it is null.
    private var domainItems: List<HosPageSelectorItem>? = null

    init {
        // Collection starts at construction and lasts as long as the supplied scope. Commands that
        // arrive before a Ready state change nothing.
        collectPageSelectorCommands()
    }

    private fun collectPageSelectorCommands() {
        coroutineScope.launch(defaultDispatcher) {
            commandProvider.commandFlow
                .collect {
                    onNewCommand(it)
                }
        }
    }

    private fun onNewCommand(command: PageSelectorCommand) {
        // Any other command type is ignored.
        if (command is PageSelectorCommand.SelectItem) {
            updateSelectedItemAndEmitEvent(command.itemType, SelectionType.CLICK_EVENT)
        }
    }

    suspend fun init() {
        withContext(ioDispatcher) {
            // Each call resets the state to Loading, so a repeated init replaces the earlier Ready
            // data.
            _dataStateFlow.value = DataState.Loading

            runCatching { getPageSelectorData() }
                .onSuccess { domainItems = it }
                .mapCatching {
                    with(pageSelectorMapper) { it.toPresentation(
                        onItemSelect = ::updateSelectedItemAndEmitEvent,
                    ) }
                }
                .onSuccess { presentationPageSelectorData ->
                    _dataStateFlow.value = DataState.Ready(presentationPageSelectorData)

                    // The preselected item, if any, is announced as NEW_SPORT_LOADED directly,
                    // without going through `updateSelectedItem`.
                    presentationPageSelectorData.selectedItem?.let { selectedItem ->
                        emitItemSelectedEvent(selectedItem.type, SelectionType.NEW_SPORT_LOADED)
                    }
                }
                .onFailure { e ->
                    val error = getError(e)
                    // `getError` turns the caught exception into the ErrorMessage carried by the
                    // Error state.
                    _dataStateFlow.value = DataState.Error(error)
                }
        }
    }

    private fun updateSelectedItemAndEmitEvent(
        newSelectedItemType: HosPageSelectorItem.Type,
        selectionType: SelectionType
    ) {
        val updated = updateSelectedItem(newSelectedItemType)
        // An unknown type or a non-Ready state produces no event. Choosing the type that is
        // already selected still counts as updated, so it emits again.
        if (updated) {
            emitItemSelectedEvent(newSelectedItemType, selectionType)
        }
    }

    /**
     * Updates the currently selected item based on the provided item type.
     *
     * @param newSelectedItemType The type of item to be selected.
     * @return `true` if an item of that type was found and selected, `false` otherwise.
     */
    private fun updateSelectedItem(newSelectedItemType: HosPageSelectorItem.Type): Boolean {
        var updated = false
        _dataStateFlow.update { currentState ->
            if (currentState is DataState.Ready) {
                // Items are matched by type. If two items share a type, the first one in list
                // order wins.
                val newSelectedItem = currentState.data.items
                    .firstOrNull { it.type == newSelectedItemType }

                if (newSelectedItem != null) {
                    updated = true
                    DataState.Ready(
                        currentState.data.copy(selectedItem = newSelectedItem)
                    )
                } else {
                    // Return current state if item not found
                    currentState
                }
            } else {
                // Return current state if not ready
                currentState
            }
        }

        return updated
    }

    private fun emitItemSelectedEvent(
        itemType: HosPageSelectorItem.Type,
        selectionType: SelectionType
    ) {
        // Each missing piece (items not loaded, type not found, no config) ends the call silently
        // with no event.
        val domainItems = domainItems ?: return
        val domainItem = domainItems.find { it.type == itemType } ?: return
        val dataFetchingConfig = domainItem.dataFetchingConfig ?: return // do not emit this event if item does not have data provider config.

        // The event is emitted in its own coroutine on the default dispatcher, so the caller never
        // suspends, even if `emit` waits for collectors.
        coroutineScope.launch(defaultDispatcher) {
            eventStore.eventFlow.emit(
                PageSelectorEvent.ItemSelected(
                    itemType = itemType,
                    dataFetchingConfig = dataFetchingConfig,
                    selectionType = selectionType
                )
            )
        }
    }

    // The state starts as Loading until `init` finishes.
    sealed interface DataState {
        object Loading : DataState
        class Error(val errorMessage: ErrorMessage) : DataState
        class Ready(val data: PageSelectorData) : DataState
    }

    // Dagger supplies the injected dependencies; callers pass the scope, event store and command
    // provider for each instance.
    @AssistedFactory
    fun interface Factory {
        fun create(
            coroutineScope: CoroutineScope,
            pageSelectorEventStore: PageSelectorEventStore,
            pageSelectorCommandProvider: PageSelectorCommandProvider
        ): PageSelectorViewModel
    }
}
