/*
 * Renders the paywall destination for one event. It reads the event id from the back-stack entry's
 * arguments, hands it to a Hilt-provided paywall view model, and wires the screen's back, error,
 * player and coming-up callbacks to the navigation controller. The player and coming-up callbacks
 * replace the paywall rather than pushing on top of it.
 */
package com.beltera.tvapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.beltera.tvapp.navigation.NavArgument
import com.beltera.tvapp.navigation.Screen
import com.beltera.tvapp.signup.paywall.pga.PGAPaywallScreen
import com.beltera.tvapp.signup.paywall.pga.PGAViewModel

class MainNavigationActivityOnCreateClosure1x3x1x1x1x36(
    private val navController: NavHostController,
    private val activity: MainNavigationActivity
) : @Composable (NavBackStackEntry) -> Unit {

    @Composable
    override operator fun invoke(backStackEntry: NavBackStackEntry) {
        // Remembered so the argument lookup runs once per composition; a missing argument gives
        // null.
        val eventIdEventOrigin = remember {
            backStackEntry.arguments?.getString(NavArgument.EventId.name)
        }
        val viewModel: PGAViewModel = hiltViewModel()
        viewModel.eventId = eventIdEventOrigin

        PGAPaywallScreen(
            viewModel = viewModel,
            onBackClick = MainNavigationActivityOnCreateClosure1x3x1x1x1x36x1(navController),
            errorAction = MainNavigationActivityOnCreateClosure1x3x1x1x1x36x2(navController, activity),
            goToPlayerAction = {
                eventIdEventOrigin?.let {
                    // Both callbacks do nothing when the id is null; otherwise popBackStack
                    // removes the paywall first, so going back from the new screen does not land
                    // on it again.
                    navController.apply {
                        popBackStack()
                        navigate(Screen.Player.createRoute(it))
                    }
                }
            },
            goToComingUpAction = {
                eventIdEventOrigin?.let {
                    navController.apply {
                        popBackStack()
                        navigate(Screen.ComingUp.createRoute(it))
                    }
                }
            }
        )
    }
}
