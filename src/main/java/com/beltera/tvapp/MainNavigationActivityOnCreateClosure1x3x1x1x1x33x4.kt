/*
 * Swaps the current destination for the coming-up route of the stored event id. A null id makes
 * the call do nothing and leaves the back stack untouched.
 */
package com.beltera.tvapp

import androidx.navigation.NavHostController

import com.beltera.tvapp.navigation.Screen

internal class MainNavigationActivityOnCreateClosure1x3x1x1x1x33x4(
    private val eventId: String?,
    private val navController: NavHostController,
) : () -> Unit {
    override operator fun invoke(): Unit {
        eventId?.let {
            navController.popBackStack()
            navController.navigate(Screen.ComingUp.createRoute(it))
        }
    }
}
