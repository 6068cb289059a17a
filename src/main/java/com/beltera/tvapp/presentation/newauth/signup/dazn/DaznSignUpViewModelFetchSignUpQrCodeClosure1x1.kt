/*
 * Suspending callback for a fetched onboarding QR model: a null model ends it at once; otherwise
 * it waits the model's delay and then requests the token with the model's values.
 */
package com.beltera.tvapp.presentation.newauth.signup.dazn

import com.beltera.tvapp.domain.signin.model.OnboardingQrModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

class DaznSignUpViewModelFetchSignUpQrCodeClosure1x1(
    private val loading: Boolean,
    private val viewModel: DaznSignUpViewModel,
) : suspend (OnboardingQrModel?) -> Unit {
    override suspend fun invoke(model: OnboardingQrModel?) {
        val onboardingQr = model ?: return
        // The model's delay is given in seconds
        val secondsToMillis = TimeUnit.SECONDS.toMillis(onboardingQr.delay.toLong())

        // For example, a delay of 5 becomes 5000 ms here.
        delay(secondsToMillis)

        // Status collection starts only when loading is false, and the token request below runs
        // either way.
        if (!loading) {
            viewModel.collectSignInWithJsonWebTokenStatus()
        }
        viewModel.getJsonWebTokenUseCase.invoke(onboardingQr.secondScreenId, onboardingQr.attempts, onboardingQr.delay)
    }
}
