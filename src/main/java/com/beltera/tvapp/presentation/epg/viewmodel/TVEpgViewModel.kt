/*
 * Drives an electronic program guide screen by loading guide data on the injected IO dispatcher,
 * keeping the unfiltered result, and exposing screen state, the selected program, category pills,
 * popup contents and focus flags as read-only StateFlows. loadEpgData has to run first, because
 * pill and category handlers rebuild the screen from the stored download and do nothing until it
 * exists. Program clicks and focus changes update the selection and the highlight on whatever data
 * is currently shown. Genre filtering grays programs that do not match and drops channels with no
 * match.
 */
package com.beltera.tvapp.presentation.epg.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beltera.epg.domain.helper.GetEpgErrorDataUseCase
import com.beltera.epg.domain.model.Channel
import com.beltera.epg.domain.model.EpgPillData
import com.beltera.epg.domain.model.EpgScreenData
import com.beltera.epg.domain.model.EpgScreenErrorData
import com.beltera.epg.domain.model.Program
import com.beltera.epg.domain.usecases.GetEpgDataUseCase
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.tv.EpgTranslatedStringsKeys
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class TVEpgViewModel @Inject constructor(
    private val getEpgDataUseCase: GetEpgDataUseCase,
    private val epgErrorHelper: GetEpgErrorDataUseCase,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher,
    private val translationApi: TranslatedStringsResourceApi
) : ViewModel() {

    /**
     * Unfiltered result of the latest non-empty load. It stays null after errors or empty loads,
     * so handlers that depend on it do nothing until a load succeeds.
     */
    private var downloadedEpgData: EpgScreenData? = null

    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState = _uiState.asStateFlow()

    private val _selectedProgram = MutableStateFlow<Program?>(null)
    val selectedProgram = _selectedProgram.asStateFlow()

    private val _isFocusedProgramChanged = MutableStateFlow(false)
    val isFocusedProgramChanged = _isFocusedProgramChanged.asStateFlow()

    private val _moreSportsPopupItems = MutableStateFlow<EpgPillData.MoreCategoryPill?>(null)
    val moreSportsItemPopup = _moreSportsPopupItems.asStateFlow()

    private val _categoryPills = MutableStateFlow<List<EpgPillData>>(emptyList())
    val categoryPills = _categoryPills.asStateFlow()

    private val _defaultFocusEnabled = MutableStateFlow(false)
    val defaultFocusEnabled = _defaultFocusEnabled.asStateFlow()

    private val _getLeftTranslationString = MutableStateFlow("")
    val getLeftTranslationString = _getLeftTranslationString.asStateFlow()


    //region Public Methods
    fun loadEpgData() {
        // The remaining-time suffix is set on the calling thread before the fetch is launched.
        getSuffixOfLeftTime()
        viewModelScope.launch(ioDispatcher) {
            // Each emission replaces the screen state. A thrown error, or an emission with no
            // channels, shows Error built from the helper's data.
            getEpgDataUseCase()
                .catch { _uiState.value = UiState.Error(epgErrorHelper.getData()) }
                .collect {
                    if (it.channels.isEmpty()) {
                        _uiState.value = UiState.Error(epgErrorHelper.getData())
                    } else {
                        _defaultFocusEnabled.value = true
                        downloadedEpgData = it
                        _uiState.value = UiState.Success(it)

                        // downloadedEpgData was just assigned, so this resets the pills to the
                        // full category list on every reload.
                        _categoryPills.value = downloadedEpgData?.categories ?: emptyList()
                        handleFocusableProgram(it)
                    }
                }
        }
    }
    private fun handleFocusableProgram(data: EpgScreenData) {
        // Picks the first non-null program in channel order. If channel 1 holds only nulls, the
        // first program of channel 2 is chosen. No program is focused if every entry is null.
        data.channels.flatMap { channel ->
            channel.programs.filterNotNull()
        }.firstOrNull()?.let {
            //default focused program
            onEpgProgramCtaClicked(it)
        }
    }

    /**
     * Sets the highlight on the data currently shown, filtered or not. If the state is not
     * Success, only the selection changes.
     */
    fun onEpgProgramCtaClicked(selectedProgram: Program) {
        _selectedProgram.value = selectedProgram

        (_uiState.value as? UiState.Success)?.data?.let { data ->

            val channels = data.channels.map { channel ->

                val programs = channel.programs.map {
                    // Only programs whose id equals the selected id are highlighted, so every
                    // earlier highlight is cleared.
                    it.copy(highlighted = it.id == selectedProgram.id)
                }
                channel.copy(programs = programs)
            }

            _defaultFocusEnabled.value = true
            _uiState.value = UiState.Success(data.copy(channels = channels))

        }
    }

    fun onEpgPillCtaClicked(selectedPill: EpgPillData) {
        // A pill click before a successful load shows Error. Pill ids other than the three handled
        // below are ignored.
        if (_uiState.value !is UiState.Success)
            viewModelScope.launch { _uiState.value = UiState.Error(epgErrorHelper.getData()) }
        else {
            when (selectedPill.id) {

                EpgPillData.ALL_CHANNELS, EpgPillData.ALL_SPORTS_ID -> {
                    handleAllChannelsOrSports(selectedPill = selectedPill)
                }

                EpgPillData.MORE_SPORTS_ID -> {
                    // A pill with this id must be a MoreCategoryPill, otherwise the cast throws
                    // ClassCastException.
                    showMoreSportItemsPopup(
                        selectedPill as EpgPillData.MoreCategoryPill
                    )
                }
            }
        }
    }

    private fun handleAllChannelsOrSports(selectedPill: EpgPillData) {
        // Restores the unfiltered guide. Pills go back to the downloaded categories only for the
        // all-sports pill, and the all-channels pill leaves them as they are.
        downloadedEpgData?.let {
            _defaultFocusEnabled.value = true
            _uiState.value = UiState.Success(it)

            if (selectedPill.id == EpgPillData.ALL_SPORTS_ID) {
                _categoryPills.value = it.categories
            }

        }

        // The popup closes even when there is no downloaded data.
        onCloseMoreSportsCtaClicked()
    }

    private fun showMoreSportItemsPopup(items: EpgPillData.MoreCategoryPill) {
        _moreSportsPopupItems.value = items
    }

    fun onMoreCategoryCtaClicked(selectedSportCategory: EpgPillData) {
        // Filters the downloaded data, not the screen currently shown, so choosing another sport
        // replaces the previous filter rather than stacking on it.
        downloadedEpgData?.let { data ->

            val filterData = filteredAsPerGenre(screenData = data, selectedSportCategory.id)

            val categories = data.categories.map { categories ->

                if (categories.id == EpgPillData.MORE_SPORTS_ID) {
                    // The more-sports pill takes the chosen sport's name and becomes selected, so
                    // the bar shows the choice.
                    categories.copyData(
                        newName = selectedSportCategory.name,
                        newSelected = true
                    )
                } else {
                    // A normal subcategory pill is selected only if its id matches the chosen one,
                    // and every other pill is deselected.
                    if (categories is EpgPillData.NormalSubCategoryPill) {
                        categories.copyData(newSelected = categories.id == selectedSportCategory.id)
                    } else {
                        categories.copyData(newSelected = false)
                    }
                }
            }

            filterData.copy(
                categories = categories
            )

        }?.let {
            _defaultFocusEnabled.value = true
            _uiState.value = UiState.Success(it)
            _categoryPills.value = it.categories
        }

        onCloseMoreSportsCtaClicked()
    }

    /**
     * Example with genreId 5 and programs [A(genres 5), B(genres 3), null]: A is kept, B is
     * grayed, null stays null, and the channel is kept because A matched. A channel holding only
     * programs like B is dropped. A program with null genreIds counts as a match.
     */
    fun filteredAsPerGenre(screenData: EpgScreenData, genreId: Int): EpgScreenData {
        var channelMaxCount = 0

        val channels = screenData.channels.mapNotNull { channel ->

            val matchOneProgram = AtomicBoolean(false)

            val programs = channel.programs.map {

                val genre = it?.genreIds

                if (it != null && genre != null && !genre.contains(genreId)) {
                    it.copy(grayed = true)
                } else {
                    if (it != null) {
                        matchOneProgram.set(true)
                    }
                    it
                }
            }

            if (matchOneProgram.get()) {
                // programCount becomes the longest program list among kept channels, null slots
                // included.
                channelMaxCount = maxOf(channelMaxCount, programs.size)
                channel.copy(programs = programs)
            } else {
                null
            }
        }

        return screenData.copy(channels = channels, programCount = channelMaxCount)
    }

    fun onCloseMoreSportsCtaClicked() {
        _moreSportsPopupItems.value = null
    }

    fun onFocusChange(focusedProgram: Program) {
        // isFocusedProgramChanged is true only when focus moves to a different program id, and
        // false when the same program is focused again.
        if (selectedProgram.value?.id != focusedProgram.id) {
            _selectedProgram.value = focusedProgram

            downloadedEpgData?.let {
                // Default focus stays enabled only while focus is on the first program of the
                // first downloaded channel.
                _defaultFocusEnabled.value =
                    it.channels.firstOrNull()?.programs?.firstOrNull()?.id == focusedProgram.id
            }

            _isFocusedProgramChanged.value = true
        } else {
            _isFocusedProgramChanged.value = false
        }
    }
    //endregion

    //region Private Methods

    private fun getSuffixOfLeftTime() {
        _getLeftTranslationString.value =
            translationApi.getString(EpgTranslatedStringsKeys.linear_channels_epg_left_appletv)
    }
    //endregion

    //region Success, Loading, Error State
    sealed class UiState {
        data class Success(val data: EpgScreenData) : UiState()
        object Loading : UiState()
        class Error(val errorData: EpgScreenErrorData) : UiState()
    }
    //endregion
}
