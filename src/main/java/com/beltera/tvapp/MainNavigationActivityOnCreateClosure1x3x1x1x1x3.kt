/*
 * Shows the welcome-back screen as a navigation destination and passes it the non-null controller
 * along with an error callback.
 */
package com.beltera.tvapp

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.beltera.tvapp.presentation.welcomeback.view.WelcomeBackScreen

class MainNavigationActivityOnCreateClosure1x3x1x1x1x3(
    private val navController: NavHostController,
    private val activity: MainNavigationActivity
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        // Unlike the NFL destinations, errors here go straight to the activity's error screen
        // without popping the back stack first.
        WelcomeBackScreen(
            navController = navController,
            errorAction = { errorMessage ->
                activity.navigateToErrorScreenWithErrorMessage(
                    errorMessage = errorMessage
                )
            }
        )
    }
}
