/*
 * Renders the reset-password screen for one back-stack entry. Errors go to a separate callback
 * object built around the activity, and choosing sign-in pops this entry, which does nothing when
 * the controller is null.
 */
package com.beltera.tvapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.beltera.tvapp.navigation.NavArgument
import com.beltera.tvapp.signup.resetpassword.ResetPasswordScreen

class MainNavigationActivityOnCreateClosure1x3x1x1x1x20(
    private val activity: MainNavigationActivity,
    private val navController: NavHostController?
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        navBackStackEntry: NavBackStackEntry
    ) {
        // If the Email argument or the whole arguments bundle is missing, orEmpty() passes an
        // empty string instead of null.
        ResetPasswordScreen(
            email = navBackStackEntry.arguments?.getString(NavArgument.Email.name).orEmpty(),
            errorAction = MainNavigationActivityOnCreateClosure1x3x1x1x1x20x1(activity),
            onSignInClicked = { navController?.popBackStack() }
        )
    }
}
