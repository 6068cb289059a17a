/*
 * Navigation options with launchSingleTop, so navigating to the current top destination adds no
 * duplicate copy.
 */
package com.beltera.tvapp.presentation.menu.view

import androidx.navigation.NavOptionsBuilder

object MenuMenuScreenClosure2x1 : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.launchSingleTop = true
    }
}
