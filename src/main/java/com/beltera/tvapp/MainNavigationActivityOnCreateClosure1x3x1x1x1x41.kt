/*
 * Renders the partner welcome screen as a navigation destination and sends its catalogue action to
 * the home route.
 */
package com.beltera.tvapp

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.beltera.tvapp.navigation.Screen
import com.beltera.tvapp.presentation.partnersignup.welcome.view.PartnerWelcomeScreen

class MainNavigationActivityOnCreateClosure1x3x1x1x1x41(
    private val navController: NavHostController?
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        // The safe call makes the catalogue action do nothing when no controller was supplied.
        PartnerWelcomeScreen(navigateToCatalogue = { navController?.navigate(Screen.Home.route) })
    }
}
