/*
 * Suspend callback that reads the current main UI state and, when it is a remote sign-out, sends
 * the navigation controller to the remotely-signed-out screen.
 */
package com.beltera.tvapp

import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.navigation.NavHostController
import com.beltera.tvapp.navigation.Screen
import kotlinx.coroutines.CoroutineScope

class MainNavigationActivityOnCreateClosure1x1(
    private val navController: NavHostController?,
    private val uiStateDelegate: State<MainNavigationActivityViewModel.MainUiState>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The state is read through the delegate on every call, so the check sees the latest
        // value; any other state does nothing.
        if (uiState is MainNavigationActivityViewModel.MainUiState.RemoteSignOut) {
            // With a null controller the safe call skips navigation.
            navController?.navigate(Screen.RemotelySignOut.route)
        }
    }

    private val uiState: MainNavigationActivityViewModel.MainUiState by uiStateDelegate
}
