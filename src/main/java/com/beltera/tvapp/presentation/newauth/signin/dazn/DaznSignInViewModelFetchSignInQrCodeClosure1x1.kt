/*
 * Waits the QR model's delay in seconds, then asks the view model for a JSON web token using the
 * model's secondScreenId, attempts and delay. A null model returns at once without waiting or
 * requesting.
 */
package com.beltera.tvapp.presentation.newauth.signin.dazn

import com.beltera.tvapp.domain.signin.model.OnboardingQrModel

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay

class DaznSignInViewModelFetchSignInQrCodeClosure1x1(
    private val loading: Boolean,
    private val viewModel: DaznSignInViewModel
) : suspend (OnboardingQrModel?) -> Unit {

    override suspend fun invoke(onboardingQrModel: OnboardingQrModel?) {
        if (onboardingQrModel == null) {
            return
        }
        // Wait the server-provided delay (in seconds) before polling for the token
        delay(TimeUnit.SECONDS.toMillis(onboardingQrModel.delay.toLong()))
        // Status collection starts only when the loading flag captured at construction is false.
        // The token request below runs either way.
        if (!loading) {
            viewModel.collectSignInWithJsonWebTokenStatus()
        }
        viewModel.getJsonWebTokenUseCase(
            onboardingQrModel.secondScreenId,
            onboardingQrModel.attempts,
            onboardingQrModel.delay
        )
    }
}
