/*
 * Pops the current back-stack entry and opens sign-in only when the flag is true; with false, the
 * previous entry simply becomes visible again.
 */
package com.beltera.tvapp

import androidx.navigation.NavHostController

import com.beltera.tvapp.navigation.Screen

class MainNavigationActivityOnCreateClosure1x3x1x1x1x24x4(private val navController: NavHostController?) : (Boolean) -> Unit {
    override fun invoke(shouldNavigate: Boolean) {
        navController?.popBackStack()
        if (shouldNavigate) {
            navController?.navigate(Screen.SignIn.route)
        }
    }
}
