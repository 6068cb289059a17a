/*
 * Polls the repository for a JSON web token tied to a second-screen id, for up to a set number of
 * attempts with a delay in seconds between tries. The outcome goes out on a shared flow rather
 * than being returned.
 */
package com.beltera.tvapp.domain.signin.usecase

import com.beltera.tvapp.data.signin.repository.OnboardingQrCodeRepository
import com.beltera.tvapp.domain.signin.model.FetchJsonWebTokenStatusModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.yield

class GetJsonWebTokenUseCase
@Inject constructor(
    private val onboardingQrCodeRepository: OnboardingQrCodeRepository
) {

    // With no replay, a status emitted while nobody collects is lost, so collectors must subscribe
    // before invoke runs.
    private var fetchJSonWebTokenStatusFlow = MutableSharedFlow<FetchJsonWebTokenStatusModel>()

    fun fetchJsonWebTokenStatusFlow(): MutableSharedFlow<FetchJsonWebTokenStatusModel> = fetchJSonWebTokenStatusFlow

    suspend operator fun invoke(secondScreenId: String, attempts: Int, delay: Int) {
        var numberOfAttempts = 0

        // Give other coroutines a chance to run before each fetch
        yield()
        var result = onboardingQrCodeRepository.getJsonWebToken(secondScreenId)

        while (true) {
            numberOfAttempts++
            result?.let {
                fetchJSonWebTokenStatusFlow.emit(FetchJsonWebTokenStatusModel.FetchSuccessful(it))
                return
            }
            // Example: attempts 3 and delay 2 give three fetches; if all return null, each is
            // followed by a 2-second wait, then FetchNoContent. With attempts 0 or less, one fetch
            // is still made.
            delay(TimeUnit.SECONDS.toMillis(delay.toLong()))
            if (numberOfAttempts >= attempts) break

            yield()
            result = onboardingQrCodeRepository.getJsonWebToken(secondScreenId)
        }
        fetchJSonWebTokenStatusFlow.emit(FetchJsonWebTokenStatusModel.FetchNoContent)
    }
}
