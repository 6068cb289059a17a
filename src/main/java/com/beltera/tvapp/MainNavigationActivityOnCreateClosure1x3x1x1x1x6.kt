/*
 * Picks which sign-in screen a navigation destination shows by reading the activity's
 * newAuthAvailability each time it composes. Both branches use the same NavHostController, and the
 * dual screen routes its errors back to the activity's error-screen navigation.
 */
package com.beltera.tvapp

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.hilt.navigation.compose.hiltViewModel
import com.beltera.featureavailability.api.model.Availability
import com.beltera.tvapp.presentation.newauth.signin.partner.PartnerSignInScreen
import com.beltera.tvapp.presentation.newauth.signin.partner.PartnerSignInViewModel
import com.beltera.tvapp.presentation.signin.view.DualSignInScreen

/**
 * Shows the partner sign-in screen when exit 3PP is available, otherwise the dual sign-in screen.
 */
class MainNavigationActivityOnCreateClosure1x3x1x1x1x6(
    private val activity: MainNavigationActivity,
    private val navController: NavHostController
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        // The check runs on every composition. Only Availability.Available selects the partner
        // screen, and any other state falls through to the dual screen.
        if (activity.newAuthAvailability.exit3ppAvailability is Availability.Available) {
            val viewModel = hiltViewModel<PartnerSignInViewModel>()
            PartnerSignInScreen(
                viewModel = viewModel,
                navController = navController
            )
        } else {
            // No view model is created in this branch, and error messages go straight to the
            // activity.
            DualSignInScreen(
                navController = navController,
                errorAction = { errorMessage ->
                    activity.navigateToErrorScreenWithErrorMessage(errorMessage)
                }
            )
        }
    }
}
