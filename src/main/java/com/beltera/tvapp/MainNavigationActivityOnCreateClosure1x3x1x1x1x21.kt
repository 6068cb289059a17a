/*
 * Shows the coming-up screen for one event, reading the event id from the back-stack entry and
 * routing each navigation callback to a shared helper that acts on the nav controller. The
 * safe-mode callback first runs the same back-navigation helper and only then asks the activity to
 * switch to safe mode.
 */
package com.beltera.tvapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.beltera.tvapp.navigation.NavArgument
import com.beltera.tvapp.presentation.comingup.view.ComingUpScreen
import com.beltera.tvapp.presentation.common.onBackButtonPressed
import com.beltera.tvapp.presentation.common.onNavigateFromComingUp
import com.beltera.tvapp.presentation.common.onNavigateFromComingUpAfterPreviewClick

class MainNavigationActivityOnCreateClosure1x3x1x1x1x21(
    private val navController: NavHostController,
    private val activity: MainNavigationActivity
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        navBackStackEntry: NavBackStackEntry
    ) {
        // remember reads the EventId argument once and reuses it on recomposition; the value stays
        // null when the argument or bundle is missing.
        val eventId = remember { navBackStackEntry.arguments?.getString(NavArgument.EventId.name) }
        ComingUpScreen(
            eventId = eventId,
            onNavigateFromComingUp = { onNavigateFromComingUp(navController, it) },
            onNavigateFromComingUpAfterPreviewClick = { onNavigateFromComingUpAfterPreviewClick(navController, it) },
            onBackButtonPressed = { onBackButtonPressed(navController) },
            safeModeAction = {
                onBackButtonPressed(navController)
                activity.navigateToSafeMode()
            }
        )
    }
}
