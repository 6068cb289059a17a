/*
 * Waits the model's delay in seconds, then requests a JSON web token for the second-screen id with
 * the given attempts and delay. A null model skips both steps.
 */
package com.beltera.tvapp.presentation.newauth.signin.partner

import com.beltera.tvapp.domain.signin.model.OnboardingQrModel

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay

class PartnerSignInViewModelFetchSignInQrCodeClosure1x1(
    private val loading: Boolean,
    private val model: PartnerSignInViewModel
) : suspend (OnboardingQrModel?) -> Unit {
    override suspend fun invoke(onboardingQrModel: OnboardingQrModel?) {
        onboardingQrModel ?: return
        // For example, a delay of 5 becomes a 5000 ms wait.
        delay(TimeUnit.SECONDS.toMillis(onboardingQrModel.delay.toLong()))
        // Status collection starts only when loading is false, but the token request runs in both
        // cases.
        if (!loading) {
            model.collectSignInWithJsonWebTokenStatus()
        }
        model.getJsonWebTokenUseCase(
            onboardingQrModel.secondScreenId,
            onboardingQrModel.attempts,
            onboardingQrModel.delay
        )
    }
}
