/*
 * Shows the NFL Game Pass screen as a navigation destination and turns its paid-card, free-card,
 * learn-more and error callbacks into navigation on the shared nullable controller. The free-card
 * callback picks one of two sign-up routes from the activity's exit-3PP availability. The error
 * callback first pops the back stack and then passes the message to the activity's error screen.
 */
package com.beltera.tvapp

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.beltera.featureavailability.api.model.Availability
import com.beltera.signup.api.googlebilling.model.GoogleBillingPaymentProcessMode
import com.beltera.signup.api.startsignup.SignUpEntryOrigin
import com.beltera.tvapp.navigation.Screen
import com.beltera.tvapp.signup.nflgamepass.NflGamePassScreen

/**
 * Keeps the controller and activity so that the lambdas built on each composition can navigate;
 * when the controller is null, every navigate and pop call is skipped.
 */
class MainNavigationActivityOnCreateClosure1x3x1x1x1x27(
    private val navController: NavHostController?,
    private val activity: MainNavigationActivity
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        // The paid-card handler is a separate callable that is given the same controller.
        NflGamePassScreen(
            onPaidCardClicked = MainNavigationActivityOnCreateClosure1x3x1x1x1x27x1(navController),
            onFreeCardClicked = {
                // The new sign-up flow is used only when the exit-3PP feature is available
                if (activity.newAuthAvailability.exit3ppAvailability is Availability.Available) {
                    navController?.navigate(route = Screen.NewSignUp.route)
                } else {
                    // Otherwise the sign-up route is built from the names of the FTV sign-up
                    // payment mode and the NFL entry origin enums.
                    navController?.navigate(
                        route = Screen.SignUp.createRoute(
                            paymentMode = GoogleBillingPaymentProcessMode.FTV_SIGN_UP.name,
                            signUpEntryOriginName = SignUpEntryOrigin.NFL.name
                        )
                    )
                }
            },
            onLearnMoreClicked = {
                navController?.navigate(route = Screen.NflPassLearnMoreScreen.route)
            },
            errorAction = { errorMessage ->
                navController?.popBackStack()
                activity.navigateToErrorScreenWithErrorMessage(errorMessage = errorMessage)
            }
        )
    }
}
