/*
 * Coroutine action for a tile click that hands navigation to the view model's tile click handler
 * and then frees the click debounce.
 */
package com.beltera.tvapp.presentation.menu.viewmodel

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.beltera.debounce.DebounceReleaseScope
import com.beltera.debounce.releaseAfterNavigation
import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.domain.tile.model.Tile
import kotlinx.coroutines.CoroutineScope

class MenuViewModelOnTileClickClosure1x1(
    private val viewModel: MenuViewModel,
    private val appNavController: NavController,
    private val homeNavController: NavHostController,
    private val navigateToErrorScreen: (ErrorMessage) -> Unit,
    private val tile: Tile,
    private val scope: DebounceReleaseScope
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope): Unit = with(viewModel) {
        // The fourth argument is the callback that shows the portability popup, for when the
        // handler decides to show it.
        tileClickNavigation.onNavigateFromTile(
            appNavController,
            homeNavController,
            navigateToErrorScreen,
            { togglePortabilityPopUpVisibility(true) },
            tile
        )
        // Releasing only after the navigation call returns stops a second click from starting
        // another navigation while this one runs.
        scope.releaseAfterNavigation()
    }
}
