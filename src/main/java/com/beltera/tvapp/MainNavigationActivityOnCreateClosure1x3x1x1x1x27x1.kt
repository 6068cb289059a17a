/*
 * Navigates to the NFL plan selector route built with no arguments, and does nothing when the
 * controller is null.
 */
package com.beltera.tvapp

import androidx.navigation.NavHostController
import com.beltera.tvapp.navigation.Screen

class MainNavigationActivityOnCreateClosure1x3x1x1x1x27x1(private val navController: NavHostController?) : Function0<Unit> {

    override operator fun invoke() {
        navController?.navigate(Screen.NflPlanSelectorScreen.createRoute())
    }
}
