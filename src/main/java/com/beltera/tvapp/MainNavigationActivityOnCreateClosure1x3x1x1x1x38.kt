/*
 * Shows the remote sign-out screen; closing it asks the activity's navigator to open the splash
 * activity, and the back-stack entry is not used.
 */
package com.beltera.tvapp

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.beltera.tvapp.presentation.remotelysignout.view.RemotelySignOutScreen

class MainNavigationActivityOnCreateClosure1x3x1x1x1x38(
    private val activity: MainNavigationActivity
) : @Composable (NavBackStackEntry) -> Unit {

    @Composable
    override operator fun invoke(backStackEntry: NavBackStackEntry) {
        RemotelySignOutScreen(
            onCloseClick = { activity.navigator.openSplashActivity() }
        )
    }
}
