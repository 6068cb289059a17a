/*
 * Same destination pattern for the Tennis TV paywall. The event id argument is read once and
 * stored on TennisTvPaywallViewModel. The two forward actions reuse it to build the Player and
 * ComingUp routes.
 */
package com.beltera.tvapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.beltera.tvapp.navigation.NavArgument
import com.beltera.tvapp.navigation.Screen
import com.beltera.tvapp.signup.paywall.tennistv.TennisTvPaywallScreen
import com.beltera.tvapp.signup.paywall.tennistv.TennisTvPaywallViewModel

class MainNavigationActivityOnCreateClosure1x3x1x1x1x35(
    private val navController: NavHostController,
    private val activity: MainNavigationActivity,
) : (@Composable (NavBackStackEntry) -> Unit) {

    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        // A missing arguments bundle or EventId key yields null rather than an error.
        val eventId = remember { backStackEntry.arguments?.getString(NavArgument.EventId.name) }
        val viewModel: TennisTvPaywallViewModel = hiltViewModel<TennisTvPaywallViewModel>().also { it.eventId = eventId }

        TennisTvPaywallScreen(
            viewModel = viewModel,
            onBackClick = { navController.popBackStack() },
            errorAction = {
                navController.popBackStack()

                activity.navigateToErrorScreenWithErrorMessage(it)
            },
            goToPlayerAction = {
                eventId?.let {
                    // Popping before navigating removes the paywall from the stack, so it is not
                    // left beneath the next screen.
                    navController.popBackStack()
                    navController.navigate(Screen.Player.createRoute(it))
                }
            },
            goToComingUpAction = {
                eventId?.let {
                    // With a null eventId this branch never runs and the action has no effect.
                    navController.popBackStack()
                    navController.navigate(Screen.ComingUp.createRoute(it))
                }
            },
        )
    }
}
