/*
 * Renders the payment details screen as a navigation destination and wires its partner-welcome
 * callback to navigate to that route through the shared controller.
 */
package com.beltera.tvapp

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.beltera.tvapp.navigation.Screen
import com.beltera.tvapp.presentation.partnersignup.paymentdetails.view.PaymentDetailsScreen

class MainNavigationActivityOnCreateClosure1x3x1x1x1x40(
    private val navController: NavHostController?
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        // A null controller turns the welcome callback into a no-op, because of the safe call.
        PaymentDetailsScreen(
            true,
            controller = navController,
            navigateToPartnerWelcomeScreen = { navController?.navigate(Screen.PartnerWelcomeScreen.route) }
        )
    }
}
