/*
 * Callback that moves one level up in the navigation hierarchy when invoked.
 */
package com.beltera.tvapp.signup.account

import androidx.navigation.NavHostController

class AccountCreationFormAccountCreationFormClosure1x1x4x1(
    val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
