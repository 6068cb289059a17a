/*
 * Replaces the current back-stack entry with the plan selector route built from the held event id;
 * a null controller turns both steps into no-ops.
 */
package com.beltera.tvapp

import androidx.navigation.NavHostController

import com.beltera.tvapp.navigation.Screen

class MainNavigationActivityOnCreateClosure1x3x1x1x1x24x3(
    private val navController: NavHostController?,
    private val eventId: String
) : () -> Unit {
    override fun invoke() {
        navController?.popBackStack()
        navController?.navigate(Screen.NflPlanSelectorScreen.createRoute(eventId))
    }
}
