/*
 * Shows the freemium welcome screen using an email read from the hosting activity's launch intent,
 * not from the back-stack entry's arguments.
 */
package com.beltera.tvapp

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.beltera.tvapp.navigation.NavArgument
import com.beltera.tvapp.signup.openbrowse.freemium.welcome.FreemiumWelcomeScreen

class MainNavigationActivityOnCreateClosure1x3x1x1x1x37(
    private val activity: MainNavigationActivity,
    private val navController: NavHostController
) : @Composable (NavBackStackEntry) -> Unit {

    @Composable
    override operator fun invoke(backStackEntry: NavBackStackEntry) {
        // A missing intent or extra falls back to an empty string, so the screen always receives a
        // non-null value.
        val email = activity.intent?.getStringExtra(NavArgument.Email.name) ?: ""
        FreemiumWelcomeScreen(
            navController = navController,
            emailId = email,
            onScreenLaunch = activity::clearShowDaznFreemiumWelcomeIntent
        )
    }
}
