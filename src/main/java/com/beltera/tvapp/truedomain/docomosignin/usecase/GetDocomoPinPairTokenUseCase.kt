package com.beltera.tvapp.truedomain.docomosignin.usecase

import com.beltera.tvapp.truedomain.docomosignin.model.DocomoPinExpiredException
import com.beltera.tvapp.truedomain.docomosignin.model.FetchDocomoPinPairTokenModel
import com.beltera.tvapp.truedomain.docomosignin.repository.DocomoPinPairRepository

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Fetches the docomo pin pair token and emits the result to a flow.
 */
class GetDocomoPinPairTokenUseCase @Inject constructor(private val docomoPinPairRepository: DocomoPinPairRepository) {

    /**
     * Has no replay, so a result emitted before a collector subscribes is lost.
     */
    private var fetchDocomoPinPairToken = MutableSharedFlow<FetchDocomoPinPairTokenModel>()

    fun fetchDocomoPinPairTokenFlow() = fetchDocomoPinPairToken

    /**
     * Gets the docomo pin token corresponding to a docomo pin.
     * @param numberOfAttempts -> how many times the token is requested (at least once) before the pin is treated as expired.
     * @param delayInSeconds -> wait between two requests.
     */
    suspend operator fun invoke(pin: String, numberOfAttempts: Int, delayInSeconds: Int) {
        var attempt = 0
        do {
            try {
                docomoPinPairRepository.getDocomoPinPairToken(pin)?.let { pinToken: String ->
                    fetchDocomoPinPairToken.emit(FetchDocomoPinPairTokenModel.FetchSuccessful(pinToken))
                    return
                }
                // Only reached when the token is null; the wait also follows the last attempt,
                // before expiry is emitted.
                delay(TimeUnit.SECONDS.toMillis(delayInSeconds.toLong()))
            } catch (e: DocomoPinExpiredException) {
                fetchDocomoPinPairToken.emit(FetchDocomoPinPairTokenModel.FetchPinExpired(e))
                // An expired pin stops polling at once; remaining attempts are skipped.
                return
            }
        } while (++attempt < numberOfAttempts)
        // All attempts returned null, so the pin is reported expired with a fresh exception rather
        // than one from the repository.
        fetchDocomoPinPairToken.emit(FetchDocomoPinPairTokenModel.FetchPinExpired(DocomoPinExpiredException()))
    }
}
