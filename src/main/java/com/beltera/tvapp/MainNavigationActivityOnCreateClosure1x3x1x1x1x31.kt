/*
 * Composable route body for the payment confirmation screen. Its catalogue callback navigates to
 * the home route on the shared controller without popping the current entry.
 */
package com.beltera.tvapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.beltera.tvapp.presentation.partnersignup.payment.confirmation.view.PaymentConfirmationScreen

internal class MainNavigationActivityOnCreateClosure1x3x1x1x1x31(
    private val navController: NavHostController,
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override operator fun invoke(
        backStackEntry: NavBackStackEntry,
    ) {
        PaymentConfirmationScreen(
            navigateToCatalogue = NavigateHomeAction(navController),
        )
    }
}
