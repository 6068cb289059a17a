/*
 * Composes the menu destination, sharing the given NavHostController with Menu so it can navigate
 * onward, and sending any error message Menu reports to the activity's error-screen navigation.
 */
package com.beltera.tvapp

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.beltera.tvapp.presentation.menu.view.Menu

class MainNavigationActivityOnCreateClosure1x3x1x1x1x9(
    private val navController: NavHostController,
    private val activity: MainNavigationActivity
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        Menu(
            navController = navController,
            errorAction = { errorMessage ->
                activity.navigateToErrorScreenWithErrorMessage(errorMessage)
            }
        )
    }
}
