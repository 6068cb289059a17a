/*
 * A tile click handler that takes a debounce scope and starts a coroutine on the view model's
 * scope and main dispatcher to run the stored click action.
 */
package com.beltera.tvapp.presentation.homeofsport

import androidx.lifecycle.viewModelScope

import com.beltera.debounce.DebounceReleaseScope
import com.beltera.debounce.releaseAfterNavigation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HomeOfSportViewModelTileMapperContextImplLaunchCoroutineOnTileClickClosure(
    private val viewModel: HomeOfSportViewModel,
    private val onTileClick: suspend CoroutineScope.() -> Unit,
) : (DebounceReleaseScope) -> Unit {
    override fun invoke(debounceScope: DebounceReleaseScope) {
        // invoke returns at once without waiting for the click work, and because the coroutine
        // uses viewModelScope it is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch(viewModel.mainDispatcher) {
            // This call is awaited before the release below, so the release only happens after the
            // click action has returned.
            onTileClick()
            // Frees the debounce lock once the click handling has navigated away
            debounceScope.releaseAfterNavigation()
        }
    }
}
