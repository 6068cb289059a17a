/*
 * Composable route body for the Liga Segunda paywall. It reads the event id argument, gets the
 * paywall view model from Hilt, stores the id in it, and renders the screen with four callbacks.
 * The error and call-to-action callbacks pop the current entry. The player and coming-up callbacks
 * replace the entry with a route for the same event id and do nothing when the id is null.
 */
package com.beltera.tvapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.beltera.tvapp.navigation.NavArgument
import com.beltera.tvapp.signup.paywall.ligasegunda.LigaSegundaPaywallScreen
import com.beltera.tvapp.signup.paywall.ligasegunda.LigaSegundaPaywallViewModel

internal class MainNavigationActivityOnCreateClosure1x3x1x1x1x32(
    private val navController: NavHostController,
    private val activity: MainNavigationActivity,
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override operator fun invoke(
        backStackEntry: NavBackStackEntry,
    ) {
        val eventId = remember { backStackEntry.arguments?.getString(NavArgument.EventId.name) }
        val viewModel = hiltViewModel<LigaSegundaPaywallViewModel>()

        // This assignment runs on every composition before the screen is drawn, so the view model
        // holds this entry's id, which may be null.
        viewModel.eventId = eventId

        LigaSegundaPaywallScreen(
            viewModel = viewModel,
            errorAction = LigaSegundaErrorHandler(navController, activity),
            onCtaAction = LigaSegundaBackAction(navController),
            goToPlayerAction = LigaSegundaPlayerAction(eventId, navController),
            goToComingUpAction = LigaSegundaComingUpAction(eventId, navController),
        )
    }
}
