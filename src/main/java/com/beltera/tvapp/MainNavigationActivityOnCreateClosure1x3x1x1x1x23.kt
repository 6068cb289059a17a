/*
 * Picks one of two sign-up screens for a back-stack entry, based on a flag read from the
 * activity's view model. Each branch gets its own screen-specific view model through hiltViewModel
 * and also passes the nav controller to the screen.
 */
package com.beltera.tvapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.beltera.tvapp.presentation.newauth.signup.dazn.DaznSignUpScreen
import com.beltera.tvapp.presentation.newauth.signup.dazn.DaznSignUpViewModel
import com.beltera.tvapp.presentation.newauth.signup.partner.PartnerSignUpScreen
import com.beltera.tvapp.presentation.newauth.signup.partner.PartnerSignUpViewModel

class MainNavigationActivityOnCreateClosure1x3x1x1x1x23(
    private val activity: MainNavigationActivity,
    private val navController: NavHostController
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        navBackStackEntry: NavBackStackEntry
    ) {
        // Comparing with true means that a null result, like false, takes the else branch.
        if (activity.viewModel.isMagenta() == true) {
            PartnerSignUpScreen(hiltViewModel<PartnerSignUpViewModel>(), navController)
        } else {
            DaznSignUpScreen(hiltViewModel<DaznSignUpViewModel>(), navController)
        }
    }
}
