/*
 * Pops one back-stack entry when invoked, and does nothing if no controller was supplied.
 */
package com.beltera.tvapp

import androidx.navigation.NavHostController

internal class LigaSegundaBackAction(
    val navController: NavHostController?,
) : () -> Unit {
    override fun invoke(): Unit {
        navController?.popBackStack()
    }
}
