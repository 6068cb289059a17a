/*
 * Holds the state of an EPG screen built from the data the load use case emits, and exposes it as
 * flows of UI state, the open more-sports popup and the selected program. Each collected emission
 * is kept unfiltered as the base for every later genre filter, so filters never stack. The
 * emission is published as Success, and then its first non-null program is highlighted. Pill and
 * more-sports clicks rebuild the state from that base, and each auth token emission starts a new
 * load.
 */
package com.beltera.presentation.mobile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.beltera.epg.domain.helper.GetEpgErrorDataUseCase
import com.beltera.epg.domain.model.Channel
import com.beltera.epg.domain.model.EpgPillData
import com.beltera.epg.domain.model.EpgPillData.MoreCategoryPill
import com.beltera.epg.domain.model.EpgPillData.NormalSubCategoryPill
import com.beltera.epg.domain.model.EpgScreenData
import com.beltera.epg.domain.model.EpgScreenErrorData
import com.beltera.epg.domain.model.EpgTranslationKeys
import com.beltera.epg.domain.model.Program
import com.beltera.epg.domain.usecases.GetEpgDataUseCase
import com.beltera.event.actions.api.UserAuthTokenEventActionsSubscriber
import com.beltera.extensions.doNothing
import com.beltera.presentation.mobile.EpgViewModel.UiState.Error
import com.beltera.presentation.mobile.EpgViewModel.UiState.Success
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringKey
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow
import kotlin.ranges.coerceAtLeast

class EpgViewModel(
    private val getEpgDataUseCase: GetEpgDataUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    private val epgErrorHelper: GetEpgErrorDataUseCase,
    private val translationApi: TranslatedStringsResourceApi,
    private val userAuthTokenEventActionsSubscriber: UserAuthTokenEventActionsSubscriber
) : ViewModel() {

    /**
     * Starts as Success with empty data, so pill clicks before any load pass the Success check in
     * onEpgPillCtaClicked and then do nothing, because downloadedEpgData is still null.
     */
    private val _uiState = MutableStateFlow<UiState>(Success(EpgScreenData.getEmpty()))
    val uiState: StateFlow<UiState> = _uiState
    /**
     * A non-null value means the more-sports popup shows these items; null means it is hidden.
     */
    private val _moreSportsPopupItems = MutableStateFlow<MoreCategoryPill?>(null)
    val moreSportsItemPopup: StateFlow<MoreCategoryPill?> = _moreSportsPopupItems
    /**
     * The latest unfiltered emission, stored before any highlight is applied; both pill handlers
     * filter from it rather than from the current UI state.
     */
    private var downloadedEpgData: EpgScreenData? = null
    private val _selectedProgram = MutableStateFlow<Program?>(null)
    val selectedProgram: StateFlow<Program?> = _selectedProgram

    init {
        initUserTokenUpdateObserver()
    }

    fun loadEpgData() {
        // Runs on the injected dispatcher; a failure anywhere upstream replaces the state with
        // Error, while states published by earlier emissions stay until then.
        viewModelScope.launch(ioDispatcher) {
            getEpgDataUseCase()
                .catch { _uiState.value = Error(epgErrorHelper.getData()) }
                .collect { epgScreenData ->
                    downloadedEpgData = epgScreenData
                    _uiState.value = Success(epgScreenData)
                    // Must follow the Success assignment, because onEpgProgramCtaClicked reads the
                    // current state and only applies the highlight when it is a Success.
                    handleFocusableProgram(epgScreenData)
                }
        }
    }

    /**
     * Handles Pill CTA click event and updates the [uiState]
     * according to user selection of filter category
     * and handles 'more category' and 'all sports' special case
     * @param selectedPill - EpgPillData including selected filter click details.
     */
    fun onEpgPillCtaClicked(selectedPill: EpgPillData) {
        // In an Error state a pill click only republishes a fresh error from the helper and skips
        // filtering.
        if (uiState.value !is Success) {
            viewModelScope.launch {
                _uiState.value = Error(epgErrorHelper.getData())
            }
            return
        }
        when (selectedPill.id) {
            // Restores the stored emission as is: the filter and category selection are dropped,
            // and so is the highlight added after loading.
            EpgPillData.ALL_SPORTS_ID -> {
                downloadedEpgData?.let {
                    _uiState.value = Success(it)
                }
            }
            EpgPillData.MORE_SPORTS_ID -> {
                // A pill with this id must be a MoreCategoryPill, or the cast throws.
                showMoreSportItemsPopup(selectedPill as MoreCategoryPill)
            }
            else -> {
                downloadedEpgData?.run {
                    val updatedDownloadedEpgData = filteredAsPerGenre(selectedPill.id)
                    val newCategories = this.categories.let { categories ->
                        categories.map { item ->
                            if (item.id == EpgPillData.MORE_SPORTS_ID) {
                                // Any other choice resets the more-sports pill to its translated
                                // default name and deselects it, so an earlier pick from the popup
                                // is cleared.
                                item.copyData(
                                    newName = translationApi.getString(key = EpgTranslationKeys.epg_more_sports_category),
                                    newSelected = false
                                )
                            } else {
                                // Exactly the pills whose id equals the clicked id become
                                // selected, and all others are deselected.
                                item.copyData(newSelected = item.id == selectedPill.id)
                            }
                        }
                    }
                    updatedDownloadedEpgData.copy(categories = newCategories)
                }?.let {
                    _uiState.value = Success(it)
                }
            }
        }
    }

    /**
     * Handles more sports dialog selected category
     * and updates ui accordingly
     * @param selectedSportCategory - Selected CategoryPill
     */
    fun onMoreCategoryCtaClicked(selectedSportCategory: EpgPillData) {
        downloadedEpgData?.run {
            val updatedDownloadedEpgData = filteredAsPerGenre(selectedSportCategory.id)
            // The more-sports pill takes the chosen sport's name and stays selected. Normal
            // sub-category pills are selected only on an id match, and any other pill is
            // deselected.
            val newCategories = this.categories.toMutableList().map { item ->
                when (item.id) {
                    EpgPillData.MORE_SPORTS_ID -> {
                        item.copyData(newName = selectedSportCategory.name, newSelected = true)
                    }
                    else -> {
                        when (item) {
                            is NormalSubCategoryPill -> item.copyData(
                                newSelected = item.id == selectedSportCategory.id
                            )
                            else -> {
                                item.copyData(newSelected = false)
                            }
                        }
                    }
                }
            }
            updatedDownloadedEpgData.copy(categories = newCategories)
        }?.let {
            _uiState.value = Success(it)
        }
        // Closes the popup even when no data has been downloaded and nothing was updated.
        onCloseMoreSportsCtaClicked()
    }

    /**
     * Handles closing of the more sports popup
     * by resetting [_moreSportsPopupItems] to null
     */
    fun onCloseMoreSportsCtaClicked() {
        _moreSportsPopupItems.value = null
    }

    /**
     * Reloads the EPG data whenever the user auth token is updated.
     * Failures of the observation are ignored.
     */
    fun initUserTokenUpdateObserver() {
        viewModelScope.launch {
            try {
                // Each token emission calls loadEpgData, which launches a separate collection
                // rather than waiting for the previous one.
                userAuthTokenEventActionsSubscriber.observeUserAuthToken().asFlow().collect {
                    loadEpgData()
                }
            } catch (e: Exception) {
                doNothing()
            }
        }
    }

    /**
     * Shows the more sports popup with the given items
     * @param items - MoreCategoryPill
     */
    private fun showMoreSportItemsPopup(items: MoreCategoryPill) {
        _moreSportsPopupItems.value = items
    }

    /**
     * Greys out programs outside the given genre
     * and drops channels without any matching program
     */
    private fun EpgScreenData.filteredAsPerGenre(
        genreId: Int
    ): EpgScreenData {
        return let {
            val updatedChannels = mutableListOf<Channel>()
            var totalPrograms = 0

            it.channels.forEach { channel ->
                val updatedPrograms = mutableListOf<Program>()
                var programCount = 0
                for (program in channel.programs) {
                    // True only when the program and its genre list are non-null and the list
                    // lacks the genre; null slots and programs with no genre list are kept
                    // unchanged. For example, with genre 1, slots [A(1,2), null, B(3)] keep A and
                    // the null slot, grey B, and give programCount 1.
                    if (program?.genreIds?.contains(genreId) == false) {
                        updatedPrograms.add(program.copy(grayed = true))
                    } else {
                        updatedPrograms.add(program)
                        if (program != null) {
                            programCount++
                        }
                    }
                }
                // A channel survives only if it has at least one non-null program that is not
                // greyed; channels where every program is greyed are dropped.
                if (programCount != 0) {
                    // programCount is the longest slot list among kept channels, counting nulls and
                    // greyed programs. For example, kept channels with 3 and 5 slots give 5.
                    totalPrograms = totalPrograms.coerceAtLeast(updatedPrograms.size)
                    updatedChannels.add(channel.copy(programs = updatedPrograms))
                }
            }

            // Returns data with only the kept channels and a programCount equal to their longest
            // slot list; if no channel is kept, both the list and the count are empty or zero.
            return it.copy(channels = updatedChannels, programCount = totalPrograms)
        }
    }

    /**
     * Selects first available program on loading of data and updates ui
     */
    private fun handleFocusableProgram(data: EpgScreenData) {
        // Walks channels in order and their slots in order, and stops lazily at the first non-null
        // program; nothing is selected when every slot is null.
        val firstAvailableProgram: Program? = data.channels
            .asSequence()
            .flatMap { it.programs }
            .firstOrNull { it != null }
        firstAvailableProgram?.let { program ->
            onEpgProgramCtaClicked(program)
        }
    }

    /**
     * Handles program selection logic
     * and updates UI to reflect the user's selection
     */
    fun onEpgProgramCtaClicked(selectedProgram: Program) {
        // The selection is stored even when the state is Error, though the highlight below is then
        // skipped.
        _selectedProgram.value = selectedProgram

        val currentState = (uiState.value as? Success)?.data
        // Every program is rebuilt, so any earlier highlight is cleared; all programs that share
        // the selected id end up highlighted, across all channels.
        val updatedData = currentState
            ?.channels
            ?.map { channel ->
                val updatedPrograms = channel.programs.map { program ->
                    program.copy(
                        highlighted = program.id == selectedProgram.id
                    )
                }

                channel.copy(
                    programs = updatedPrograms
                )
            }

        updatedData?.let { newChannels ->
            currentState?.let {
                val updatedState = it.copy(channels = newChannels)
                _uiState.value = Success(updatedState)
            }
        }
    }

    /**
     * Handles the click event when the "Watch Now" CTA is clicked.
     * No watch now use case is available, so the launched coroutine
     * always fails with a NullPointerException.
     *
     * @param program The referred program to watch.
     */
    fun onWatchNowCtaClicked(program: Program) {
        viewModelScope.launch(ioDispatcher) {
            throw NullPointerException()
        }
    }

    /**
     * Localize EPG data
     * @return translated localised string
     * @param translationKey - [TranslatedStringKey] key to localize
     */
    fun onTranslation(
        translationKey: TranslatedStringKey,
        parameter: Pair<String, Any>?
    ): String =
        translationKey.translate(
            parameter
        )

    private fun TranslatedStringKey.translate(
        parameter: Pair<String, Any>?
    ): String =
        parameter?.let {
            // With a parameter, the key is looked up together with that name and value pair;
            // without one, a plain lookup by key is made.
            translationApi.getString(
                this,
                false,
                it
            )
        } ?: translationApi.getString(
            key = this
        )

    /**
     * Success carries the screen data to render, and Error carries the data for the error screen.
     */
    sealed class UiState {
        data class Success(val data: EpgScreenData) : UiState()
        class Error(val errorData: EpgScreenErrorData) : UiState()
    }

    class Factory : ViewModelProvider.Factory
}
