/*
 * Merges the states of a fighter details view model and a fighter rails view model into one
 * profile state, and starts both loads for a competitor id. Nothing loads until fetchData is
 * called, and a repeated id is ignored. The combined state is shared through stateIn, which keeps
 * the upstream collection alive for 5000 ms after the last collector leaves. Focus tracking is
 * kept separately in its own flow.
 */
package com.beltera.tvapp.presentation.fighterprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.presentation.fighterdetails.FighterDetailsData
import com.beltera.tvapp.presentation.fighterdetails.FighterDetailsViewModel
import com.beltera.tvapp.presentation.rails.mapper.RailOfTiles

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class FighterProfileViewModel @Inject constructor(
    internal val fighterDetailsViewModel: FighterDetailsViewModel,
    internal val fighterRailsViewModel: FighterRailsViewModel,
    tileMapperContextFactory: TileMapperContextImpl.Factory,
    @Named("Default") private val defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Starts as null, and updateLastFocusedItem replaces its value.
     */
    val lastFocusedItemFlow = MutableStateFlow<FocusableItem?>(null)
    /**
     * Emits whenever either the fighter details or fighter rails have a change in state.
     */
    val dataStateFlow: StateFlow<DataState> = combine(
        fighterDetailsViewModel.dataStateFlow,
        fighterRailsViewModel.dataStateFlow
    ) { fighterDetailsDataState, fighterRailsDataState ->
        createDataState(fighterDetailsDataState, fighterRailsDataState)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = DataState.Idle
    )
    /**
     * Null at first, so the first fetchData call always loads, because competitorId is never null.
     */
    private var lastUsedCompetitorId: String? = null

    internal val tileMapperContext = tileMapperContextFactory.create(viewModelScope)

    fun fetchData(
        competitorId: String
    ) {
        if (competitorId == lastUsedCompetitorId) {
            return
        } else {
            // The id is stored before the launch, so a later call with the same id is skipped
            // whatever the earlier load ended in.
            lastUsedCompetitorId = competitorId
        }

        // The details fetch and the rails fetch run in two sibling coroutines on the default
        // dispatcher, so neither waits for the other.
        viewModelScope.launch(SupervisorJob() + defaultDispatcher) {
            launch {
                fighterDetailsViewModel.fetchData(competitorId)
            }

            launch {
                fighterRailsViewModel.fetchData(competitorId, tileMapperContext)
            }
        }
    }

    fun updateLastFocusedItem(new: FocusableItem) {
        lastFocusedItemFlow.value = new
    }

    /**
     * Idle takes precedence over Error, and Error over Loading, with details checked before rails
     * at each level. For example, details Loading with rails Error gives Error with the rails
     * message, while details Error with rails Idle gives Idle.
     */
    private fun createDataState(
        detailsDataState: FighterDetailsViewModel.DataState,
        railsDataState: FighterRailsViewModel.DataState
    ): DataState {
        return when {
            detailsDataState is FighterDetailsViewModel.DataState.Idle -> return DataState.Idle
            railsDataState is FighterRailsViewModel.DataState.Idle -> return DataState.Idle

            detailsDataState is FighterDetailsViewModel.DataState.Error -> return DataState.Error(detailsDataState.errorMessage)
            railsDataState is FighterRailsViewModel.DataState.Error -> return DataState.Error(railsDataState.errorMessage)

            // Both `!is Ready` checks smart-cast the two states, which lets the else branch read
            // their data.
            detailsDataState !is FighterDetailsViewModel.DataState.Ready -> return DataState.Loading
            railsDataState !is FighterRailsViewModel.DataState.Ready -> return DataState.Loading

            else -> DataState.Ready(
                createData(
                    detailsData = detailsDataState.data,
                    rails = railsDataState.data
                )
            )
        }
    }

    /**
     * Builds the profile with the details section first, followed by the rails section.
     */
    private fun createData(
        detailsData: FighterDetailsData,
        rails: List<RailOfTiles>
    ) = FighterProfileData(
        sections = listOf(
            FighterProfileData.Section.FighterDetails(detailsData),
            FighterProfileData.Section.Rails(rails)
        )
    )

    sealed interface DataState {
        object Idle : DataState
        object Loading : DataState
        data class Ready(val data: FighterProfileData) : DataState
        data class Error(val errorMessage: ErrorMessage) : DataState
    }
}
