/*
 * Picks the destination after a manual sign-in. It returns WelcomeBack when forced,
 * PaymentDetailsSignIn when isTimBox() holds and the gift code is not redeemed, and Landing
 * otherwise.
 */
package com.beltera.tvapp.presentation.newauth.signin.manual

import com.beltera.environment.api.EnvironmentApi
import com.beltera.localpreferences.api.LocalPreferencesApi

import javax.inject.Inject

class GetSignedInDestinationUseCase @Inject constructor(
    private val environmentApi: EnvironmentApi,
    private val localPreferencesApi: LocalPreferencesApi
) {

    operator fun invoke(forceWelcomeBack: Boolean): ManualSignInViewModel.Event.SignedIn.Destination =
        when {
            forceWelcomeBack -> ManualSignInViewModel.Event.SignedIn.Destination.WelcomeBack
            // forceWelcomeBack is checked first, so it wins even when both payment conditions
            // hold.
            isTimBox() && isPacTokenNotRedeemed() -> ManualSignInViewModel.Event.SignedIn.Destination.PaymentDetailsSignIn
            else -> ManualSignInViewModel.Event.SignedIn.Destination.Landing
        }

    fun isTimBox() =
        environmentApi.isTimBox()

    /**
     * Only an explicit false counts as not redeemed, and any other result leads to Landing.
     */
    fun isPacTokenNotRedeemed() =
        localPreferencesApi.getIsGiftCodeRedeemed() == false
}
