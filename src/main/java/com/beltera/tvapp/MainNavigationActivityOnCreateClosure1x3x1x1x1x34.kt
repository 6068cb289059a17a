/*
 * Renders the Rally TV paywall as a navigation destination and seeds its Hilt view model with the
 * event id from the route arguments. Every callback first pops the paywall off the back stack. It
 * then stops there, hands an error to the activity, or opens the player or coming-up route for the
 * same event.
 */
package com.beltera.tvapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.beltera.tvapp.navigation.NavArgument
import com.beltera.tvapp.navigation.Screen
import com.beltera.tvapp.signup.paywall.rallyTv.RallyTvPaywallScreen
import com.beltera.tvapp.signup.paywall.rallyTv.RallyTvPaywallViewModel

class MainNavigationActivityOnCreateClosure1x3x1x1x1x34(
    private val navController: NavHostController,
    private val activity: MainNavigationActivity,
) : (@Composable (NavBackStackEntry) -> Unit) {

    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        val eventId = remember { backStackEntry.arguments?.getString(NavArgument.EventId.name) }
        // also runs on each recomposition, so the id is set again on whichever instance
        // hiltViewModel returns for the current owner.
        val viewModel: RallyTvPaywallViewModel = hiltViewModel<RallyTvPaywallViewModel>().also { it.eventId = eventId }

        RallyTvPaywallScreen(
            viewModel = viewModel,
            onBackClick = { navController.popBackStack() },
            errorAction = {
                navController.popBackStack()

                activity.navigateToErrorScreenWithErrorMessage(it)
            },
            goToPlayerAction = {
                eventId?.let {
                    // Skipped entirely when eventId is null, so the paywall stays in place.
                    navController.popBackStack()
                    navController.navigate(Screen.Player.createRoute(it))
                }
            },
            goToComingUpAction = {
                eventId?.let {
                    navController.popBackStack()
                    navController.navigate(Screen.ComingUp.createRoute(it))
                }
            },
        )
    }
}
