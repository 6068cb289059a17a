/*
 * Shows the NFL plan learn-more content as a navigation destination. Back only pops the stack,
 * while an error pops it and then sends the message to the activity's error screen.
 */
package com.beltera.tvapp

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.beltera.tvapp.signup.nflplan.NflPlanLearnMoreContent

class MainNavigationActivityOnCreateClosure1x3x1x1x1x28(
    private val navController: NavHostController?,
    private val activity: MainNavigationActivity
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        // Both callbacks skip the pop when the controller is null.
        NflPlanLearnMoreContent(
            errorAction = { errorMessage ->
                navController?.popBackStack()
                activity.navigateToErrorScreenWithErrorMessage(errorMessage = errorMessage)
            },
            onBackButtonPressed = { navController?.popBackStack() }
        )
    }
}
