/*
 * Callback that opens the Names route built with createRoute(true), without stacking a duplicate
 * if it is already on top.
 */
package com.beltera.tvapp.signup.account

import androidx.navigation.NavHostController

class AccountCreationFormAccountCreationFormClosure1x1x4x3(
    val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        val route = SingUpFlowScreens.Names.createRoute(true)
        navController.navigate(route) { launchSingleTop = true }
    }
}
