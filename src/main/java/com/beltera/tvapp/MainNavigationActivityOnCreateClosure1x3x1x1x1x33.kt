/*
 * Builds the content for one navigation destination: it reads the event id from the back stack
 * entry's arguments, passes it to a Hilt-provided FibaPaywallViewModel, and renders
 * FibaPaywallScreen. The navigation controller and activity given to the constructor are forwarded
 * into the four callback objects, so every exit from the paywall goes through them.
 */
package com.beltera.tvapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.beltera.tvapp.navigation.NavArgument
import com.beltera.tvapp.signup.paywall.fiba.FibaPaywallScreen
import com.beltera.tvapp.signup.paywall.fiba.FibaPaywallViewModel

class MainNavigationActivityOnCreateClosure1x3x1x1x1x33(
    private val navController: NavHostController,
    private val activity: MainNavigationActivity,
) : (@Composable (NavBackStackEntry) -> Unit) {

    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        // remember keeps the first value read, which is null when the arguments are absent or
        // carry no EventId key.
        val eventId = remember { backStackEntry.arguments?.getString(NavArgument.EventId.name) }
        val viewModel: FibaPaywallViewModel = hiltViewModel<FibaPaywallViewModel>().also { it.eventId = eventId }

        FibaPaywallScreen(
            viewModel = viewModel,
            onBackClick = MainNavigationActivityOnCreateClosure1x3x1x1x1x33x1(navController),
            errorAction = MainNavigationActivityOnCreateClosure1x3x1x1x1x33x2(navController, activity),
            goToPlayerAction = MainNavigationActivityOnCreateClosure1x3x1x1x1x33x3(eventId, navController),
            goToComingUpAction = MainNavigationActivityOnCreateClosure1x3x1x1x1x33x4(eventId, navController),
        )
    }
}
