/*
 * Composable destination content that shows the ads-consent settings screen and passes it the
 * possibly-null navigation controller; the back-stack entry's arguments are not read.
 */
package com.beltera.tvapp

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.beltera.tvapp.presentation.adsconsent.view.AdsConsentSettingsScreen

class MainNavigationActivityOnCreateClosure1x3x1x1x1x10(
    private val navController: NavHostController?
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        AdsConsentSettingsScreen(controller = navController)
    }
}
