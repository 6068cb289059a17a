/*
 * Renders the partner email confirmation screen with the view model held by the activity and the
 * shared controller, and routes errors back through the activity.
 */
package com.beltera.tvapp

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.beltera.tvapp.presentation.partnersignup.confirmation.view.PartnerEmailConfirmationScreen

class MainNavigationActivityOnCreateClosure1x3x1x1x1x44(
    private val activity: MainNavigationActivity,
    private val navController: NavHostController?
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        // Every error pops the entry, but the error screen opens only when the message is
        // non-null.
        PartnerEmailConfirmationScreen(
            viewModel = activity.partnerEmailConfirmationViewModel,
            controller = navController,
            errorAction = { errorMessage ->
                navController?.popBackStack()
                errorMessage?.let(activity::navigateToErrorScreenWithErrorMessage)
            }
        )
    }
}
