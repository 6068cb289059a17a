/*
 * Waits out the delay, given in seconds, carried by a fetched onboarding QR model. Unless loading
 * is set, it then starts token status collection, and finally it requests the JWT with the model's
 * second screen id, attempts and delay.
 */
package com.beltera.tvapp.presentation.newauth.signup.partner

import com.beltera.tvapp.domain.signin.model.OnboardingQrModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

class PartnerSignUpViewModelFetchSignUpQrCodeClosure1x1(
    private val loading: Boolean,
    private val viewModel: PartnerSignUpViewModel
) : suspend (OnboardingQrModel?) -> Unit {
    override suspend fun invoke(qrCodeModel: OnboardingQrModel?) {
        // A null model skips the wait, the collection and the fetch; a delay of 3 waits 3000 ms.
        if (qrCodeModel != null) {
            // Delay based on current QR model
            delay(TimeUnit.SECONDS.toMillis(qrCodeModel.delay.toLong()))

            // Start collecting the token status when not loading
            if (!loading) {
                viewModel.collectSignUpWithJsonWebTokenStatus()
            }

            // Fetch the JWT token
            viewModel.getJsonWebTokenUseCase(
                qrCodeModel.secondScreenId,
                qrCodeModel.attempts,
                qrCodeModel.delay
            )
        }
    }
}
