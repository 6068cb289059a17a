/*
 * Renders the partner landing screen, then consumes any route the activity has queued in
 * navigationRoute.
 */
package com.beltera.tvapp

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.beltera.tvapp.presentation.partnersignup.landing.view.PartnerLandingScreen

class MainNavigationActivityOnCreateClosure1x3x1x1x1x43(
    private val navController: NavHostController?,
    private val activity: MainNavigationActivity
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        // Errors pop the current entry first, then hand the message to the activity's error
        // screen.
        PartnerLandingScreen(
            navController = navController,
            errorAction = { errorMessage ->
                navController?.popBackStack()
                activity.navigateToErrorScreenWithErrorMessage(errorMessage)
            }
        )
        activity.navigationRoute.value?.let { route ->
            navController?.navigate(route = route)
            // Resetting to null keeps each later recomposition from navigating to the same route
            // again.
            activity.navigationRoute.value = null
        }
    }
}
