/*
 * Shows the NFL plan selector for the optional event id argument. Starting payment picks one of
 * two sign-up routes from the activity's exit3pp availability and may mark the activity as coming
 * from tile navigation.
 */
package com.beltera.tvapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.beltera.featureavailability.api.model.Availability.Available
import com.beltera.signup.api.startsignup.SignUpEntryOrigin
import com.beltera.tvapp.navigation.NavArgument.EventId
import com.beltera.tvapp.navigation.Screen
import com.beltera.tvapp.signup.nfl.NflPlanSelectorScreen

class MainNavigationActivityOnCreateClosure1x3x1x1x1x25(
    private val navController: NavHostController,
    private val activity: MainNavigationActivity,
) : @Composable (NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(navBackStackEntry: NavBackStackEntry) {
        // Stays nullable here, so an absent argument reaches the screen as null.
        val eventId = navBackStackEntry.arguments?.getString(EventId.name)
        NflPlanSelectorScreen(
            eventId = eventId,
            errorAction = {
                navController?.popBackStack()
                activity.navigateToErrorScreenWithErrorMessage(it)
            },
            onPaymentStart = {
                if (activity.newAuthAvailability.exit3ppAvailability is Available) {
                    // The Available branch ignores the callback value, which only the other route
                    // receives, along with the NFL origin name.
                    navController?.navigate(Screen.NewSignUp.route)
                } else {
                    navController?.navigate(Screen.SignUp.createRoute(it, SignUpEntryOrigin.NFL.name))
                }
                if (eventId?.isNotEmpty() == true) {
                    // Only a non-null, non-empty id sets the flag; nothing here resets it to
                    // false.
                    activity.hasTileNavigationFromRegistrationFlow = true
                }
            },
        )
    }
}
