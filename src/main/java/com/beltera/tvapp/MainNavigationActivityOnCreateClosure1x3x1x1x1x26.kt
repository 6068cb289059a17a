/*
 * Shows the subscription type selector and maps its three choices to navigation: DAZN goes to a
 * sign-up route, NFL to the game pass screen, and errors pop this entry before the activity shows
 * the error screen.
 */
package com.beltera.tvapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.beltera.featureavailability.api.model.Availability.Available
import com.beltera.tvapp.navigation.NavArgument.PaymentMode
import com.beltera.tvapp.navigation.Screen
import com.beltera.tvapp.presentation.subscriptiontypeselector.view.SubscriptionTypeSelectorScreen

class MainNavigationActivityOnCreateClosure1x3x1x1x1x26(
    private val activity: MainNavigationActivity,
    private val navController: NavHostController,
) : @Composable (NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(navBackStackEntry: NavBackStackEntry) {
        SubscriptionTypeSelectorScreen(
            onDaznSubscriptionSelected = {
                navBackStackEntry.arguments?.getString(PaymentMode.name)?.let {
                    if (activity.newAuthAvailability.exit3ppAvailability is Available) {
                        navController?.navigate(Screen.NewSignUp.route)
                    } else {
                        // Unlike the NFL plan selector path, this route is built from the payment
                        // mode alone, with no entry origin.
                        val route = Screen.SignUp.createRoute(it)
                        navController?.navigate(route)
                    }
                }
            },
            onNflSubscriptionSelected = {
                navController?.navigate(Screen.NflGamePassScreen.route)
            },
            onError = {
                navController?.popBackStack()
                activity.navigateToErrorScreenWithErrorMessage(it)
            },
        )
    }
}
