/*
 * Composable route body for the freemium paywall. It reads the event id argument from the
 * back-stack entry and gets the paywall view model through Hilt. It then renders the paywall
 * screen with a register callback and an error callback built from the activity and the
 * controller. Finally it starts a launched effect that is given both the view model and the event
 * id.
 */
package com.beltera.tvapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.beltera.tvapp.navigation.NavArgument
import com.beltera.tvapp.signup.openbrowse.freemium.paywall.FreemiumPaywallScreen
import com.beltera.tvapp.signup.openbrowse.freemium.paywall.FreemiumPaywallViewModel

internal class MainNavigationActivityOnCreateClosure1x3x1x1x1x30(
    private val navController: NavHostController,
    private val activity: MainNavigationActivity,
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override operator fun invoke(
        backStackEntry: NavBackStackEntry,
    ) {
        // remember reads the id once per entry in composition, so recompositions reuse it. It is
        // null when the entry has no arguments or no such key.
        val eventId = remember { backStackEntry.arguments?.getString(NavArgument.EventId.name) }
        val viewModel = hiltViewModel<FreemiumPaywallViewModel>()
        FreemiumPaywallScreen(
            controller = navController,
            onRegisterNowClick = MainNavigationActivityOnCreateClosure1x3x1x1x1x30x1(activity),
            errorAction = MainNavigationActivityOnCreateClosure1x3x1x1x1x30x2(navController, activity),
        )
        // The effect is keyed only on the view model, so it restarts when the view model instance
        // changes, not when eventId does.
        LaunchedEffect(viewModel, MainNavigationActivityOnCreateClosure1x3x1x1x1x30x3(viewModel, eventId))
    }
}
