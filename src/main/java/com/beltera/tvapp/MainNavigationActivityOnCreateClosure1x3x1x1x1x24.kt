/*
 * Shows the open-browse content destination for a back stack entry. It reads the payment mode and
 * event id arguments and gets the screen's view model from the current ViewModelStoreOwner. It
 * wires screen callbacks that navigate through the shared NavHostController, then a launched
 * effect asks the view model for the event's tile playback deeplink.
 */
package com.beltera.tvapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.beltera.tvapp.navigation.NavArgument.EventId
import com.beltera.tvapp.navigation.NavArgument.PaymentMode
import com.beltera.tvapp.navigation.Screen
import com.beltera.tvapp.signup.openbrowse.OpenBrowseContentScreen
import com.beltera.tvapp.signup.openbrowse.OpenBrowseContentViewModel

class MainNavigationActivityOnCreateClosure1x3x1x1x1x24(
    private val navController: NavHostController,
    private val activity: MainNavigationActivity,
) : @Composable (NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(navBackStackEntry: NavBackStackEntry) {
        // A missing argument bundle or key becomes an empty string, so the screen and the deeplink
        // call always get non-null values.
        val paymentMode = navBackStackEntry.arguments?.getString(PaymentMode.name).orEmpty()
        val eventId = navBackStackEntry.arguments?.getString(EventId.name).orEmpty()
        // Fails with IllegalStateException carrying this message when composed without an owner.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val viewModel: OpenBrowseContentViewModel = hiltViewModel(
            viewModelStoreOwner,
        )
        // The coming-up callback pops this entry before navigating, so the ComingUp screen
        // replaces it on the back stack instead of stacking above it.
        OpenBrowseContentScreen(
            paymentType = paymentMode,
            eventId = eventId,
            onError = MainNavigationActivityOnCreateClosure1x3x1x1x1x24x1(navController, activity),
            onPaymentStart = MainNavigationActivityOnCreateClosure1x3x1x1x1x24x2(navController, activity),
            onNflPlanSelector = MainNavigationActivityOnCreateClosure1x3x1x1x1x24x3(navController, eventId),
            onSignIn = MainNavigationActivityOnCreateClosure1x3x1x1x1x24x4(navController),
            onPlayer = MainNavigationActivityOnCreateClosure1x3x1x1x1x24x5(navController, eventId),
            onComingUp = {
                navController.popBackStack()
                navController.navigate(Screen.ComingUp.createRoute(eventId))
            },
            onBackButtonPressed = {
                navController?.popBackStack()
            },
        )
        // Keyed on the view model only: it runs on first composition and restarts just for a new
        // instance, not when the event id changes.
        LaunchedEffect(viewModel) {
            viewModel.createTilePlayBackDeeplink(eventId = eventId)
        }
    }
}
