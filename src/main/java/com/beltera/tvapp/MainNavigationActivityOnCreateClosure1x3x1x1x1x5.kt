/*
 * Renders the manual sign-in destination: it obtains a Hilt-provided ManualSignInViewModel and
 * passes it to ManualSignInScreen, along with the NavHostController it was given and a safe-mode
 * callback built from the activity.
 */
package com.beltera.tvapp

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.beltera.tvapp.presentation.newauth.signin.manual.ManualSignInScreen
import com.beltera.tvapp.presentation.newauth.signin.manual.ManualSignInViewModel
import androidx.hilt.navigation.compose.hiltViewModel

class MainNavigationActivityOnCreateClosure1x3x1x1x1x5(
    private val navController: NavHostController,
    private val activity: MainNavigationActivity
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        // The view model comes from the composition's ViewModelStoreOwner, so recompositions of
        // this destination reuse the same instance.
        val viewModel = hiltViewModel<ManualSignInViewModel>()
        ManualSignInScreen(
            viewModel = viewModel,
            navController = navController,
            navigateToSafeMode = MainNavigationActivityOnCreateClosure1x3x1x1x1x5x1(activity)
        )
    }
}
