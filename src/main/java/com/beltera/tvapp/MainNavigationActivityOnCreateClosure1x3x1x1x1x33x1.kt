/*
 * Pops one back-stack entry when invoked, and does nothing when the controller is null.
 */
package com.beltera.tvapp

import androidx.navigation.NavHostController

internal class MainNavigationActivityOnCreateClosure1x3x1x1x1x33x1(
    val navController: NavHostController?,
) : () -> Unit {
    override fun invoke(): Unit {
        navController?.popBackStack()
    }
}
