/*
 * Supplies the content for a fighter profile destination. It reads the competitor id from the back
 * stack entry, shows the profile screen with a Hilt view model, and launches an effect with that
 * view model and id. A remembered flag that starts at true is shared by the screen callback and by
 * a side effect that also gets the menu panel toggle.
 */
package com.beltera.tvapp.presentation.menu.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.beltera.tvapp.navigation.NavArgument
import com.beltera.tvapp.presentation.fighterprofile.FighterProfileScreen
import com.beltera.tvapp.presentation.fighterprofile.FighterProfileViewModel

/**
 * Renders the [FighterProfileScreen] for the competitor id carried by the back stack entry.
 */
class MenuContentSectionClosure1x1x7(
    private val isPortabilityPopUpVisible: Boolean,
    private val toggleMenuPanelVisibility: (Boolean) -> Unit,
    private val homeNavController: NavHostController,
) : @Composable (NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        // If the id is missing, this destination composes nothing and launches no effect.
        val competitorId =
            backStackEntry.arguments
                ?.getString(NavArgument.CompetitorId.name)
                ?: return
        val fighterProfileViewModel: FighterProfileViewModel = hiltViewModel()
        val shouldShowPortabilityPopUpOn = remember { mutableStateOf(true) }
        FighterProfileScreen(
            fighterProfileViewModel,
            isPortabilityPopUpVisible,
            MenuContentSectionClosure1x1x7x1(homeNavController, shouldShowPortabilityPopUpOn),
        )
        // The effect is keyed on the id, so it restarts only when the id changes.
        LaunchedEffect(
            competitorId,
            MenuContentSectionClosure1x1x7x2(fighterProfileViewModel, competitorId),
        )
        // The same object is reused until the flag or the toggle changes, and SideEffect still
        // runs it after every successful composition.
        val sideEffect =
            remember(shouldShowPortabilityPopUpOn, toggleMenuPanelVisibility) {
                MenuContentSectionClosure1x1x7x3x1(toggleMenuPanelVisibility, shouldShowPortabilityPopUpOn)
            }
        SideEffect(sideEffect)
    }
}
