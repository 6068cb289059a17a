/*
 * Renders the landing screen from the view model's UI state and turns each non-content state into
 * a one-time navigation or callback. The Success state shows content whose three click handlers
 * call back into the view model, Loading shows a spinner, and Error is passed to errorAction. The
 * logged-in state picks its destination from the deeplink state. The back key finishes the hosting
 * activity, and a lifecycle observer stays attached for as long as this composable is composed
 * with the same lifecycle owner.
 */
package com.beltera.tvapp.presentation.landing.old.view

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.domain.tile.usecase.StartUpTileType
import com.beltera.tvapp.navigation.Screen
import com.beltera.tvapp.presentation.common.CircularLoadingIndicator
import com.beltera.tvapp.presentation.landing.old.viewmodel.LandingViewModel

@Composable
fun LandingScreen(
    navController: NavController? = null,
    viewModel: LandingViewModel = hiltViewModel(),
    errorAction:(ErrorMessage)-> Unit,
    safeModeAction:()-> Unit,
    hasTileNavigationFromRegistrationFlow : Boolean,
) {

    // Read through delegation, so any new state recomposes this function and the when below is
    // evaluated again.
    val uiState by viewModel.uiState.collectAsState()
    // Kept as a State object rather than delegated, so the effect below reads whatever value it
    // holds when the effect starts.
    val deeplinkState  = viewModel.deeplinkState.collectAsState()

    val appContext = LocalContext.current
    val localOwner = LocalLifecycleOwner.current

    when (uiState) {
        is LandingViewModel.UiState.Success ->
            LandingScreenContent(
                (uiState as LandingViewModel.UiState.Success),
                { viewModel.signUp() },
                { viewModel.onSignInClicked() },
                { viewModel.exploreButtonClick() }
            )

        is LandingViewModel.UiState.Loading -> CircularLoadingIndicator()

        is LandingViewModel.UiState.Error -> errorAction( (uiState as LandingViewModel.UiState.Error).errorMessage)

        is LandingViewModel.UiState.SuccessLoggedIn -> {
            // Keyed on Unit, this runs once each time the state enters this branch; a later change
            // to the deeplink state alone does not start it again.
            LaunchedEffect(Unit) {

                with(deeplinkState.value) {
                    when (this) {
                        is StartUpTileType.AgeRestrictedTile -> {
                            navController?.navigate(Screen.YouthProtection.createRoute(this.eventId))
                        }

                        is StartUpTileType.AgeNotRestrictedTile -> {
                            navController?.navigate(Screen.Player.createRoute(this.eventId))
                        }

                        is StartUpTileType.UpcomingEventTile -> {
                            navController?.navigate(Screen.ComingUp.createRoute(this.eventId))
                        }

                        // Both the error tile and the no-tile case fall back to Home, while any
                        // other tile type leaves the screen where it is.
                        StartUpTileType.ErrorTile, StartUpTileType.NoTile -> {
                            navController?.navigate(Screen.Home.route)
                        }

                        else -> Unit
                    }
                }
            }
        }

        is LandingViewModel.UiState.SuccessUserPaused -> {
            LaunchedEffect(Unit) {
                navController?.navigate(Screen.WelcomeBack.route)
            }
        }

        is LandingViewModel.UiState.SuccessSignUp -> {
            LaunchedEffect(Unit) {
                // For example, when shouldNavigateToSubscriptionTypeSelector is true the route is
                // the subscription type selector, otherwise sign up; both receive the payment mode
                // as its toString text.
                val route = if ((uiState as LandingViewModel.UiState.SuccessSignUp).shouldNavigateToSubscriptionTypeSelector) {
                    Screen.SubscriptionTypeSelector.createRoute(
                        paymentMode =  (uiState as LandingViewModel.UiState.SuccessSignUp).paymentProcessMode.toString()
                    )
                } else {
                    Screen.SignUp.createRoute(
                        paymentMode =  (uiState as LandingViewModel.UiState.SuccessSignUp).paymentProcessMode.toString()
                    )
                }
                navController?.navigate(route)
            }
        }

        is LandingViewModel.UiState.SuccessNewSignUp -> {
            LaunchedEffect(Unit) {
                navController?.navigate(Screen.NewSignUp.route)
            }
        }

        is LandingViewModel.UiState.SafeMode -> {
            LaunchedEffect(Unit) {
                // The safe mode callback runs before the navigation to sign in.
                safeModeAction()
                navController?.navigate(Screen.SignIn.route)
            }
        }

        is LandingViewModel.UiState.SignIn -> {
            LaunchedEffect(Unit) {
                navController?.navigate(viewModel.getSignInRoute())
            }
        }

        is LandingViewModel.UiState.OpenBrowse -> {
            LaunchedEffect(Unit) {
                navController?.navigate(Screen.Home.route)
            }
        }

        is LandingViewModel.UiState.ShowAdsConsentDialog -> {
            LaunchedEffect(Unit) {
                navController?.navigate(Screen.AdsConsentDialog.createRoute(reopenLandingPage = true))
            }
        }

        else -> {}
    }

    // The cast requires LocalContext to be an Activity and throws ClassCastException otherwise;
    // back always closes the activity instead of popping the navigation stack.
    BackHandler(enabled = true, onBack = (appContext as Activity)::finish)

    // Keyed on the lifecycle owner, so a new owner disposes the old observer before one is
    // attached to the new lifecycle.
    DisposableEffect(localOwner) {
        val lifecycle = localOwner.lifecycle
        val lifecycleListener = LandingScreenLandingScreenObserverClosure13x1(viewModel, hasTileNavigationFromRegistrationFlow)

        lifecycle.addObserver(lifecycleListener)

        // As the last expression, this call's result is the DisposableEffectResult whose dispose
        // step runs when the effect leaves composition or its key changes.
        LandingScreenLandingScreenInvokeInlinedOnDisposeClosure13x1(localOwner,lifecycleListener,viewModel)
    }

}
