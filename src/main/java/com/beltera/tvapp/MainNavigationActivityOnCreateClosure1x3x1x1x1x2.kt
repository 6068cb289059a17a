/*
 * Renders LandingScreen with the activity's error and safe-mode methods and its registration-flow
 * flag, then follows any route the activity has queued in navigationRoute.
 */
package com.beltera.tvapp

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.beltera.tvapp.presentation.landing.old.view.LandingScreen

class MainNavigationActivityOnCreateClosure1x3x1x1x1x2(
    private val navController: NavHostController?,
    private val activity: MainNavigationActivity,
) : @Composable (NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(entry: NavBackStackEntry) {
        LandingScreen(
            navController = navController,
            errorAction = activity::navigateToErrorScreenWithErrorMessage,
            safeModeAction = activity::navigateToSafeMode,
            hasTileNavigationFromRegistrationFlow = activity.hasTileNavigationFromRegistrationFlow,
        )

        // A pending route is followed once and then cleared
        activity.navigationRoute.value?.let {
            // navController is nullable, so a null controller skips navigation, but the route is
            // still cleared on the next line.
            navController?.navigate(it)
            // This runs during composition, so without the reset every recomposition would
            // navigate to the same route again.
            activity.navigationRoute.value = null
        }
    }
}
