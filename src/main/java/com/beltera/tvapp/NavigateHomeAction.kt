/*
 * Navigates to the home route on top of the current stack, and does nothing when the controller is
 * null.
 */
package com.beltera.tvapp

import androidx.navigation.NavHostController

import com.beltera.tvapp.navigation.Screen

internal class NavigateHomeAction(
    val navController: NavHostController?,
) : () -> Unit {
    override fun invoke(): Unit {
        navController?.navigate(Screen.Home.route)
    }
}
