/*
 * Chooses which sign-in screen to compose for this destination from feature availability and the
 * activity's view model. When the exit-3PP availability is Available, it picks partner sign-in if
 * isDocomo returns true and DAZN sign-in otherwise, each with its own Hilt view model. For any
 * other availability it falls back to SignInScreen, whose error, partial and safe-mode callbacks
 * are forwarded to the activity.
 */
package com.beltera.tvapp

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.beltera.featureavailability.api.model.Availability
import com.beltera.signup.api.startsignup.SignUpEntryOrigin
import com.beltera.tvapp.presentation.newauth.signin.dazn.DaznSignInScreen
import com.beltera.tvapp.presentation.newauth.signin.dazn.DaznSignInViewModel
import com.beltera.tvapp.presentation.newauth.signin.partner.PartnerSignInScreen
import com.beltera.tvapp.presentation.newauth.signin.partner.PartnerSignInViewModel
import com.beltera.tvapp.presentation.signin.view.SignInScreen

class MainNavigationActivityOnCreateClosure1x3x1x1x1x4(
    private val activity: MainNavigationActivity,
    private val navController: NavHostController
) : @Composable (NavBackStackEntry) -> Unit {

    @Composable
    override operator fun invoke(entry: NavBackStackEntry) {
        // Only the exact Availability.Available type enables the newer flows; any other
        // availability value leads to SignInScreen.
        if (activity.newAuthAvailability.exit3ppAvailability is Availability.Available) {
            val partnerSignInDefaultRoutingEnabled = activity.viewModel.isDocomo()
            if (partnerSignInDefaultRoutingEnabled) {
                val partnerSignInViewModel = hiltViewModel<PartnerSignInViewModel>()
                PartnerSignInScreen(
                    viewModel = partnerSignInViewModel,
                    navController = navController
                )
            } else {
                val daznSignInViewModel = hiltViewModel<DaznSignInViewModel>()
                DaznSignInScreen(
                    model = daznSignInViewModel,
                    navController = navController
                )
            }
        } else {
            SignInScreen(
                navController = navController,
                errorAction = { activity.navigateToErrorScreenWithErrorMessage(it) },
                onPartialAction = {
                    activity.startPaymentsNavigator.startSignInWithPaymentProcess(SignUpEntryOrigin.SIGN_IN)
                },
                safeModeAction = { activity.navigateToSafeMode() }
            )
        }
    }
}
