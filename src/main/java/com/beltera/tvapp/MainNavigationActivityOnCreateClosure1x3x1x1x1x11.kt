/*
 * Composable destination content that shows the ads-consent dialog and, when it is dismissed, may
 * send the user back to the landing screen. The reopen argument from the back-stack entry is
 * parsed once, and the dismiss handler checks it against the current UI state, which it reads
 * through the delegate.
 */
package com.beltera.tvapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.beltera.tvapp.navigation.NavArgument
import com.beltera.tvapp.navigation.Screen
import com.beltera.tvapp.presentation.adsconsent.view.AdsConsentDialog

class MainNavigationActivityOnCreateClosure1x3x1x1x1x11(
    private val navController: NavHostController?,
    private val uiStateDelegate: State<MainNavigationActivityViewModel.MainUiState>
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // remember keeps the parsed flag across recompositions; a missing bundle or argument gives
        // null, and any text other than "true" (in any case) gives false.
        val reopenInLandingPageArg = remember {
            backStackEntry.arguments?.getString(NavArgument.ReopenLandingPage.name)?.toBoolean()
        }
        AdsConsentDialog(navController = navController, onDismiss = {
            // Return to the landing page unless the user has been signed out remotely
            if (reopenInLandingPageArg == true && uiState !is MainNavigationActivityViewModel.MainUiState.RemoteSignOut) {
                // Popping first removes the dialog's own entry, so it is not left beneath the
                // landing screen that gets pushed next.
                navController?.popBackStack()
                navController?.navigate(Screen.Landing.route)
            }
        })
    }

    private val uiState: MainNavigationActivityViewModel.MainUiState by uiStateDelegate
}
