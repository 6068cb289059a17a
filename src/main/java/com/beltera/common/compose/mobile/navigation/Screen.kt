/*
 * Defines navigation destinations as a sealed class whose objects carry their route string.
 */
package com.beltera.common.compose.mobile.navigation

sealed class Screen(val route: String) {
    object DaznFreemiumWelcome : Screen("dazn_freemium_welcome")
}
