/*
 * Renders the privacy policy screen for a destination, with a Hilt-provided view model and the
 * non-null controller passed through unchanged.
 */
package com.beltera.tvapp

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.beltera.tvapp.presentation.common.privacypolicy.PrivacyPolicyScreen
import com.beltera.tvapp.presentation.common.privacypolicy.PrivacyPolicyViewModel

class MainNavigationActivityOnCreateClosure1x3x1x1x1x46(
    private val navController: NavHostController
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        // hiltViewModel resolves against the current ViewModelStoreOwner, so recompositions reuse
        // one view model instead of creating a new one.
        PrivacyPolicyScreen(
            viewModel = hiltViewModel<PrivacyPolicyViewModel>(),
            navController = navController
        )
    }
}
