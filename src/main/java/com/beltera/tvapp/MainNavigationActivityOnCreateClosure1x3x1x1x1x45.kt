/*
 * Renders the terms and conditions screen for a destination, with its view model supplied through
 * Hilt and the non-null controller passed through unchanged.
 */
package com.beltera.tvapp

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.beltera.tvapp.presentation.common.tnc.TermsAndConditionsScreen
import com.beltera.tvapp.presentation.common.tnc.TermsAndConditionsViewModel

class MainNavigationActivityOnCreateClosure1x3x1x1x1x45(
    private val navController: NavHostController
) : @Composable (NavBackStackEntry) -> Unit {
    /**
     * hiltViewModel resolves against the current ViewModelStoreOwner, so recompositions get the
     * same view model instance.
     */
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) =
        TermsAndConditionsScreen(
            viewModel = hiltViewModel<TermsAndConditionsViewModel>(),
            navController = navController
        )
}
