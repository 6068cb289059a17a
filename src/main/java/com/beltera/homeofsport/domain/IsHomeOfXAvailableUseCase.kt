package com.beltera.homeofsport.domain

import javax.inject.Inject

class IsHomeOfXAvailableUseCase @Inject constructor(
    private val homeOfXVariablesApi: HomeOfXVariablesApi,
    private val selectedSportStore: SelectedSportStore
) {
    /**
     * Only the first configured sport id equal to the given id counts; the id is compared as plain
     * text.
     */
    operator fun invoke(id: String): Boolean {
        // The given id is compared with each configured sport id
        val sportId = homeOfXVariablesApi.sportIds
            .find { sportId -> sportId == id }

        sportId?.let {
            // Records the match in the shared singleton store so later screens can read it; with
            // no match the previous tag stays.
            selectedSportStore.sportTag = sportId
        }

        // An empty configured id can still be found, yet reports unavailable; no match also gives
        // false.
        return sportId?.isNotEmpty() ?: false
    }
}
