/*
 * Composes the PIN pairing destination, passing it the given NavHostController and forwarding any
 * error message the screen reports to the activity, which navigates to its error screen.
 */
package com.beltera.tvapp

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.beltera.tvapp.presentation.docomosignin.view.DocomoPinPairScreen

class MainNavigationActivityOnCreateClosure1x3x1x1x1x7(
    private val navController: NavHostController,
    private val activity: MainNavigationActivity
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        DocomoPinPairScreen(
            controller = navController,
            errorAction = { errorMessage ->
                activity.navigateToErrorScreenWithErrorMessage(errorMessage)
            }
        )
    }
}
