/*
 * Shows the payment details screen with the shared navigation controller, plus a callback that
 * pushes the partner welcome route onto the stack when the screen asks for it.
 */
package com.beltera.tvapp

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.beltera.tvapp.navigation.Screen
import com.beltera.tvapp.presentation.partnersignup.paymentdetails.view.PaymentDetailsScreen

class MainNavigationActivityOnCreateClosure1x3x1x1x1x39(
    private val navController: NavHostController
) : @Composable (NavBackStackEntry) -> Unit {

    @Composable
    override operator fun invoke(entry: NavBackStackEntry) {
        PaymentDetailsScreen(
            false,
            controller = navController,
            navigateToPartnerWelcomeScreen = { navController?.navigate(Screen.PartnerWelcomeScreen.route) }
        )
    }
}
